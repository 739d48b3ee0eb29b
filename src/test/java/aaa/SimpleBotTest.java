/*
 * Runs two battles once before all tests on an 800 by 600 field: three rounds against SittingDuck
 * and five against SpinBot. Each battle gets its own Battle listener, which collects results and
 * per-turn snapshots. The tests then only read those recordings, so their order does not matter.
 * The engine is closed once both battles are done.
 */
package aaa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;
import robocode.control.events.TurnEndedEvent;
import robocode.control.snapshot.IRobotSnapshot;
import robocode.util.Utils;

/**
 * Runs SimpleBot in the real engine, which loads it from the robots folder that the build fills.
 */
class SimpleBotTest {

    /**
     * What the engine reports of one battle: SimpleBot's results, and SimpleBot and its enemy, in
     * that order, on every turn after the tenth of a round while both are alive.
     */
    private static final class Battle extends BattleAdaptor {
        /**
         * Set on completion from index 0 of the indexed results, which the first test checks is
         * SimpleBot.
         */
        BattleResults bot;
        final List<IRobotSnapshot[]> turns = new ArrayList<IRobotSnapshot[]>();

        @Override
        public void onTurnEnded(TurnEndedEvent event) {
            IRobotSnapshot[] robots = event.getTurnSnapshot().getRobots();
            // Skipping the first ten turns keeps the opening turns out of the counts. Requiring
            // both robots alive means every stored turn has a live enemy to aim the radar at.
            if (event.getTurnSnapshot().getTurn() > 10 && robots[0].getState().isAlive()
                    && robots[1].getState().isAlive()) {
                turns.add(robots);
            }
        }

        @Override
        public void onBattleCompleted(BattleCompletedEvent event) {
            bot = event.getIndexedResults()[0];
        }
    }

    private static Battle duck;
    private static Battle spinBot;

    @BeforeAll
    static void runBattles() {
        RobocodeEngine engine = new RobocodeEngine(new File(System.getProperty("robocode.home")));
        duck = run(engine, "sample.SittingDuck", 3);
        spinBot = run(engine, "sample.SpinBot", 5);
        engine.close();
    }

    private static Battle run(RobocodeEngine engine, String enemy, int rounds) {
        Battle battle = new Battle();
        // The listener is attached for this battle only and removed afterwards, so the second
        // battle's events never reach the first recording.
        engine.addBattleListener(battle);
        // Passing true makes runBattle wait until the battle ends, so the listener is not removed
        // while events are still arriving.
        engine.runBattle(new BattleSpecification(rounds, new BattlefieldSpecification(800, 600),
            engine.getLocalRepository("aaa.SimpleBot*," + enemy)), true);
        engine.removeBattleListener(battle);
        return battle;
    }

    @Test
    void winsEveryRoundAgainstSittingDuck() {
        assertEquals("aaa.SimpleBot*", duck.bot.getTeamLeaderName());
        assertEquals(3, duck.bot.getFirsts());
    }

    @Test
    void radarStaysOnTheEnemy() {
        int onEnemy = 0;
        for (IRobotSnapshot[] robots : spinBot.turns) {
            // Arguments are swapped relative to the usual atan2(dy, dx), giving a bearing
            // clockwise from north like the radar heading. An enemy due east gives atan2(dx, 0) =
            // 90 degrees.
            double bearing = Math.atan2(robots[1].getX() - robots[0].getX(), robots[1].getY() - robots[0].getY());
            // The difference is normalized before comparison, so 359 and 1 degrees count as 2
            // degrees apart.
            if (Math.abs(Utils.normalRelativeAngle(bearing - robots[0].getRadarHeading())) < Math.toRadians(5)) {
                onEnemy++;
            }
        }
        // Integer arithmetic: with 100 turns, 300 / 4 = 75, so at least 76 on-target turns are
        // needed.
        assertTrue(onEnemy > spinBot.turns.size() * 3 / 4, onEnemy + " of " + spinBot.turns.size());
    }

    /** At full speed the body turns at most 4 degrees a turn, too slowly to dodge every wall. */
    @Test
    void moveKeepsDrivingAndOffTheWalls() {
        int moving = 0;
        int hitWall = 0;
        for (IRobotSnapshot[] robots : spinBot.turns) {
            moving += robots[0].getVelocity() != 0 ? 1 : 0;
            hitWall += robots[0].getState().isHitWall() ? 1 : 0;
        }
        assertTrue(moving > spinBot.turns.size() / 2, moving + " of " + spinBot.turns.size());
        // With 400 recorded turns the limit is 20, so at most 19 wall hits pass.
        assertTrue(hitWall < spinBot.turns.size() / 20, hitWall + " of " + spinBot.turns.size());
    }

    @Test
    void gunHitsAMovingEnemy() {
        // Any bullet damage over the five rounds is enough.
        assertTrue(spinBot.bot.getBulletDamage() > 0);
    }
}
