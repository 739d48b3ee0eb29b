/*
 * Drives the robot in an orbit around the scanned enemy, curving toward or away from it depending
 * on distance, and keeps it off the walls. onInitRound stores the robot and picks a random orbit
 * direction. Each scan then works out a desired heading and rotates it until a point projected
 * ahead stays inside the field. It then issues a turn and an open-ended move, driving backward
 * when that makes the turn shorter. The other callbacks only forward to Component$ with this
 * component.
 */
package aaa;

import static java.lang.Double.POSITIVE_INFINITY;
import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.cos;
import static java.lang.Math.signum;
import static java.lang.Math.sin;
import static robocode.util.Utils.normalRelativeAngle;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.geom.Rectangle2D;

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
import robocode.Rules;
import robocode.ScannedRobotEvent;
import robocode.SkippedTurnEvent;
import robocode.StatusEvent;
import robocode.WinEvent;

final class Move implements Component {
    /**
     * Distance ahead of the robot at which the wall-avoidance loop tests a projected point; a
     * larger value makes the robot start turning away from walls earlier.
     */
    private static final double WALL_STICK = 150;

    private AdvancedRobot robot;
    /**
     * Orbit direction, +1 or -1; it is set only in onInitRound, so the robot circles the same way
     * for the whole round.
     */
    private int lateralDirection;

    @Override
    public void onInitRound(AdvancedRobot robot) {
        this.robot = robot;
        lateralDirection = Math.random() > 0.5 ? 1 : -1;
    }

    @Override
    public void onScannedRobot(ScannedRobotEvent event) {
        // Absolute bearing to the enemy: the robot's heading plus the event's relative bearing.
        double enemyBearing = robot.getHeadingRadians() + event.getBearingRadians();
        double circularBearing = enemyBearing + PI;
        // The offset from the heading straight away from the enemy grows with distance. At 500 it
        // is a quarter turn, so the robot moves perpendicular to the enemy. At 250 it is PI/4, so
        // the robot backs off while circling. At 1000 it is PI, so the robot points straight at
        // the enemy.
        double toHeading = circularBearing + lateralDirection * PI / 2 * (event.getDistance() / 500);
        double toVelocity = Rules.MAX_VELOCITY;

        // Each side is inset 18 units, half the width of a robot's body, so the tested point is
        // somewhere the robot's centre can actually reach.
        Rectangle2D field = new Rectangle2D.Double(18, 18, robot.getBattleFieldWidth() - 36, robot.getBattleFieldHeight() - 36);
        double x, y;
        // rotate the heading until the projected point lies inside the field
        do {
            // toVelocity is positive here, so signum gives 1 and the point is projected forward; a
            // negative velocity would project it behind the robot.
            x = robot.getX() + sin(toHeading) * WALL_STICK * signum(toVelocity);
            y = robot.getY() + cos(toHeading) * WALL_STICK * signum(toVelocity);
            // Each pass rotates 0.01 rad in the orbit direction; if the first point is already
            // inside, the single step is undone below and the heading is left unchanged.
            toHeading += lateralDirection * 0.01;
        } while (!field.contains(x, y));
        // The loop steps once more after the point is computed, so that last step is taken back
        // and the robot turns to the heading whose point passed.
        toHeading -= lateralDirection * 0.01;

        // normalRelativeAngle yields the shortest turn, in the range (-PI, PI].
        double turn = normalRelativeAngle(toHeading - robot.getHeadingRadians());
        // An infinite distance keeps the robot moving until a later scan replaces the order.
        double ahead = POSITIVE_INFINITY * signum(toVelocity);
        // A turn larger than a quarter circle is swapped for the opposite turn while driving
        // backward; for example, a needed turn of 2 rad becomes 2 - PI ≈ -1.14 rad in reverse.
        if (abs(turn) > Math.PI / 2) {
            turn = normalRelativeAngle(turn + Math.PI);
            ahead = -ahead;
        }

        robot.setTurnRightRadians(turn);
        robot.setAhead(ahead);
        // Caps speed at the rules' maximum; the direction of travel is already carried by the sign
        // of ahead.
        robot.setMaxVelocity(Math.abs(toVelocity));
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
