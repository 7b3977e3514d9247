/*
 * Text span that sets one Typeface on the paint for both drawing and measuring, so measured widths
 * match the rendered glyphs. Both callbacks go through applyTypeface.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan2 extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpan2(Typeface typeface) {
        super();
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
    }

    public final void applyTypeface(Paint paint) {
        paint.setTypeface(typeface);
    }
}
