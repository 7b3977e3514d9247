/*
 * Draws a cell point as a disc in the style's border color, with a smaller disc in the fill color
 * on top, reusing one fill-style paint for both passes.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleRenderer2 implements Renderable2 {
    public static final Paint createPaint() {
        return Paints.INSTANCE.create();
    }

    public final LineStyle style;

    public final Lazy lazyPaint;

    public CircleRenderer2(LineStyle style) {
        this.style = style;
        this.lazyPaint = LazyKt.lazy(() -> createPaint());
        // Calling getPaint here forces the lazy paint to be built during construction, so the FILL
        // style is set before any draw.
        getPaint().setStyle(Paint.Style.FILL);
    }

    public final Paint getPaint() {
        return (Paint) this.lazyPaint.getValue();
    }

    @Override
    public void draw(Canvas canvas, CellPoint point) {
        int save = canvas.save();
        getPaint().setColor(this.style.getBorderColor());
        canvas.drawCircle(point.getX(), point.getY(), point.getRadius(), getPaint());
        // Second, smaller circle drawn on top, leaving a ring of the first color
        getPaint().setColor(this.style.getFillColor());
        // The inner radius is Dimens.dp(2) smaller, which sets the visible border width.
        canvas.drawCircle(point.getX(), point.getY(), point.getRadius() - Dimens.dp(2), getPaint());
        canvas.restoreToCount(save);
    }
}
