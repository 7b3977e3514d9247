/*
 * Abstract type whose subclasses expose a single Throwable through getError.
 */
package unnamed;

public abstract class ErrorHolder {
    public abstract Throwable getError();
}
