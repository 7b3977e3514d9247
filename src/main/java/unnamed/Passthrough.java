/*
 * Identity hooks: each default overload returns its argument unchanged, so implementers override
 * only the cases they need.
 */
package unnamed;

// Transformation hooks that return their argument unchanged unless overridden.
public interface Passthrough {
    /**
     * Exposes the holder singleton so callers can reach the shared identity through the interface.
     */
    static final DEFAULT DEFAULT_VALUE = DEFAULT.INSTANCE;

    default public BaseView apply(BaseView view) {
        return view;
    }

    default public int apply(int value) {
        return value;
    }

    default public Alternation apply(Alternation alternation) {
        return alternation;
    }

    default public int applyIndex(int idx) {
        return idx;
    }

    final static class DEFAULT {
        public static final DEFAULT INSTANCE =  new DEFAULT();
        /**
         * Overrides nothing, so every call returns its input.
         */
        public static final Passthrough IDENTITY = new Passthrough() {};

        public final Passthrough identity() {
            return IDENTITY;
        }
    }
}
