/*
 * Paints a three-layer filled circle inside the given CircleBounds: a translucent halo, a white
 * disc inset by 2 dp, and a solid core. The chainable setters store the two int fields, and
 * colorFor returns one of them as the ARGB fill color. One anti-aliased fill Paint is recoloured
 * before each layer, and each later, smaller circle covers the centre of the one before it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.caldedex.framework.R;

public final class RingDrawer implements Renderable {
    public int innerRadius;
    public int outerRadius;
    public final Context context;
    public final Paint paint;

    public RingDrawer(Context context) {
        this.context = context;
        this.paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL);
    }

    public final RingDrawer setInnerRadius(int innerRadius) {
        this.innerRadius = innerRadius;
        return this;
    }

    public final RingDrawer setOuterRadius(int outerRadius) {
        this.outerRadius = outerRadius;
        return this;
    }

    public final int getInnerRadius() {
        return innerRadius;
    }

    public final int getOuterRadius() {
        return outerRadius;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Returns innerRadius when isError is true, otherwise outerRadius; the value is used as a
     * packed ARGB color.
     */
    public final int colorFor(boolean isError) {
        return isError ? getInnerRadius() : getOuterRadius();
    }

    @Override
    public void draw(Canvas canvas, CircleBounds bounds, boolean isError){

        final int saveCount = canvas.save();

        // translucent outer halo
        paint.setColor(colorFor(isError) & 0x4DFFFFFF);

        // The mask keeps the RGB bits and ANDs the alpha byte with 0x4D, so an opaque color (alpha
        // 0xFF) becomes alpha 0x4D, about 30%.
        canvas.drawCircle(bounds.getCenterX(),
                          bounds.getCenterY(),
                          bounds.getRadius(),
                          paint);

        //draw white ring
        paint.setColor(ColorUtil.getColor(context, R.color.white));
        // Being 2 dp smaller, this disc leaves only a 2 dp band of the halo visible at the edge.
        canvas.drawCircle(bounds.getCenterX(),
                          bounds.getCenterY(),
                          bounds.getRadius() - DisplayUtil.dp(2),
                          paint);

        //draw core
        paint.setColor(colorFor(isError));
        // The core is scaled to 34/70 of the bounds radius, so a radius of 70 gives a core of
        // radius 34.
        canvas.drawCircle(
                bounds.getCenterX(),
                bounds.getCenterY(),
                bounds.getRadius()/70f * 34f,
                paint);

        // Returns the canvas to the state recorded by save at the start of draw.
        canvas.restoreToCount(saveCount);
    }
}
