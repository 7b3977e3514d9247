/*
 * Subclass of la4 whose constructor always passes false to its parent.
 */
package unnamed;

public final class DisabledDefaults extends la4 {
    public DisabledDefaults() {
        super(false);
    }
}
