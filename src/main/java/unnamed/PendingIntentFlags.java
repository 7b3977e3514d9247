package unnamed;

/**
 * Abstract holder of one constant; it cannot be instantiated directly.
 */
public abstract class PendingIntentFlags {
    // Same value as PendingIntent.FLAG_IMMUTABLE.
    public static final int FLAG_IMMUTABLE = 67108864;
}
