/*
 * Static helpers that treat a long's 64 bits as an unsigned value when formatting, converting to
 * double and comparing.
 */
package unnamed;

public abstract class UnsignedLongs {
    public static final String toUnsignedString(long value, int radix) {
        if (value >= 0) {
            return Long.toString(value, RadixUtils.checkRadix(radix));
        }
        // Unsigned division: halve first so the quotient fits, then correct the remainder.
        long divisor = radix;
        long quotient = ((value >>> 1) / divisor) << 1;
        long remainder = value - quotient * divisor;
        // The doubled quotient can be one too small, which leaves a remainder of up to 2 * divisor
        // - 1, so one subtraction corrects it.
        if (remainder >= divisor) {
            remainder -= divisor;
            quotient += 1;
        }
        return Long.toString(quotient, RadixUtils.checkRadix(radix)) + Long.toString(remainder, RadixUtils.checkRadix(radix));
    }

    public static final double toDouble(long value) {
        return (value & 2047) + (value >>> 11) * 2048.0d;
    }

    public static final int compare(long value, long other) {
        // Flipping the sign bit maps unsigned order onto signed order: -1, which is all ones,
        // becomes Long.MAX_VALUE and ranks highest.
        return Comparisons.compare(value ^ Long.MIN_VALUE, other ^ Long.MIN_VALUE);
    }
}
