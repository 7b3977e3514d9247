/*
 * Adds transparent horizontal spacing around list items: the outer edges get marginDp, and each
 * inner gap is split so both neighbours contribute half of widthDp.
 */
package pro.caldedex.androidapp.view.divider

import android.content.Context
import android.graphics.Color
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder

class DividerHorizonBetween(
    val context: Context,
    val widthDp: Int,
    val marginDp: Int = 0
) : DividerBase(context) {

    override fun getDivider(itemPosition: Int): Y_Divider {
        return Y_DividerBuilder()
            .apply {
                // With widthDp 10, each inner side gets 5, so adjacent items end up 10 apart;
                // childCount comes from DividerBase.
                val preWeight = if (itemPosition == 0) marginDp.toFloat() else widthDp.toFloat() / 2
                val nextWeight =
                    if (itemPosition == childCount - 1) marginDp.toFloat() else widthDp.toFloat() / 2
                setLeftSideLine(true, Color.TRANSPARENT, preWeight, 0f, 0f)
                setRightSideLine(true, Color.TRANSPARENT, nextWeight, 0f, 0f)
            }
            .create()
    }
}
