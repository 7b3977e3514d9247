/*
 * Splits a long into upper and lower 32-bit int halves.
 */
package unnamed;

/**
 * Helper for decomposing [Long] values.
 */
public abstract class LongBits2 {

    public static final int getHigh32(long value) {
        return (int) (value >> 32);
    }

    public static final int getLow32(long value) {
        // The low half may come out negative, e.g. 0xFFFFFFFFL gives -1.
        return (int) (value & 0xffffffffL);
    }

    public static long asLong(long value) {
        return value;
    }
}
