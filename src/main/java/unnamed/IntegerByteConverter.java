/*
 * Converts bytes to unsigned ints and range-checks longs before narrowing them to bytes.
 */
package unnamed;

public abstract class IntegerByteConverter {

    public static int toUnsignedInt(byte value) {
        // The 0xFF mask drops sign extension, so byte -1 gives 255.
        return value & 0xFF;
    }

    public static byte toByte(long value) {
        // Any set bit above the low eight fails: 256 gives 1 and -1 gives -1.
        ArgumentChecks.checkArgument((value >> 8) == 0L, "out of range: %s", value);
        return (byte)(int)value;
    }
}
