/*
 * Wraps an optional Throwable as an outcome, with shared true and false instances built once.
 */
package unnamed;

public final class Outcome2 {
    public static Outcome2 FALSE_OUTCOME;
    public static Outcome2 TRUE_OUTCOME;
    public final Throwable cause;

    public Outcome2(boolean ok, Throwable t) {
        this.cause = t;
    }

    static {
        // Read only at class initialization, so the shared instances stay null whenever this flag
        // was set then.
        if (Options2.enabled) {
            FALSE_OUTCOME = null;
            TRUE_OUTCOME = null;
        } else {
            FALSE_OUTCOME = new Outcome2(false, null);
            TRUE_OUTCOME = new Outcome2(true, null);
        }
    }
}
