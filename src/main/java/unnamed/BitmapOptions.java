package unnamed;

import android.graphics.Bitmap;

/**
 * Options for rendering bitmaps.
 */
public class BitmapOptions {
    /**
     * Both colors are set once in a constructor and never change.
     */
    public final int backgroundColor;
    public final int foregroundColor;

    /**
     * Create a new BitmapOptions with non-transparent black background and white
     * foreground.
     */
    public BitmapOptions() {
        // The 0xFF alpha byte makes both defaults fully opaque. A 0x00 alpha would render as
        // transparent instead of black or white.
        this(0xFF000000, 0xFFFFFFFF);
    }

    /**
     * Creates new options from Android color (0xAARRGGBB) values to use as background
     * and foreground.
     *
     * @param backgroundColor the background color
     * @param foregroundColor the foreground color
     * @see #BitmapOptions()
     */
    public BitmapOptions(int backgroundColor, int foregroundColor) {
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
    }

    /**
     * Returns the background color (0xAARRGGBB) for rendering.
     *
     * @return the background color as an Android color value
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns the foreground color (0xAARRGGBB) for rendering.
     *
     * @return the foreground color as an Android color value
     */
    public int getForegroundColor() {
        return foregroundColor;
    }

    /**
     * Returns the Bitmap.Config for rendering, always {@code ARGB_8888}.
     *
     * @return the Bitmap.Config to use when generating a Bitmap.
     */
    public Bitmap.Config getConfig() {
        // ARGB_8888 stores 8 bits per channel, 4 bytes per pixel, so any alpha given in the two
        // colors is kept.
        return Bitmap.Config.ARGB_8888;
    }
}
