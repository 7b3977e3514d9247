package unnamed;

public abstract class FloatMath {
    /**
     * Compares magnitudes and ignores sign, so (-3, 2) gives true. A NaN on either side gives
     * false.
     */
    public static boolean isAbsGreater(float f, float f2) {
        return Math.abs(f) > Math.abs(f2);
    }
}
