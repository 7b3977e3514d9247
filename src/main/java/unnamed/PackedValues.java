/*
 * Packs a float's raw bits into the low 32 bits of a long whose upper bits carry a type, then
 * normalizes the result through Packing. A type of zero counts as unspecified.
 */
package unnamed;

public abstract class PackedValues {
   public static final long packFloat(long $this$packFloat_u2dgT5D5Ob, float unpacked) {
      // The mask stops sign extension: -1.0f has bits 0xBF800000, which would otherwise set every
      // upper bit and overwrite the type.
      long unsignedInt = (long)Float.floatToIntBits(unpacked) & 0xFFFFFFFFL;
      return Packing.normalize($this$packFloat_u2dgT5D5Ob | unsignedInt);
   }

   public static final boolean isUnspecified(long $this$isUnspecified) {
      return Packing.getType($this$isUnspecified) == 0L;
   }

   public static final long fromInt(int unpacked) {
      // 4294967296L is 1L << 32, so the type sits just above the float bits. The int is widened to
      // float first, so values above 2^24 can lose precision.
      return packFloat(4294967296L, unpacked);
   }

   public static final long fromDouble(double unpacked) {
      return packFloat(4294967296L, (float)unpacked);
   }

   public static final void requireSpecified(long $this$requireSpecified) {
      if (isUnspecified($this$requireSpecified)) {
         throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
      }
   }

   public static final long packValue(float value, long type) {
      return packFloat(type, value);
   }
}
