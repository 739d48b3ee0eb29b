/*
 * Guess-factor gun that aims by reusing the angles at which the enemy was later found relative to
 * where it was when each wave started. On each scan it updates the enemy's lateral direction and
 * logs a normalized offset for every stored wave that has passed the enemy. It then starts a new
 * wave from the current position and calls aim, which fires when the gun is cool and settled and
 * otherwise turns toward a randomly chosen logged factor or straight at the enemy. onInitRound
 * must run first in each round because the other methods use the robot it stores.
 */
package aaa;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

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
import robocode.util.Utils;

final class Gun
    implements Component
{

    private static final boolean TC = false;

    /**
     * Set by onInitRound for the current round; onScannedRobot would throw NullPointerException if
     * it ran before that.
     */
    private AdvancedRobot robot;

    /**
     * Waves hold times from the current round, so they are cleared every round. guessFactors is
     * never cleared and keeps growing for the whole battle.
     */
    private final LinkedList<Wave> waves = new LinkedList<Wave>();
    private final ArrayList<Double> guessFactors = new ArrayList<Double>();
    
    /**
     * Bullet power chosen on the latest scan and used both for that scan's wave and for any shot
     * aim fires; it is NaN until the first scan of a round.
     */
    private double power;

    /** @inheritDoc */
    @Override
    public void onInitRound(AdvancedRobot robot) {
        this.robot = robot;
        power = Double.NaN;
        enemyLatDir = 1D;
        waves.clear();
    }

    /**
     * Sign of the enemy's last nonzero lateral velocity, +1 or -1, used to mirror guess factors so
     * both orbit directions share one scale.
     */
    private double enemyLatDir = 1D;

    /** @inheritDoc */
    @Override
    public void onScannedRobot(ScannedRobotEvent event) {
        // Absolute bearing to the enemy, in Robocode's convention where 0 points up and angles
        // grow clockwise, which is why x below uses sine and y uses cosine.
        final double enemyBearing = robot.getHeadingRadians() + event.getBearingRadians();
        // Enemy velocity across the line between the robots: an enemy at full speed 8 moving
        // square to that line gives 8, and one moving straight toward or away gives 0.
        final double enemyLatVel = Math.sin(event.getHeadingRadians() - enemyBearing) * event.getVelocity();
        // A stopped or radially moving enemy keeps the previous direction; a sign of 0 would make
        // the guess factor below divide by zero.
        if (enemyLatVel != 0.) {
            enemyLatDir = Math.signum(enemyLatVel);
        }
        final double enemyDistance = event.getDistance();
        final double enemyX = robot.getX() + enemyDistance * Math.sin(enemyBearing);
        final double enemyY = robot.getY() + enemyDistance * Math.cos(enemyBearing);
        for (Iterator<Wave> iterator = waves.iterator(); iterator.hasNext();) {
            Wave wave = iterator.next();
            final double dist = //
                Point2D.distance(wave.getSourceX(), wave.getSourceY(), //
                    enemyX, enemyY);
            // Distance the wave has covered, measured from the middle of the elapsed ticks. At
            // power 2 (speed 20 − 3 × 2 = 14), a wave fired at tick 101 and checked at tick 111
            // has covered 14 × 9.5 = 133, so an enemy 120 from the source is logged.
            final double traveled = Rules.getBulletSpeed(wave.getPower()) * //
                (robot.getTime() - wave.getFireTime() - 0.5);
            if (traveled > dist) {
                final double absoluteBearing = Math.atan2(enemyX - wave.getSourceX(), enemyY - wave.getSourceY());
                final double firingAngle = //
                    Utils.normalRelativeAngle(absoluteBearing - wave.getHeading());
                // Divides by the maximum escape angle, asin(MAX_VELOCITY / speed), where
                // MAX_VELOCITY is 8, the top robot speed. At power 2 that is asin(8 / 14) ≈ 0.61
                // rad, so an offset of 0.3 rad logs about 0.49. The sign is flipped when the enemy
                // was moving in the negative direction.
                final double gf = firingAngle //
                    / Math.asin(Rules.MAX_VELOCITY / Rules.getBulletSpeed(wave.getPower())) //
                    / wave.getEnemyLatDir();
                logGuessFactor(gf);                    
                // Each wave is logged once and then dropped, so only waves that have not yet
                // reached the enemy stay in the list.
                iterator.remove();
            }
        }
        // Power is drawn uniformly between the Rules minimum and maximum, so each shot and wave
        // can have a different bullet speed.
        power = Math.random() * (Rules.MAX_BULLET_POWER - Rules.MIN_BULLET_POWER) //
            + Rules.MIN_BULLET_POWER;
        // Ticks a bullet of this power needs to cover the current distance, for example 280 / 14 =
        // 20 at power 2.
        final double enemyBFT = enemyDistance / Rules.getBulletSpeed(power); 
        // A wave is added on every scan, not only when a shot is fired, so factors come from many
        // more samples than there are real bullets. The fire time is the next tick because a
        // setFire issued now takes effect when the turn executes.
        final Wave wave = new Wave(robot.getTime() + 1, 
            robot.getX(), robot.getY(), enemyBearing, power, enemyLatDir, enemyLatVel, enemyBFT);
        waves.add(wave);
        aim(enemyBearing, wave);
    }


    private void aim(final double enemyBearing, final Wave wave) {
        // Fires only when energy is above 0.1, the gun is fully cooled and the previous gun turn
        // has finished, so the bullet leaves along the angle aimed on earlier turns. After a shot
        // the gun tracks the enemy directly until heat drops again.
        if (robot.getEnergy() > 0.1) {
            if (robot.getGunHeat() == 0.) {
                if (Math.abs(robot.getGunTurnRemainingRadians()) < 1e-05) {
                    robot.setFire(power);
                    turnTo(enemyBearing);
                    return;
                }
            }
        }
        
        // Near cool, the gun turns toward a guessed angle in time for the next shot: factor 0.5 at
        // power 2 with direction +1 gives 0.5 × 0.61 ≈ 0.30 rad off the direct bearing.
        if (robot.getGunHeat() < 0.11) {
            double gf = getBestGuessFactor(wave);
            double firingAngle = //
                gf * Math.asin(Rules.MAX_VELOCITY / Rules.getBulletSpeed(power)) * enemyLatDir;
            turnTo(enemyBearing + firingAngle);
        } else {
            turnTo(enemyBearing);
        }
    }

    private void turnTo(final double absoluteBearing) {
        // normalRelativeAngle maps the difference into [−π, π) so the gun takes the shorter way: a
        // target at 0.1 with the gun at 6.2 gives −6.1, which becomes about +0.18.
        robot.setTurnGunRightRadians(Utils.normalRelativeAngle(absoluteBearing - robot.getGunHeadingRadians()));
    }

    private void logGuessFactor(double gf) {
        guessFactors.add(gf);
    }

    private double getBestGuessFactor(Wave wave) {
        // Picks one logged factor uniformly at random, so values seen more often are chosen more
        // often; with no data yet it returns 0, which aims straight at the enemy.
        if (guessFactors.size() > 0) {
            int index = (int) (Math.random() * guessFactors.size());
            return guessFactors.get(index);
        } else {
            return 0;
        }
    }

    // -- Component

    /** @inheritDoc */
    @Override
    public void onPaint(Graphics2D g) {
        // The remaining events go to the empty defaults in Component$, with this passed as the
        // receiving component.
        Component$.onPaint(this, g);
    }

    /** @inheritDoc */
    @Override
    public void onMouseClicked(MouseEvent event) {
        Component$.onMouseClicked(this, event);
    }

    @Override
    public void onMouseEntered(MouseEvent event) {
        Component$.onMouseEntered(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onHitRobot(HitRobotEvent event) {
        Component$.onHitRobot(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onHitWall(HitWallEvent event) {
        Component$.onHitWall(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onBulletMissed(BulletMissedEvent event) {
        Component$.onBulletMissed(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onKeyReleased(KeyEvent event) {
        Component$.onKeyReleased(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onHitByBullet(HitByBulletEvent event) {
        Component$.onHitByBullet(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onRoundEnded(RoundEndedEvent event) {
        Component$.onRoundEnded(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onDeath(DeathEvent event) {
        Component$.onDeath(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onMouseReleased(MouseEvent event) {
        Component$.onMouseReleased(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onBulletHit(BulletHitEvent event) {
        Component$.onBulletHit(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onSkippedTurn(SkippedTurnEvent event) {
        Component$.onSkippedTurn(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onMouseExited(MouseEvent event) {
        Component$.onMouseExited(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onMouseDragged(MouseEvent event) {
        Component$.onMouseDragged(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onKeyPressed(KeyEvent event) {
        Component$.onKeyPressed(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onBulletHitBullet(BulletHitBulletEvent event) {
        Component$.onBulletHitBullet(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onRobotDeath(RobotDeathEvent event) {
        Component$.onRobotDeath(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onStatus(StatusEvent event) {
        Component$.onStatus(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onWin(WinEvent event) {
        Component$.onWin(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onMouseWheelMoved(MouseWheelEvent event) {
        Component$.onMouseWheelMoved(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onMousePressed(MouseEvent event) {
        Component$.onMousePressed(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onKeyTyped(KeyEvent event) {
        Component$.onKeyTyped(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onMouseMoved(MouseEvent event) {
        Component$.onMouseMoved(this, event);
    }

    /** @inheritDoc */
    @Override
    public void onBattleEnded(BattleEndedEvent event) {
        Component$.onBattleEnded(this, event);
    }
}
