/*
 * Draws a thin coloured line under list items, inset by the left and right padding.
 */
package pro.caldedex.androidapp.view.divider

import android.content.Context
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder

class DividerVerticalLine(
    val context: Context,
    val color: Int,
    val paddingLeftDP: Int,
    val paddingRightDP: Int
) :
    DividerBase(context) {

    override fun getDivider(itemPosition: Int): Y_Divider {
        return Y_DividerBuilder()
            .apply {
                // The last item gets no line, so lines only separate items and none trails the
                // list.
                if (itemPosition != childCount - 1) {
                    setBottomSideLine(true, color, 0.5f, paddingLeftDP, paddingRightDP)
                }
            }
            .create()
    }
}
