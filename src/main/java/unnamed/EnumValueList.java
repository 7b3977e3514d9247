/*
 * Presents an array of enum constants as an indexed list. Membership and index lookups examine
 * only the slot at the constant's ordinal instead of scanning, and serialization writes a
 * SerialForm holding the array in place of this object.
 */
package unnamed;

import java.io.Serializable;

public final class EnumValueList extends BaseList implements IndexedCollection, Serializable {

   public final Enum[] values;

   public EnumValueList(Enum[] values) {
      this.values = values;
   }

   /**
    * Java serialization calls this and writes the returned SerialForm in place of this list.
    */
   private final Object writeReplace() {
      return new SerialForm(values);
   }

   @Override
   public final boolean contains(Object o) {
      if (!(o instanceof Enum)) {
         return false;
      }
      Enum e = (Enum) o;
      return containsEnum(e);
   }

   @Override
   public final int indexOf(Object o) {
      if (!(o instanceof Enum)) {
         return -1;
      }
      Enum e = (Enum) o;
      return indexOfEnum(e);
   }

   @Override
   public final int lastIndexOf(Object o) {
      if (!(o instanceof Enum)) {
         return -1;
      }
      Enum e = (Enum) o;
      return lastIndexOfEnum(e);
   }

   public boolean containsEnum(Enum e) {
      // Only the slot at e's ordinal is compared, by identity, so a constant stored at any other
      // position reports false.
      return Hashes.getOrNull(values, e.ordinal()) == e;
   }

   public int indexOfEnum(Enum e) {
      int o = e.ordinal();
      return Hashes.getOrNull(values, o) == e ? o : -1;
   }

   public int lastIndexOfEnum(Enum e) {
      // Gives the same result as indexOf.
      return indexOf(e);
   }

   @Override
   public int getSize() {
      return values.length;
   }

   @Override
   public Enum get(int index) {
      BaseList.Companion.checkIndex(index, values.length);
      return values[index];
   }
}
