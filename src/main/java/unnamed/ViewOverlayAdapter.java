/*
 * Implements DrawableListener by passing each added or removed drawable straight to one view's
 * overlay.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayAdapter implements DrawableListener {

    public ViewOverlayAdapter(View view) {
        // The overlay reference is taken once here, so all later add and remove calls act on that
        // same overlay.
        overlay = view.getOverlay();
    }

    public final ViewOverlay overlay;

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }
}
