/*
 * Compares floats by magnitude: isAbsGreater(-3f, 2f) is true.
 */
package unnamed;

public abstract class FloatMath {
    public static boolean isAbsGreater(float a, float b) {
        return Math.abs(a) > Math.abs(b);
    }
}
