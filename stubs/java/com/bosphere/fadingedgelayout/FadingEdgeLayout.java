// Stand-in for FadingEdgeLayout (com.github.bosphere.android-fadingedgelayout), not served here:
// a FrameLayout whose content fades out towards its edges over the given sizes (pixels; 0 means no
// fade on that edge), drawn with a gradient mask.
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int fadeTop;
    private int fadeLeft;
    private int fadeBottom;
    private int fadeRight;

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet only reaches FrameLayout, so no fade edges or sizes come from XML, unlike
     * the library, whose own attributes set them; here nothing fades until setFadeSizes is called.
     */
    public FadingEdgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setFadeSizes(int top, int left, int bottom, int right) {
        fadeTop = top;
        fadeLeft = left;
        fadeBottom = bottom;
        fadeRight = right;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0 || (fadeTop | fadeLeft | fadeBottom | fadeRight) == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.dispatchDraw(canvas);
        mask(canvas, fadeTop, 0, 0, 0, fadeTop, 0, 0, w, Math.min(fadeTop, h));
        mask(canvas, fadeBottom, 0, h, 0, h - fadeBottom, 0, Math.max(0, h - fadeBottom), w, h);
        mask(canvas, fadeLeft, 0, 0, fadeLeft, 0, 0, 0, Math.min(fadeLeft, w), h);
        mask(canvas, fadeRight, w, 0, w - fadeRight, 0, Math.max(0, w - fadeRight), 0, w, h);
        canvas.restoreToCount(layer);
    }

    private void mask(Canvas canvas, int size, float x0, float y0, float x1, float y1, int l, int t, int r, int b) {
        if (size <= 0) {
            return;
        }
        paint.setShader(new LinearGradient(x0, y0, x1, y1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(l, t, r, b, paint);
    }
}
