/*
 * Holds an immutable text and number pair and round-trips it through an Android Bundle under two
 * keys taken from KeyTable, with toBundle writing the entries that fromBundle reads back.
 */
package unnamed;

import android.os.Bundle;

public final class SavedState2 implements MarkerInterface {

    /**
     * The two keys must differ, or the number written second in toBundle replaces the text.
     */
    public static final String KEY_TEXT = KeyTable.key(0);
    public static final String KEY_NUMBER = KeyTable.key(1);

    public final String text;
    public final int number;

    public SavedState2(String text,
                int number) {
        this.text = text;
        this.number = number;
    }

        /**
         * A missing text entry makes getString return null before java.util.Objects.requireNonNull, while a
         * missing number silently reads as 0.
         */
        public static SavedState2 fromBundle(Bundle bundle) {
            return new SavedState2(
                    (String) java.util.Objects.requireNonNull(bundle.getString(KEY_TEXT)),
                    bundle.getInt(KEY_NUMBER)
            );
        }

        public Bundle toBundle() {
        Bundle bundle = new Bundle();

        // A null text is stored as is, and fromBundle then throws on it in requireNonNull.
        bundle.putString(KEY_TEXT, text);
        bundle.putInt(KEY_NUMBER, number);
        return bundle;
    }

}
