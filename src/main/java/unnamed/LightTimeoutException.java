package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * Subclass of {@link TimeoutException} which doesn't fill in the stack trace.
 */
public final class LightTimeoutException extends TimeoutException {
    public LightTimeoutException(String message, ExceptionCause cause) {
        super(message);
    }

    @Override
    public synchronized final Throwable fillInStackTrace() {
        // Leaves the trace empty instead of capturing frames, which keeps each throw cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
