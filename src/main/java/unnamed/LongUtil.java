/*
 * Reads the high 32 bits of a long, or places an int there before handing it to LongHelper.pack.
 */
package unnamed;

public abstract class LongUtil
{
    public static final int highBits(long j)
    {
        return (int) (j >> 32);
    }

    public static final long toLong(int i)
    {
        // The low half is masked to zero, so only i survives, shifted up.
        return LongHelper.pack((0xffffffffL&0) | ((long) i) << 32);
    }
}
