package unnamed;

import android.graphics.PointF;

/**
 * Small arithmetic helpers shared by layout and animation code.
 */
public abstract class MathUtils {

    /**
     * Rounds half up to the nearest int, as kotlin.math.roundToInt does; NaN is not a number to
     * round and throws.
     */
    public static final int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static final float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The value a fraction of the way from start to end: 0 gives start, 1 gives end.
     */
    public static final float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    public static final int max(int a, int b) {
        return Math.max(a, b);
    }

    /**
     * A control point stored relative to its vertex, made absolute.
     */
    public static final PointF computeControlPoint(PointF vertex, PointF tangent) {
        return new PointF(vertex.x + tangent.x, vertex.y + tangent.y);
    }
}
