/*
 * Wraps an Android ColorFilter; the companion's wrap builds one from a color and blend mode by
 * delegating to ColorFilterFactory.
 */
package unnamed

import android.graphics.ColorFilter

class ColorFilterHolder(val colorFilter: ColorFilter) {
    companion object {
        fun wrap(
            color: Long,
            blendMode: Int = ColorDefaults.defaultValue(),
        ): ColorFilterHolder {
            return ColorFilterFactory.wrap(
                color = color,
                blendMode = blendMode,
            )
        }
    }
}
