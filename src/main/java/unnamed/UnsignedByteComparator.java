/*
 * Orders byte arrays lexicographically, treating each byte as unsigned; when one array is a prefix
 * of the other, the shorter sorts first.
 */
package unnamed;

import java.util.Comparator;

public enum UnsignedByteComparator implements Comparator<byte[]> {
   INSTANCE;

   @Override
   public final int compare(byte[] left, byte[] right) {
      int minLength = Math.min(left.length, right.length);
      for (int i = 0; i < minLength; i++) {
         // Masking with 255 turns -1 into 255, so 0xFF sorts after 0x01.
         int result = (left[i] & 255) - (right[i] & 255);
         if (result != 0) {
            return result;
         }

      }
      return left.length - right.length;

   }

   @Override
   public final String toString() {
      return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
   }
}
