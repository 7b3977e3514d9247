/*
 * Reports a throwable, then restores the interrupt flag for interruptions.
 */
package unnamed;

public abstract class ThrowableUtils {
    public static void handle(Throwable t) {
        CrashReporter.report(t);
        // Reporting first, then re-interrupting, keeps the interruption visible to callers further
        // up.
        if (t instanceof InterruptedException) Thread.currentThread().interrupt();
    }
}
