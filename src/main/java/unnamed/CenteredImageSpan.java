package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, int i) {
        super(context, i);
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Drawable drawable = getDrawable();
        // Save and restore keep this translation from shifting later drawing on the canvas.
        canvas.save();
        // centre the drawable vertically between top and bottom of the line
        canvas.translate(f, i3 + ((i5 - i3) / 2) - (drawable.getBounds().bottom / 2) + (android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault()) == android.view.View.LAYOUT_DIRECTION_RTL ? com.quaravex.ktx.SizeExtensionKt.getDp(1) : 0));
        drawable.draw(canvas);
        canvas.restore();
    }
}
