/*
 * Identity easing: getInterpolation returns its input unchanged, shared through INSTANCE.
 */
package unnamed;

public final class LinearEasing implements AlphaAnimator {

    public static final LinearEasing INSTANCE = new LinearEasing();

    @Override
    public final float getInterpolation(float x) {
        return x;
    }
}
