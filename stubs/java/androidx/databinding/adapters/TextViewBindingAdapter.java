// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not
// served): only setText, which the generated bindings call for android:text.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless it is already shown, so the cursor and selection aren't reset. */
    public static void setText(TextView view, CharSequence text) {
        if (isNew(text, view.getText())) {
            view.setText(text);
        }
    }

    /**
     * Null is new only over shown text; styled text is new unless equal spans and all, plain text
     * unless it has the same characters.
     */
    private static boolean isNew(CharSequence text, CharSequence shown) {
        if (text == null) {
            return shown.length() > 0;
        }
        if (text instanceof Spanned) {
            return !text.equals(shown);
        }
        return !TextUtils.equals(text, shown);
    }
}
