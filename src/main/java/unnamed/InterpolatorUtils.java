/*
 * Builds animation Interpolators from a Path or from cubic Bézier control points by delegating to
 * the nested Factory, which wraps Android's PathInterpolator.
 */
package unnamed;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public abstract class InterpolatorUtils {
    public InterpolatorUtils() {
    }

    public static Interpolator fromPath(Path path) {
        return Factory.fromPath(path);
    }

    public static Interpolator fromCubic(float x1, float y1, float x2, float y2) {
        return Factory.fromCubic(x1, y1, x2, y2);
    }

    public abstract static class Factory {
        public static Interpolator fromPath(Path path) {
            // PathInterpolator needs the path to start at (0,0) and end at (1,1) without doubling
            // back in x; otherwise it throws IllegalArgumentException.
            return new PathInterpolator(path);
        }

        public static Interpolator fromCubic(float x1, float y1, float x2, float y2) {
            // The curve runs from (0,0) to (1,1) with these two control points; for example, (0.4,
            // 0, 0.2, 1) eases in and out.
            return new PathInterpolator(x1, y1, x2, y2);
        }
    }
}
