/*
 * Draws a cell marker as three concentric filled circles on a Canvas, with colours and border
 * width taken from a LineStyle. One Paint is set to FILL once and then recoloured before each
 * circle, so the drawing order decides what stays visible.
 */
package unnamed;

import kotlin.Lazy;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleRenderer implements Renderable {
    public final LineStyle style;
    public final Lazy paintLazy;
    public static final Paint createPaint() {
        return PaintProvider.INSTANCE.createPaint();
    }

    /**
     * The outer disc and the centre dot both use this colour, so they follow the selection state
     * together.
     */
    private final int colorFor(boolean selected) {
        return selected ? style.selectedColor() : style.normalColor();
    }

    public final Paint getPaint() {
        return (Paint)paintLazy.getValue();
    }

    // Outer disc, an inner disc in the border colour, then a small centre dot.
    @Override
    public void draw(Canvas canvas, CellPoint point, boolean selected) {
        // The matching restoreToCount returns the canvas to exactly this save level.
        int saveCount = canvas.save();
        getPaint().setColor(colorFor(selected));
        canvas.drawCircle(
                point.centerX(),
                point.centerY(),
                point.radius(),
                getPaint()
        );
        getPaint().setColor(style.borderColor());
        // This disc covers the outer one except for a ring borderWidth wide; for example, radius
        // 20 and borderWidth 4 leave a 4-pixel ring around a 16-pixel disc.
        canvas.drawCircle(
                point.centerX(),
                point.centerY(),
                point.radius() - style.borderWidth(),
                getPaint()
        );
        getPaint().setColor(colorFor(selected));
        // The dot's radius is a fifth of the cell radius, so radius 20 gives a dot of radius 4.
        canvas.drawCircle(
                point.centerX(),
                point.centerY(),
                point.radius() / 5.0F,
                getPaint()
        );
        canvas.restoreToCount(saveCount);
    }

    public CircleRenderer(LineStyle style) {
        this.style = style;
        this.paintLazy = LazyKtKt.lazy(() -> createPaint());
        // Calling getPaint here creates the Paint during construction; FILL is set only once
        // because draw changes only the colour.
        this.getPaint().setStyle(Paint.Style.FILL);
    }

}
