/*
 * Robot base class that runs the round loop and relays every Robocode event to one static
 * ComponentCollection. On the first run in the battle, the subclass's onInitBattle is called once
 * to register components through addComponent. Every round then starts with onInitRound on all
 * components, after which the loop keeps taking turns while the relayed events drive behavior. All
 * event handlers are final, so a subclass can change behavior only by registering components.
 */
package aaa;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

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

public abstract class ComponentRobot extends AdvancedRobot {

    /**
     * Static, so the registered components and the state they hold survive across the robot
     * instances of successive rounds.
     */
    private static ComponentCollection components =
            new ComponentCollection();

    /**
     * Also static, so after the first round it stays true and registration is not repeated;
     * repeating it would add duplicate components that receive every event twice.
     */
    private static boolean initialized = false;

    final void addComponent(Component component) {
        components.addComponent(component);
    }

    /**
     * Subclasses register their components here; it receives this robot and runs before the first
     * onInitRound, so those components are initialized for round one.
     */
    public abstract void onInitBattle(AdvancedRobot robot);

    @Override
    public final void run() {
        // Keeps the radar from turning with the gun and the gun from turning with the body, so a
        // component can aim the gun with its own turn commands alone.
        setAdjustRadarForGunTurn(true);
        setAdjustGunForRobotTurn(true);
        if (!initialized) {
            initialized = true;
            onInitBattle(this);
        }
        components.onInitRound(this);
        // Each scan() call takes a turn, so this loop runs for the rest of the round while all
        // work happens in the event handlers.
        while (true) {
            scan();
        }
    }

    // -- AdvancedRobot

    @Override
    public final void onBulletHit(BulletHitEvent event) {
        components.onBulletHit(event);
    }

    @Override
    public final void onBulletHitBullet(BulletHitBulletEvent event) {
        components.onBulletHitBullet(event);
    }

    @Override
    public final void onBulletMissed(BulletMissedEvent event) {
        components.onBulletMissed(event);
    }

    @Override
    public final void onHitByBullet(HitByBulletEvent event) {
        components.onHitByBullet(event);
    }

    @Override
    public final void onHitRobot(HitRobotEvent event) {
        components.onHitRobot(event);
    }

    @Override
    public final void onHitWall(HitWallEvent event) {
        components.onHitWall(event);
    }

    @Override
    public final void onRobotDeath(RobotDeathEvent event) {
        components.onRobotDeath(event);
    }

    @Override
    public final void onScannedRobot(ScannedRobotEvent event) {
        components.onScannedRobot(event);
    }

    @Override
    public final void onWin(WinEvent event) {
        components.onWin(event);
    }

    @Override
    public final void onRoundEnded(RoundEndedEvent event) {
        components.onRoundEnded(event);
    }

    @Override
    public final void onBattleEnded(BattleEndedEvent event) {
        components.onBattleEnded(event);
    }

    @Override
    public final void onPaint(Graphics2D g) {
        components.onPaint(g);
    }

    @Override
    public final void onKeyPressed(KeyEvent e) {
        components.onKeyPressed(e);
    }

    @Override
    public final void onKeyReleased(KeyEvent e) {
        components.onKeyReleased(e);
    }

    @Override
    public final void onKeyTyped(KeyEvent e) {
        components.onKeyTyped(e);
    }

    @Override
    public final void onMouseClicked(MouseEvent e) {
        components.onMouseClicked(e);
    }

    @Override
    public final void onMouseEntered(MouseEvent e) {
        components.onMouseEntered(e);
    }

    @Override
    public final void onMouseExited(MouseEvent e) {
        components.onMouseExited(e);
    }

    @Override
    public final void onMousePressed(MouseEvent e) {
        components.onMousePressed(e);
    }

    @Override
    public final void onMouseReleased(MouseEvent e) {
        components.onMouseReleased(e);
    }

    @Override
    public final void onMouseMoved(MouseEvent e) {
        components.onMouseMoved(e);
    }

    @Override
    public final void onMouseDragged(MouseEvent e) {
        components.onMouseDragged(e);
    }

    @Override
    public final void onMouseWheelMoved(MouseWheelEvent e) {
        components.onMouseWheelMoved(e);
    }

    @Override
    public final void onStatus(StatusEvent e) {
        components.onStatus(e);
    }

    @Override
    public final void onDeath(DeathEvent event)  {
        components.onDeath(event);
    }

    @Override
    public final void onSkippedTurn(SkippedTurnEvent event)  {
        components.onSkippedTurn(event);
    }
}
