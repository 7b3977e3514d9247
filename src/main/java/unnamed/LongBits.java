/*
 * Reads a long as two 32-bit halves, the low int as a flag and the high int as float bits, and
 * orders packed values by those halves.
 */
package unnamed;

public abstract class LongBits {

    public static final boolean lowBitsNonZero(long packedValue) {
        return (int) (packedValue & 4294967295L) != 0;
    }

    public static final float highFloat(long packedValue) {
        SharedInstance shared = SharedInstance.INSTANCE;
        // The shift and then the int cast keep just the high 32 bits.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static long asLong(long packedValue) {
        return packedValue;
    }

    // Values with non-zero low bits order first; otherwise order by the float in the high bits.
    public static final int compareBits(long left, long right) {
        boolean leftLowUsed = lowBitsNonZero(left);
        boolean rightLowUsed = lowBitsNonZero(right);

        if (leftLowUsed != rightLowUsed) {
            return leftLowUsed ? -1 : 1;
        } else {
            var leftHigh = highFloat(left);
            var rightHigh = highFloat(right);
            // Signum maps the difference to -1, 0 or 1, so 1.5 against 2.0 gives -1.
            return (int) Math.signum(leftHigh - rightHigh);
        }
    }
}
