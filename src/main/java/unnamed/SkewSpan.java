/*
 * Span that adds a fixed horizontal text skew on top of whatever skew the paint already carries.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class SkewSpan extends MetricAffectingSpan {
    public final float skewX;

    public SkewSpan(float skewX) {
        this.skewX = skewX;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTextSkewX(skewX + paint.getTextSkewX());
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring applies the same additive skew, so measured widths match the drawn text.
        paint.setTextSkewX(skewX + paint.getTextSkewX());
    }
}
