/*
 * Blurs the bitmap stored in the public field and sets it as the target view's background. When
 * applyOverlay is true, it first tints the blur with the overlay color. The show and dismiss hooks
 * do nothing.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BlurBackgroundView extends BaseAnimator {
    public Bitmap bitmap;
    public FloatEvaluator floatEvaluator = new FloatEvaluator();
    /**
     * Off by default, so no tint is drawn unless a caller sets this before setupBackground.
     */
    public boolean applyOverlay = false;
    public int overlayColor;

    public BlurBackgroundView(View view, int overlayColor) {
        super(view, 0);
        this.overlayColor = overlayColor;
    }

    @Override // unnamed.BaseAnimator
    public void setupBackground() {
        // The bitmap field is read here, so it must be assigned before this runs.
        Bitmap bitmapBlurBitmap = ScreenMetrics.blurBitmap(targetView.getContext(), this.bitmap, 25.0f, true);
        Drawable drawable = new BitmapDrawable(targetView.getResources(), bitmapBlurBitmap);
        if (this.applyOverlay) {
            // SRC_OVER draws the overlay color on top of the blurred image, so an opaque color
            // would cover it entirely.
            drawable.setColorFilter(this.overlayColor, PorterDuff.Mode.SRC_OVER);
        }
        targetView.setBackground(drawable);
    }

    @Override // unnamed.BaseAnimator
    public void onShow() {
    }

    @Override // unnamed.BaseAnimator
    public void onDismiss() {
    }
}
