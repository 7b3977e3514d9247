package unnamed

import com.quaravex.ktx.dpF
import com.quaravex.ktx.getDp

/**
 * dp to pixel sizes, at the screen's density.
 */
object Dimens {

    @JvmStatic
    fun dp(value: Int): Int = getDp(value)

    @JvmStatic
    fun dpToPx(value: Int): Int = getDp(value)

    /** A margin of value dp, in pixels. */
    @JvmStatic
    fun margin(value: Int): Int = getDp(value)

    @JvmStatic
    fun toPixels(value: Int): Int = getDp(value)

    @JvmStatic
    fun numberDpToPx(value: Number): Float = value.toFloat().dpF
}
