// Stand-in for BlurView (com.eightbitlab:blurview 1.6.x), not served here: the settings chain
// that BlurView.setupWith returns.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public class BlurViewFacade {
    private final BlurView view;

    BlurViewFacade(BlurView view) {
        this.view = view;
    }

    /** Drawn under the root's content when it is copied, for roots without their own background. */
    public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
        view.frameClearDrawable = drawable;
        view.capture();
        return this;
    }

    public BlurViewFacade setBlurRadius(float radius) {
        view.radius = radius;
        view.capture();
        view.invalidate();
        return this;
    }

    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        view.autoUpdate = enabled;
        return this;
    }
}
