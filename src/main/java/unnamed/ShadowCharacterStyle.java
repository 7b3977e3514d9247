/*
 * Text span that draws a drop shadow under the characters it covers, using a fixed colour, blur
 * radius and offset.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowCharacterStyle extends CharacterStyle {

    public final int color;
    public final float radius;
    public final float dx;
    public final float dy;

    public ShadowCharacterStyle(int color, float radius, float dx, float dy) {
        this.color = color;
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
    }

    @Override public void updateDrawState(TextPaint textPaint) {
        // The argument order differs from the constructor: setShadowLayer takes the radius and
        // offsets first and the colour last.
        textPaint.setShadowLayer(radius, dx, dy, color);
    }
}
