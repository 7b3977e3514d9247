package unnamed;

public enum SpeedMode {
    Fast(100),
    Normal(200),
    Slow(500);

    public final int delayMillis;

    SpeedMode(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    /**
     * Negative values count as Fast; 1000 and 5000 fall into the next, slower band.
     */
    public static SpeedMode fromMillis(int delayMillis) {
        if (delayMillis < 1000) {
            return Fast;
        } else if (delayMillis < 5000) {
            return Normal;
        } else {
            return Slow;
        }
    }
}
