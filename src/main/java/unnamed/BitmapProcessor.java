package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Each processor owns resources: callers process and draw as needed, then call destroy once to
 * release them.
 */
public interface BitmapProcessor {

    boolean requiresCopy();

    /**
     * Processes the given bitmap.
     *
     * @param original the bitmap to process
     * @param radius   processing radius
     * @return the processed bitmap
     */
    public Bitmap process(final Bitmap original, float radius);

    /**
     * Draws a bitmap onto the given canvas.
     *
     * @param canvas the canvas to draw on
     * @param bitmapOverlay the bitmap to draw
     */
    public void draw(Canvas canvas, Bitmap bitmapOverlay);

    /**
     * @return the bitmap config this processor works with
     */
    public Bitmap.Config getConfig();

    /**
     * Releases the resources held by this processor.
     */
    public void destroy();

    /**
     * @return the scale factor applied before processing
     */
    public float getScale();
}
