/*
 * Canvas that draws directly into the bitmap given at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BitmapCanvas extends Canvas {

    public BitmapCanvas(Bitmap bitmap) {
        super(bitmap);
    }
}
