package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A class for creating {@link ImageTarget}s for different resource types.
 */
public class ImageTargetFactory {

    /**
     * Returns the {@link ImageTarget}.
     *
     * @param imageView     The view we should load resources into.
     * @param transcodeClass The resource type we want to load into the view from our
     *                      resource request.
     * @return a bitmap target for {@link Bitmap}, otherwise a drawable target for
     *         {@link Drawable} subtypes.
     */
    public ImageTarget create(ImageView imageView, Class<?> transcodeClass) {
        // Exact match only, so subclasses of Object or other bitmap-like types fall through.
        if (Bitmap.class.equals(transcodeClass)) {
            return new BitmapTarget(imageView);
        } else if (Drawable.class.isAssignableFrom(transcodeClass)) {
            return new DrawableTarget(imageView);
        } else {
            // Every other resource type is rejected rather than given a default target.
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                    + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
