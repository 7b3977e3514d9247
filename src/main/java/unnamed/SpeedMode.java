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
     * Negative values count as Slow; 1000 and 5000 fall into the next band up.
     */
    public static SpeedMode fromMillis(int delayMillis) {
        if (delayMillis < 1000) {
            return Slow;
        } else if (delayMillis < 5000) {
            return Normal;
        } else {
            return Fast;
        }
    }
}
