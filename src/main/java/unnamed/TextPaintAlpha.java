/*
 * Sets a paint's alpha from a fraction, ignoring NaN.
 */
package unnamed;

import android.text.TextPaint;

public abstract class TextPaintAlpha {
    public static final void applyAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            // For example, 1.5 clamps to 1.0, so 255.0 is converted.
            paint.setAlpha(Colors.toInt(Ranges.clamp(alpha, 0.0F, 1.0F) * 255));
        }
    }
}
