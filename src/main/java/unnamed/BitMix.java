package unnamed;

public abstract class BitMix {
    // multiplies the two packed values component by component
    public static final long mix(long a, long b) {
        return FloatPairs.combine(FloatPair.firstOf(a)*ScalePair.firstOf(b), FloatPair.secondOf(a)*ScalePair.secondOf(b));
    } 
    
    // first float's bits in the high 32 bits, second float's bits in the low 32 bits
    public static final long pack(float tx, float ty){
        long x = Float.floatToIntBits(tx);
        // The mask stops a negative ty's sign extension from overwriting x's bits in the high
        // half.
        return ScalePair.combine(Float.floatToIntBits(ty) & 0xFFFFFFFFL | x << 32);
    }
}
