/*
 * A RenderOptions implementation that does nothing. Draw reports success without touching the
 * canvas, the lifecycle calls are empty, and each setter returns the same instance so calls can
 * chain.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class NoOpRequestBuilder implements RenderOptions {
    @Override
    public boolean draw(Canvas canvas) {
        // Returns true even though nothing is drawn.
        return true;
    }

    @Override
    public void recycle() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public RenderSettings setScale(float scale) {
        // The argument is ignored; returning this keeps chained calls working.
        return this;
    }

    @Override
    public RenderSettings setPlaceholder(Drawable drawable) {
        return this;
    }

    @Override
    public RenderSettings setEnabled(boolean enabled) {
        return this;
    }
}
