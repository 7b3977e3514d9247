/*
 * Static helper that wraps a ProgressSpec in a new ProgressSpecHolder.
 */
package unnamed;

public abstract class StateWrapper {
    public static final ProgressSpecHolder wrap(ProgressSpec spec) {
        return new ProgressSpecHolder(spec);
    }
}
