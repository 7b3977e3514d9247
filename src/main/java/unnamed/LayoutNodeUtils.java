/*
 * Static helpers that fetch an outcome's required owner and expose one shared default Bounds
 * instance.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final Owner requireOwner(Outcome outcome) {
        Owner owner = outcome.getOwner();
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }

    public static final Bounds getDefaultSpec() {
        return DEFAULT_SPEC;
    }

    /**
     * Built once when the class initializes, so every getDefaultSpec call returns this same
     * instance.
     */
    public static final Bounds DEFAULT_SPEC = BoundsFactory.create(1.0f, 0.0f, 2, null);
}
