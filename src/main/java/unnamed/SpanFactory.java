/*
 * Singleton factory wrapping a Typeface in a TypefaceSpan for styling text.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public final class SpanFactory {
    public static final SpanFactory INSTANCE = new SpanFactory();

    /**
     * This TypefaceSpan constructor needs API level 28 or higher.
     */
    public final TypefaceSpan create(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

}
