/*
 * Transcodes a drawable resource by checking its runtime type. Bitmap drawables have their bitmap
 * wrapped with the shared bitmap pool and go to the bitmap transcoder. Gif drawables go unchanged
 * to the gif transcoder.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableTranscoder implements ResourceTranscoder {

    public final BitmapPool bitmapPool;
    public final ResourceTranscoder bitmapTranscoder;
    public final ResourceTranscoder gifTranscoder;

    public DrawableTranscoder(BitmapPool bitmapPool,
                       ResourceTranscoder bitmapTranscoder,
                       ResourceTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public ProductDetailsQuery transcode(ProductDetailsQuery toTranscode, Options options) {
        // Throws ClassCastException if the wrapped value is not a Drawable.
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is pulled out of the drawable and wrapped as a new resource with the
            // pool, so the bitmap transcoder never sees the drawable.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(),
                    bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(identity(toTranscode), options);
        }
        // Any other drawable type, or a null value, since instanceof is false for null, gives
        // null, which callers must handle.
        return null;
    }

    /**
     * Returns its argument unchanged, so the gif branch passes on the original resource.
     */
    public static ProductDetailsQuery identity(ProductDetailsQuery toTranscode) {
        return toTranscode;
    }
}
