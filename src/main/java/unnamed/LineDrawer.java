/*
 * Draws input and outline stroke lists onto a Canvas at a given width.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.List;

public interface LineDrawer {

    void drawLine(Canvas canvas,
            List inputStrokes,
            List outlineStrokes,
            float width,
            float epsilon,
            boolean isComplete);
}
