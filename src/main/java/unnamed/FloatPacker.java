/*
 * Stores two floats as raw bit patterns in one long, halves both packed values, and builds a focus
 * state from a long.
 */
package unnamed;

public abstract class FloatPacker
{
    public static final FocusState fromLong(long paramLong)
    {
        return FocusStateFactory.create(DefaultSource.INSTANCE.getDefault(), paramLong);
    }

    public static final long halve(long paramLong)
    {
        // Each half is divided on its own and then repacked, so (4, -6) becomes (2, -3).
        return FloatPairs.pack(PackedFloats.getFirst(paramLong) / 2.0F, PackedFloats.getSecond(paramLong) / 2.0F);
    }

    // First float goes into the high 32 bits, second into the low 32 bits.
    public static final long pack(float paramFloat1, float paramFloat2)
    {
        long l = Float.floatToIntBits(paramFloat1);
        // The mask stops a negative low int from sign-extending over the high float's bits.
        return PackedFloats.fromBits(Float.floatToIntBits(paramFloat2) & 0xFFFFFFFFL | l << 32);
    }
}
