package pro.caldedex.androidapp.utils;

import android.graphics.Bitmap;

/**
 * Box blur for the modal cards' frosted backgrounds. Runs on a worker thread: it only reads the
 * given bitmap and returns a new one.
 */
public final class FastBlurUtil {

    private FastBlurUtil() {
    }

    /**
     * Blurs with a box of 2 * radius + 1 pixels, once across and once down, so radius 2 averages
     * each pixel with its 5 x 5 neighbourhood. A radius below 1 returns an unblurred copy.
     */
    public static Bitmap toBlur(Bitmap source, int radius) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] pass = new int[w * h];
        blurLines(pixels, pass, w, h, 1, w, radius);
        blurLines(pass, pixels, h, w, w, 1, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages every pixel of each line with its neighbours within radius on that line. A line
     * has length pixels step apart; consecutive lines start lineStep apart.
     */
    private static void blurLines(int[] in, int[] out, int length, int lines, int step,
            int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
