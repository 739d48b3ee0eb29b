/*
 * Builds the robot from Move, Gun and Radar components, added in that order at battle start.
 */
package aaa;

import robocode.AdvancedRobot;

public final class SimpleBot extends ComponentRobot {
    @Override
    public final void onInitBattle(AdvancedRobot robot) {
        addComponent(new Move());
        addComponent(new Gun());
        addComponent(new Radar());
    }
}
