/*
 * Defines the robot event callbacks that a pluggable part of the robot receives. ComponentRobot
 * passes each event it gets to a ComponentCollection, which calls the same method on every
 * registered implementation, such as Gun.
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

interface Component {
    
    /**
     * Called from ComponentRobot.run at each round start with the robot that an implementation
     * keeps for reading state and issuing commands during that round.
     */
    void onInitRound(AdvancedRobot robot);

    void onBulletHit(BulletHitEvent event);

    void onBulletHitBullet(BulletHitBulletEvent event);

    void onBulletMissed(BulletMissedEvent event);

    void onDeath(DeathEvent event);

    void onHitByBullet(HitByBulletEvent event);

    void onHitRobot(HitRobotEvent event);

    void onHitWall(HitWallEvent event);

    void onRobotDeath(RobotDeathEvent event);

    void onScannedRobot(ScannedRobotEvent event);

    void onWin(WinEvent event);

    void onRoundEnded(RoundEndedEvent event);

    void onBattleEnded(BattleEndedEvent event);

    void onSkippedTurn(SkippedTurnEvent event);

    /**
     * Receives the Graphics2D from the robot's own onPaint; the input callbacks below likewise
     * carry the AWT events the robot received.
     */
    void onPaint(Graphics2D g);

    void onKeyPressed(KeyEvent e);

    void onKeyReleased(KeyEvent e);

    void onKeyTyped(KeyEvent e);

    void onMouseClicked(MouseEvent e);

    void onMouseEntered(MouseEvent e);

    void onMouseExited(MouseEvent e);

    void onMousePressed(MouseEvent e);

    void onMouseReleased(MouseEvent e);

    void onMouseMoved(MouseEvent e);

    void onMouseDragged(MouseEvent e);

    void onMouseWheelMoved(MouseWheelEvent e);

    void onStatus(StatusEvent e);
}
