/*
 * Fans out every Component callback to a list of components, so the robot needs to hold only one
 * Component. Components are registered with addComponent, and each callback then calls the same
 * method on all of them in registration order, passing the identical event object. There is no
 * filtering or error handling, so an exception thrown by one component stops delivery to those
 * after it and propagates to the caller. Because the collection itself implements Component, it
 * can be placed inside another collection.
 */
package aaa;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;

import robocode.AdvancedRobot;
import robocode.BattleEndedEvent;
import robocode.BulletHitBulletEvent;
import robocode.BulletHitEvent;
import robocode.BulletMissedEvent;
import robocode.DeathEvent;
import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;
import robocode.HitWallEvent;
import robocode.RobotDeathEvent;
import robocode.RoundEndedEvent;
import robocode.ScannedRobotEvent;
import robocode.SkippedTurnEvent;
import robocode.StatusEvent;
import robocode.WinEvent;

/**
 * The class and all its methods are final, so subclassing cannot change the dispatch order or
 * behavior defined here.
 */
final class ComponentCollection implements Component {
    
    /**
     * Registered components in the order they were added; this class never removes entries, so a
     * registration lasts as long as the collection.
     */
    private ArrayList<Component> components = new ArrayList<Component>();

    /**
     * Appends without a duplicate check, so a component added twice receives every event twice.
     * Adding while one of the loops below is iterating makes that loop's iterator throw
     * ConcurrentModificationException.
     */
    final void addComponent(Component component) {
        components.add(component);
    }

    /** @inheritDoc */
    @Override
    public final void onInitRound(AdvancedRobot robot) {
        // Every component gets the same robot reference, so all parts act on one AdvancedRobot for
        // the round.
        for (Component component : components) {
            component.onInitRound(robot);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onBulletHit(BulletHitEvent event) {
        // With an empty list each of these loops does nothing, so events that arrive before any
        // registration are dropped.
        for (Component component : components) {
            component.onBulletHit(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onBulletHitBullet(BulletHitBulletEvent event) {
        for (Component component : components) {
            component.onBulletHitBullet(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onBulletMissed(BulletMissedEvent event) {
        for (Component component : components) {
            component.onBulletMissed(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onDeath(DeathEvent event) {
        for (Component component : components) {
            component.onDeath(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onHitByBullet(HitByBulletEvent event) {
        for (Component component : components) {
            component.onHitByBullet(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onHitRobot(HitRobotEvent event) {
        for (Component component : components) {
            component.onHitRobot(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onHitWall(HitWallEvent event) {
        for (Component component : components) {
            component.onHitWall(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onRobotDeath(RobotDeathEvent event) {
        for (Component component : components) {
            component.onRobotDeath(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onScannedRobot(ScannedRobotEvent event) {
        // Gun aims and fires in this callback, so registration order decides whether its set
        // commands are issued before or after those of components added later.
        for (Component component : components) {
            component.onScannedRobot(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onWin(WinEvent event) {
        for (Component component : components) {
            component.onWin(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onRoundEnded(RoundEndedEvent event) {
        for (Component component : components) {
            component.onRoundEnded(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onBattleEnded(BattleEndedEvent event) {
        for (Component component : components) {
            component.onBattleEnded(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onSkippedTurn(SkippedTurnEvent event) {
        for (Component component : components) {
            component.onSkippedTurn(event);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onPaint(Graphics2D g) {
        // All components paint onto the same Graphics2D in registration order, so later components
        // draw over earlier ones. Any state a component changes on g, such as color or transform,
        // carries over to the next component.
        for (Component component : components) {
            component.onPaint(g);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onKeyPressed(KeyEvent e) {
        for (Component component : components) {
            component.onKeyPressed(e);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onKeyReleased(KeyEvent e) {
        for (Component component : components) {
            component.onKeyReleased(e);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onKeyTyped(KeyEvent e) {
        for (Component component : components) {
            component.onKeyTyped(e);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onMouseClicked(MouseEvent e) {
        for (Component component : components) {
            component.onMouseClicked(e);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onMouseEntered(MouseEvent e) {
        for (Component component : components) {
            component.onMouseEntered(e);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onMouseExited(MouseEvent e) {
        for (Component component : components) {
            component.onMouseExited(e);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onMousePressed(MouseEvent e) {
        for (Component component : components) {
            component.onMousePressed(e);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onMouseReleased(MouseEvent e) {
        for (Component component : components) {
            component.onMouseReleased(e);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onMouseMoved(MouseEvent e) {
        for (Component component : components) {
            component.onMouseMoved(e);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onMouseDragged(MouseEvent e) {
        for (Component component : components) {
            component.onMouseDragged(e);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onMouseWheelMoved(MouseWheelEvent e) {
        for (Component component : components) {
            component.onMouseWheelMoved(e);
        }
    }

    /** @inheritDoc */
    @Override
    public final void onStatus(StatusEvent e) {
        // Robocode sends a status event every turn, so work added to a component's onStatus runs
        // for every component on every turn.
        for (Component component : components) {
            component.onStatus(e);
        }
    }
}
