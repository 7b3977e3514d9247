/*
 * Holds three int values and copies them into and out of an Android Bundle, so passing toBundle's
 * result to fromBundle rebuilds the same three fields.
 */
package unnamed;

import android.os.Bundle;

public final class SavedState implements MarkerInterface {
   /**
    * The keys come from KeyTable at indexes 0, 1 and 2, and both conversion methods look each
    * field up under the same key.
    */
   public static final String KEY_FIRST = KeyTable.keyFor(0);
   public static final String KEY_SECOND = KeyTable.keyFor(1);
   public static final String KEY_THIRD = KeyTable.keyFor(2);
   public int first;
   public int second;
   /**
    * Unlike first and second, third can be set only by the constructor.
    */
   public final int third;

   public SavedState(final int first, final int second, final int third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Bundle.getInt returns 0 for a key that is absent, so a bundle missing any of these keys
    * yields 0 for that field.
    */
   public static SavedState fromBundle(final Bundle bundle) {
      return new SavedState(bundle.getInt(SavedState.KEY_FIRST), bundle.getInt(SavedState.KEY_SECOND), bundle.getInt(SavedState.KEY_THIRD));
   }

   public Bundle toBundle() {
      final Bundle bundle = new Bundle();
      bundle.putInt(SavedState.KEY_FIRST, this.first);
      bundle.putInt(SavedState.KEY_SECOND, this.second);
      bundle.putInt(SavedState.KEY_THIRD, this.third);
      return bundle;
   }
}
