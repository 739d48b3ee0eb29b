/*
 * Keeps the radar locked on a scanned robot. onInitRound stores the robot and orders an endless
 * radar spin so that a first scan can happen. Every scan then replaces that order with a finite
 * turn aimed just past the enemy's current bearing, so the beam keeps crossing it. The remaining
 * callbacks forward to Component$ with this component.
 */
package aaa;

import static java.lang.Double.POSITIVE_INFINITY;
import static robocode.util.Utils.normalRelativeAngle;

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

final class Radar implements Component {
    /**
     * Assigned in onInitRound and read by onScannedRobot, so a round must be initialised before
     * scans arrive.
     */
    private AdvancedRobot robot;

    @Override
    public void onInitRound(AdvancedRobot robot) {
        this.robot = robot;
        // An infinite turn keeps the radar sweeping until the first scan event overwrites the
        // order.
        robot.setTurnRadarRightRadians(POSITIVE_INFINITY);
    }

    @Override
    public void onScannedRobot(ScannedRobotEvent event) {
        // Absolute bearing to the scanned robot: the body heading plus the event's relative
        // bearing.
        double enemyBearing = robot.getHeadingRadians() + event.getBearingRadians();
        // Turning 1.9 times the offset between the radar heading and the enemy carries the beam
        // past the enemy by 0.9 of that offset, so the next sweep crosses it again from the other
        // side. For example, an offset of 0.2 rad gives a 0.38 rad turn that ends 0.18 rad beyond
        // the enemy. normalRelativeAngle keeps the turn in the shorter direction.
        robot.setTurnRadarRightRadians(1.9 * normalRelativeAngle(enemyBearing - robot.getRadarHeadingRadians()));
    }

    /**
     * This callback and every later one forwards to the shared Component$ helper, passing this
     * component.
     */
    @Override
    public void onPaint(Graphics2D d) {
        Component$.onPaint(this, d);
    }

    @Override
    public void onMouseClicked(MouseEvent event) {
        Component$.onMouseClicked(this, event);
    }

    @Override
    public void onMousePressed(MouseEvent event) {
        Component$.onMousePressed(this, event);
    }

    @Override
    public void onBattleEnded(BattleEndedEvent event) {
        Component$.onBattleEnded(this, event);
    }

    @Override
    public void onKeyTyped(KeyEvent event) {
        Component$.onKeyTyped(this, event);
    }

    @Override
    public void onMouseEntered(MouseEvent event) {
        Component$.onMouseEntered(this, event);
    }

    @Override
    public void onHitRobot(HitRobotEvent event) {
        Component$.onHitRobot(this, event);
    }

    @Override
    public void onHitWall(HitWallEvent event) {
        Component$.onHitWall(this, event);
    }

    @Override
    public void onBulletMissed(BulletMissedEvent event) {
        Component$.onBulletMissed(this, event);
    }

    @Override
    public void onKeyReleased(KeyEvent event) {
        Component$.onKeyReleased(this, event);
    }

    @Override
    public void onHitByBullet(HitByBulletEvent event) {
        Component$.onHitByBullet(this, event);
    }

    @Override
    public void onRoundEnded(RoundEndedEvent event) {
        Component$.onRoundEnded(this, event);
    }

    @Override
    public void onDeath(DeathEvent event) {
        Component$.onDeath(this, event);
    }

    @Override
    public void onMouseReleased(MouseEvent event) {
        Component$.onMouseReleased(this, event);
    }

    @Override
    public void onBulletHit(BulletHitEvent event) {
        Component$.onBulletHit(this, event);
    }

    @Override
    public void onSkippedTurn(SkippedTurnEvent event) {
        Component$.onSkippedTurn(this, event);
    }

    @Override
    public void onMouseExited(MouseEvent event) {
        Component$.onMouseExited(this, event);
    }

    @Override
    public void onMouseDragged(MouseEvent event) {
        Component$.onMouseDragged(this, event);
    }

    @Override
    public void onKeyPressed(KeyEvent event) {
        Component$.onKeyPressed(this, event);
    }

    @Override
    public void onBulletHitBullet(BulletHitBulletEvent event) {
        Component$.onBulletHitBullet(this, event);
    }

    @Override
    public void onRobotDeath(RobotDeathEvent event) {
        Component$.onRobotDeath(this, event);
    }

    @Override
    public void onStatus(StatusEvent event) {
        Component$.onStatus(this, event);
    }

    @Override
    public void onWin(WinEvent event) {
        Component$.onWin(this, event);
    }

    @Override
    public void onMouseWheelMoved(MouseWheelEvent event) {
        Component$.onMouseWheelMoved(this, event);
    }

    @Override
    public void onMouseMoved(MouseEvent event) {
        Component$.onMouseMoved(this, event);
    }
}
