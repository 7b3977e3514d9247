/*
 * Drives effects in a SmartDragLayout popup as it is dragged. When popup.canSwipe() is true, it
 * fades the pager pages on either side of the current one; otherwise it moves the card under the
 * top card of the card stack. onDrag does nothing until onOpen sets holder.isDragEnabled. onOpen
 * also stores that card's translationY in measure.stackOffset, which onDrag uses as the base
 * offset.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.widget.SmartDragLayout
import com.yuyakaido.android.cardstackview.CardStackLayoutManager

class CardDragListener(
    private val holder: CardStackHolder,
    private val popup: MarkEditPopup,
    private val measure: Measure
) : SmartDragLayout.OnCloseListener {
    override fun onClose() {}

    override fun onDrag(position: Int, percent: Float, upOrLeft: Boolean) {
        // A percent of 1 or more is ignored.
        if (!holder.isDragEnabled || percent >= 1f) return
        if (popup.canSwipe()) {
            // Fade the neighbouring pages in as the popup is dragged down
            val alphaThreshold = 0.75f
            val thresholdRange = 0.05f
            // Clamps (0.75 - percent) / 0.05 to 0..1, so the effect only changes between 0.70 and
            // 0.75; e.g. percent 0.725 gives 0.5, 0.75 or more gives 0, and 0.70 or less gives 1.
            val normalizedProgress = maxOf(0f, minOf((alphaThreshold - percent) / thresholdRange, 1f))
            val alpha = 1f - normalizedProgress
            val parentView = popup.binding.viewPager.getChildAt(0)
            // as? yields null when the first child is not a RecyclerView, and then no page
            // changes.
            val recyclerView = parentView as? RecyclerView
            val layoutManager = recyclerView?.layoutManager
            val viewPagerCurrentItem = popup.binding.viewPager.currentItem
            // findViewByPosition returns null for positions that are not laid out, such as -1 on
            // the first page; those are skipped.
            val prevView = layoutManager?.findViewByPosition(viewPagerCurrentItem - 1)
            val nextView = layoutManager?.findViewByPosition(viewPagerCurrentItem + 1)
            listOf(prevView, nextView).forEach { view ->
                if (view != null) {
                    view.alpha = alpha
                }
            }
        } else {
            // Shift the card below the top one down from its offset at open time
            val alphaThreshold = 0.75f
            val thresholdRange = 0.05f
            val normalizedProgress = maxOf(0f, minOf((alphaThreshold - percent) / thresholdRange, 1f))
            // At percent 0.725 this is stackOffset plus half of dp(10).
            val translationY =
                measure.stackOffset + dp(10) * normalizedProgress
            (popup.binding.cardStackView.layoutManager as CardStackLayoutManager).findViewByPosition(
                ((popup.binding.cardStackView.layoutManager as CardStackLayoutManager).topPosition + 1)
            )?.translationY = translationY
        }
    }

    override fun onOpen() {
        holder.isDragEnabled = true
        if (!popup.canSwipe()) {
            val translationY =
                (popup.binding.cardStackView.layoutManager as CardStackLayoutManager).findViewByPosition(
                    ((popup.binding.cardStackView.layoutManager as CardStackLayoutManager).topPosition + 1)
                )?.translationY
            // With no laid-out card below the top one, stackOffset keeps its previous value.
            if (translationY != null) {
                measure.stackOffset = translationY
            }
        }
    }
}
