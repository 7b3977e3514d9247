/*
 * Finds the caller's stack frame from a fresh exception's trace, matched against Caller's simple
 * name.
 */
package unnamed;

public final class CallerLocator {
    public final StackTraceElement locate() {
        return StackLocator.findCaller(
                new Exception(), Caller.class.getSimpleName());
    }
}
