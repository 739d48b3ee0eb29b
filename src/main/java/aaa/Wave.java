package aaa;

/**
 * A virtual bullet launched by Gun on every scan. It keeps the firing position, time and bearing,
 * so the enemy's offset can be read off once the wave has passed it.
 */
final class Wave {
    private final long fireTime;
    private final double sourceX;
    private final double sourceY;
    /** Absolute bearing from the source to the enemy when the wave was launched. */
    private final double heading;
    private final double power;
    private final double enemyLatDir;
    private final double enemyLatVel;
    /** Turns the bullet needs to reach the enemy's position at launch. */
    private final double enemyBFT;

    Wave(long fireTime, double sourceX, double sourceY, double heading, double power,
            double enemyLatDir, double enemyLatVel, double enemyBFT) {
        this.fireTime = fireTime;
        this.sourceX = sourceX;
        this.sourceY = sourceY;
        this.heading = heading;
        this.power = power;
        this.enemyLatDir = enemyLatDir;
        this.enemyLatVel = enemyLatVel;
        this.enemyBFT = enemyBFT;
    }

    long getFireTime() {
        return fireTime;
    }

    double getSourceX() {
        return sourceX;
    }

    double getSourceY() {
        return sourceY;
    }

    double getHeading() {
        return heading;
    }

    double getPower() {
        return power;
    }

    double getEnemyLatDir() {
        return enemyLatDir;
    }
}
