/*
 * Immutable value wrapper around one packed int. The instance methods equals, hashCode and
 * toString delegate to static counterparts that take the raw int, so the same logic also works
 * without an instance; boxImpl wraps a raw int and constructorImpl passes it through.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.packedValue, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }

    public static boolean equalsImpl(int packedValue, Object other) {
        if (!(other instanceof PointerKeyboardModifiers)) {
            return false;
        }
        // Equal only to another PointerKeyboardModifiers with the same int; for example, 5 against
        // a wrapper holding 5 gives true, and against a plain Integer 5 gives false.
        return packedValue == ((PointerKeyboardModifiers) other).getPackedValue();
    }

    public final int getPackedValue() {
        return this.packedValue;
    }

    public static int hashCodeImpl(int packedValue) {
        // Integer.hashCode returns the int itself, so the hash of 7 is 7.
        return Integer.hashCode(packedValue);
    }

    public static String toStringImpl(int packedValue) {
        return "PointerKeyboardModifiers(packedValue=" + packedValue + ')';
    }

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    // Wraps a packed value in a new instance.
    public static final PointerKeyboardModifiers boxImpl(int packedValue) {
        return new PointerKeyboardModifiers(packedValue);
    }

    /**
     * Returns the value unchanged, with no range check or masking.
     */
    public static int constructorImpl(int packedValue) {
        return packedValue;
    }
}
