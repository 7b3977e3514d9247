/*
 * Draws a drawable resource inside text so that it sits centred on the line's vertical middle, not
 * on the baseline. The drawing is done in a shifted canvas, which is put back afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // The save and restore pair keeps the translation from reaching whatever the canvas draws
        // after this span.
        canvas.save();
        // centre the drawable vertically between top and bottom of the line
        canvas.translate(x, top + ((bottom - top) / 2) - (drawable.getBounds().bottom / 2) + (android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault()) == android.view.View.LAYOUT_DIRECTION_RTL ? com.quaravex.ktx.SizeExtensionKt.getDp(1) : 0));
        // The drawable is drawn at its own bounds in the translated space. For top 0, bottom 40
        // and a bounds bottom of 20, the offset is 0 + 20 - 10 = 10. An extra 1dp is added when
        // the default locale is right-to-left.
        drawable.draw(canvas);
        canvas.restore();
    }
}
