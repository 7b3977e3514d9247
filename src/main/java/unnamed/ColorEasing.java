/*
 * Holds shared easing curves as AlphaAnimator constants: three built from four control values
 * each, and one linear curve; the getters hand back those same instances.
 */
package unnamed;

public abstract class ColorEasing {

    public static final AlphaAnimator PRIMARY_CURVE = new CubicBezierInterpolator(
            0.4f,
            0f,
            0.2f,
            1f);

    public static final AlphaAnimator ENTER_CURVE = new CubicBezierInterpolator(
            0f,
            0f,
            0.2f,
            1f);

    public static final AlphaAnimator EXIT_CURVE = new CubicBezierInterpolator(
            0.4f,
            0f,
            1f,
            1f);

    /**
     * Reuses the LinearEasing singleton, so an input of 0.3 maps to 0.3.
     */
    public static final AlphaAnimator LINEAR_CURVE =
            LinearEasing.INSTANCE;

    public static final AlphaAnimator getPrimaryCurve() {
        return PRIMARY_CURVE;
    }

    public static final AlphaAnimator getEnterCurve() {
        return ENTER_CURVE;
    }
}
