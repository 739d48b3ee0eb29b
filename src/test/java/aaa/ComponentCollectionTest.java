/*
 * Checks that calling any Component handler on a ComponentCollection passes the call to every
 * added component in the order they were added. A nested collection is visited in its own place in
 * that order. Each proxy records "name.method" strings into one shared list, which is cleared
 * before each handler runs.
 */
package aaa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ComponentCollectionTest {

    /**
     * The proxy accepts any Component method and ignores its arguments.
     */
    private static Component recorder(String name, List<String> calls) {
        return (Component) Proxy.newProxyInstance(Component.class.getClassLoader(),
            new Class<?>[] {Component.class}, (proxy, method, args) -> {
                calls.add(name + "." + method.getName());
                return null;
            });
    }

    @Test
    void handsEveryEventToEachComponentInOrderThroughNestedCollections() throws Exception {
        List<String> calls = new ArrayList<String>();
        ComponentCollection inner = new ComponentCollection();
        inner.addComponent(recorder("b", calls));
        ComponentCollection outer = new ComponentCollection();
        outer.addComponent(recorder("a", calls));
        outer.addComponent(inner);
        outer.addComponent(recorder("c", calls));
        for (Method handler : Component.class.getDeclaredMethods()) {
            calls.clear();
            // Each parameter is passed as null.
            handler.invoke(outer, new Object[handler.getParameterCount()]);
            String name = handler.getName();
            assertEquals(Arrays.asList("a." + name, "b." + name, "c." + name), calls);
        }
    }
}
