package unnamed;

public abstract class FloatBits {

    public static long asLong(long x) {
        return x;
    }

    // Reads the low 32 bits of the packed value as a float.
    public static final float lowFloat(long x) {
        SharedInstance instance = SharedInstance.INSTANCE;
        int asInt = (int) (x & 0x00000000_ffffffffL);
        return Float.intBitsToFloat(asInt);
    }

    // Reads the high 32 bits of the packed value as a float.
    public static final float highFloat(long x) {
        SharedInstance val = SharedInstance.INSTANCE;
        // The int cast drops the sign-extended bits, so an arithmetic shift suffices;
        // 0x3F800000_00000000L gives 1.0f.
        int asInt = (int) (x >> 32);
        return Float.intBitsToFloat(asInt);
    }
}
