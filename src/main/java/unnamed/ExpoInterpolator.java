/*
 * Maps animation progress through an exponential easing curve, using constants computed once at
 * class load from curve(1).
 */
package unnamed;

import android.view.animation.Interpolator;

// Viscous-fluid easing curve, normalised so that an input of 1 maps to 1.
public class ExpoInterpolator implements Interpolator {
    public static float curve(float x) {
        // Input is stretched eight-fold, and the two branches meet where the scaled value is 1.
        final float scaled = x * 8.0f;
        return scaled < 1f ?
                scaled - (1.0f - (float) Math.exp(-scaled)) :
                0.36787945f + (1.0f - (float) Math.exp(1.0f - scaled)) * 0.63212055f;
    }

    public static final float SCALE = 1.0f / curve(1f);
    public static final float OFFSET = 1.0f - ExpoInterpolator.SCALE * curve(1f);

    @Override
    public float getInterpolation(float input) {
        final float value = SCALE * curve(input);
        // An input of 0 gives curve 0, so it returns 0 and the offset is skipped.
        return value > 0f ? value + OFFSET : value;
    }
}
