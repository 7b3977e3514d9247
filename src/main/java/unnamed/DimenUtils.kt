package unnamed

import com.quaravex.ktx.dpF
import com.quaravex.ktx.getDp

/**
 * dp to pixel sizes, at the screen's density: whole pixels for whole dp, fractional for
 * fractional dp.
 */
object DimenUtils {

    @JvmStatic
    fun dp(value: Int): Int = getDp(value)

    @JvmStatic
    fun dp(value: Double): Float = value.toFloat().dpF

    @JvmStatic
    fun dpOf(value: Int): Int = getDp(value)

    @JvmStatic
    fun dp2px(value: Int): Int = getDp(value)

    @JvmStatic
    fun dpToPx(value: Int): Int = getDp(value)

    @JvmStatic
    fun dpToPx(value: Double): Float = value.toFloat().dpF
}
