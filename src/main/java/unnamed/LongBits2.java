package unnamed;

/**
 * Helper for decomposing [Long] values.
 */
public abstract class LongBits2 {

    public static final int getHigh32(long i) {
        // Upper 32 bits, e.g. 0x100000002L gives 1, its low half 2.
        return (int) (i >> 32);
    }

    public static final int getLow32(long i) {
        return (int) (i & 0xffffffffL);
    }

    public static long asLong(long i) {
        return i;
    }
}
