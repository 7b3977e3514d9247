package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown when a Modifier.Node is detached.
 */
public final class DetachedNodeException extends CancellationException {
    public DetachedNodeException() {
        super("The Modifier.Node was detached");
    }

    // No stack trace is captured for this exception.
    @Override
    public Throwable fillInStackTrace() {
        // Setting an empty trace skips capturing one, keeping each throw cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
