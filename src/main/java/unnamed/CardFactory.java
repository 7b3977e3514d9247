/*
 * Builds SpringConfig values from a damping ratio and a visibility threshold. spring$default
 * substitutes a threshold of 0.01 when its mask has the 2 flag set, then hands off to spring.
 */
package unnamed;

public abstract class CardFactory {
    // Bit 2 of the mask selects the default visibility threshold.
    public static SpringConfig spring$default(float dampingRatio, float visibilityThreshold, int mask, Object marker) {
        if ((mask & 2) != 0) {
            visibilityThreshold = 0.01f;
        }
        return CardFactory.spring(dampingRatio, visibilityThreshold);
    }

    public static final SpringConfig spring(float dampingRatio, float visibilityThreshold) {
        // The damping ratio and threshold are boxed, and the other settings come from
        // ValueDefaults.DEFAULT.
        return new SpringConfig(Float.valueOf(dampingRatio), ValueConverters.convert(ValueDefaults.DEFAULT), Float.valueOf(visibilityThreshold), null, 8, null);
    }
}
