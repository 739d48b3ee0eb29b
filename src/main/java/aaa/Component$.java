/*
 * Static empty handlers, one for each Component callback, each taking the receiving component as
 * an explicit first argument. Gun forwards every event it does not act on to the matching method
 * here, so these bodies are the default behavior for those events. Code placed in one of them
 * would run for every component that forwards to it, with _this identifying the caller.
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

/**
 * Package-private holder for the defaults; every method is static, so no instance is needed to
 * call them.
 */
class Component$ {

    /**
     * Gun does not forward onInitRound here because it resets its own state at round start; an
     * empty body means any component that does forward ignores the event.
     */
    public static void onInitRound(Component _this, AdvancedRobot robot) {
        
    }

    public static void onBulletHit(Component _this, BulletHitEvent event) {
        
    }

    public static void onBulletHitBullet(Component _this, BulletHitBulletEvent event) {
        
    }

    public static void onBulletMissed(Component _this, BulletMissedEvent event) {
        
    }

    public static void onDeath(Component _this, DeathEvent event) {
        
    }

    public static void onHitByBullet(Component _this, HitByBulletEvent event) {
        
    }

    public static void onHitRobot(Component _this, HitRobotEvent event) {
        
    }

    public static void onHitWall(Component _this, HitWallEvent event) {
        
    }

    public static void onRobotDeath(Component _this, RobotDeathEvent event) {
        
    }

    public static void onScannedRobot(Component _this, ScannedRobotEvent event) {
        
    }

    public static void onWin(Component _this, WinEvent event) {
        
    }

    public static void onRoundEnded(Component _this, RoundEndedEvent event) {
        
    }

    public static void onBattleEnded(Component _this, BattleEndedEvent event) {
        
    }

    public static void onSkippedTurn(Component _this, SkippedTurnEvent event) {
        
    }

    /**
     * Painting and input callbacks are forwarded the same way as battle events, so drawing added
     * here would use the Graphics2D that the robot's onPaint received.
     */
    public static void onPaint(Component _this, Graphics2D g) {
        
    }

    public static void onKeyPressed(Component _this, KeyEvent e) {
        
    }

    public static void onKeyReleased(Component _this, KeyEvent e) {
        
    }

    public static void onKeyTyped(Component _this, KeyEvent e) {
        
    }

    public static void onMouseClicked(Component _this, MouseEvent e) {
        
    }

    public static void onMouseEntered(Component _this, MouseEvent e) {
        
    }

    public static void onMouseExited(Component _this, MouseEvent e) {
        
    }

    public static void onMousePressed(Component _this, MouseEvent e) {
        
    }

    public static void onMouseReleased(Component _this, MouseEvent e) {
        
    }

    public static void onMouseMoved(Component _this, MouseEvent e) {
        
    }

    public static void onMouseDragged(Component _this, MouseEvent e) {
        
    }

    public static void onMouseWheelMoved(Component _this, MouseWheelEvent e) {
        
    }

    public static void onStatus(Component _this, StatusEvent e) {
        
    }
}
