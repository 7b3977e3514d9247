package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;

/**
 * Draws a ZXing bit matrix into a bitmap: set modules in the options' first colour, the rest in
 * its second (QRGen's Android MatrixToImageWriter).
 */
public final class BitmapWriter {

    private BitmapWriter() {
    }

    public static Bitmap toBitmap(BitMatrix matrix, BitmapOptions options) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int onColor = options.getBackgroundColor();
        int offColor = options.getForegroundColor();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? onColor : offColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, options.getConfig());
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
