package pro.caldedex.androidapp.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.quaravex.ktx.getDp

/**
 * dp to whole pixels at the system density.
 */
fun getAsPixel(dp: Int): Int = getDp(dp)

/**
 * The corner radii of a shape background in pixels, one entry per corner: top left, top right,
 * bottom right, bottom left. A selector gives its current shape's radii; a drawable that is no
 * shape has square corners (all 0).
 */
fun getRadiusArray(drawable: Drawable): IntArray {
    val shape = drawable.current as? GradientDrawable ?: return IntArray(4)
    val radii = shape.cornerRadii ?: return IntArray(4) { shape.cornerRadius.toInt() }
    return intArrayOf(radii[0].toInt(), radii[2].toInt(), radii[4].toInt(), radii[6].toInt())
}
