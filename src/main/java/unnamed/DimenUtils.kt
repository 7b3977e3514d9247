package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * dp to pixel sizes, at the screen's density: whole pixels for whole dp, fractional for
 * fractional dp.
 */
object DimenUtils {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp(value: Int): Int = (value * density).roundToInt()

    @JvmStatic
    fun dp(value: Double): Float = (value * density).toFloat()

    @JvmStatic
    fun dpOf(value: Int): Int = dp(value)

    @JvmStatic
    fun dp2px(value: Int): Int = dp(value)

    @JvmStatic
    fun dpToPx(value: Int): Int = dp(value)

    @JvmStatic
    fun dpToPx(value: Double): Float = dp(value)
}
