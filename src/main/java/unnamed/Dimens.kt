package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * dp to pixel sizes, at the screen's density.
 */
object Dimens {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp(value: Int): Int = (value * density).roundToInt()

    @JvmStatic
    fun dpToPx(value: Int): Int = dp(value)

    /** A margin of value dp, in pixels. */
    @JvmStatic
    fun margin(value: Int): Int = dp(value)

    @JvmStatic
    fun toPixels(value: Int): Int = dp(value)

    @JvmStatic
    fun numberDpToPx(value: Number): Float = value.toFloat() * density
}
