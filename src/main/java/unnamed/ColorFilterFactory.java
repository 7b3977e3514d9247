/*
 * Builds a blend-mode color filter from a packed long color and an integer blend-mode code,
 * converting each value before construction.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class ColorFilterFactory {
    public static final ColorFilterFactory INSTANCE = new ColorFilterFactory();

    public final BlendModeColorFilter createBlendModeColorFilter(long color, int blendMode) {
        // The support check runs before either conversion or construction.
        ColorFilterSupport.check();
        return ColorFilterBuilder.create(ColorConverter.toArgb(color), BlendModeConverter.toBlendMode(blendMode));
    }
}
