/*
 * Maps mark type numbers 1 to 5 onto marker drawables, colors and tint colors. In each array the
 * index is the type minus one, and any other type yields 0.
 */
package pro.caldedex.androidapp.data

import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import unnamed.getColor

object MarkColorType {
  private val colorDrawables = intArrayOf(
    R.drawable.multi_color_marker_type_1,
    R.drawable.multi_color_marker_type_2,
    R.drawable.multi_color_marker_type_3,
    R.drawable.multi_color_marker_type_4,
    R.drawable.multi_color_marker_type_5
  )

  private val colors = intArrayOf(
    R.color.mark_color_type_1,
    R.color.mark_color_type_2,
    R.color.mark_color_type_3,
    R.color.mark_color_type_4,
    R.color.mark_color_type_5
  )

  private val tintColors = intArrayOf(
    R.color.mark_color_tint_type_1,
    R.color.mark_color_tint_type_2,
    R.color.mark_color_tint_type_3,
    R.color.mark_color_tint_type_4,
    R.color.mark_color_tint_type_5
  )

  fun getColorBy(type:Int):Int{
    // Types outside 1..5, such as 0 or 6, return 0 instead of indexing past an array end. Type 3,
    // for example, reads colors[2].
    return if(type in 1..5) {
      getColor(colors[type-1], App.instance)
    } else {
      0
    }
  }

  /**
   * Unlike the other two lookups, this returns the drawable resource id itself and does not pass
   * it through getColor.
   */
  fun getColorDrawableResBy(type:Int):Int{
    return if(type in 1..5) {
      colorDrawables[type-1]
    } else {
      0
    }
  }

  fun getTintColorBy(type:Int):Int{
    return if(type in 1..5) {
      getColor(tintColors[type-1], App.instance)
    } else {
      0
    }
  }
}
