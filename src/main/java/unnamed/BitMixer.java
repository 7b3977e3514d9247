package unnamed;

public abstract class BitMixer {

    /**
     * For every 3-bit group in the low 30 bits, the middle bit becomes the OR and the
     * high bit the AND of the group's two upper bits; all other bits pass through.
     */
    public static final int permuteBits(int value) {
        int middleBits = 0x12492492 & value;
        int highBits = 0x24924924 & value;
        // For example 0b100 becomes 0b010 and 0b110 stays 0b110; the 0xc mask keeps bits 30 and
        // 31.
        return value & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits;
    }
}
