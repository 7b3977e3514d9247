/*
 * Holds two shared DecisionValue markers, each returned by its own accessor. Also gives a
 * millisecond-to-nanosecond conversion that saturates instead of overflowing.
 */
package unnamed;

public abstract class TaskStates {
    public static final DecisionValue REMOVED_TASK = new DecisionValue("REMOVED_TASK");
    public static final DecisionValue CLOSED_EMPTY = new DecisionValue("CLOSED_EMPTY");

    // Converts milliseconds to nanoseconds, clamping at zero and Long.MAX_VALUE.
    public static final long millisToNanos(long millis) {
        if (millis <= 0) {
            return 0L;
        }
        // This bound is Long.MAX_VALUE divided by 1,000,000, so any input at or above it is
        // clamped rather than overflowing the multiply below.
        if (millis >= 9223372036854L) {
            return Long.MAX_VALUE;
        }
        return millis * 1000000;
    }

    public static final DecisionValue removedTask() {
        return REMOVED_TASK;
    }

    public static final DecisionValue closedEmpty() {
        return CLOSED_EMPTY;
    }
}
