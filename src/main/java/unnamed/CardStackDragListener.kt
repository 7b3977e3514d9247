/*
 * Reacts to the drag of a SmartDragLayout sheet by adjusting the card beneath the top one in a
 * card stack, or the neighbouring pages in pager mode. onOpen marks the holder as opened and
 * stores the next card's resting translationY in measure. onDrag reads both, so it does nothing
 * until onOpen has run.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.widget.SmartDragLayout
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import kotlin.math.max
import kotlin.math.min
import com.quaravex.ktx.dp

class CardStackDragListener(
    val holder: CardStackHolder,
    val popup: PopupSummaryCard,
    val measure: Measure
) : SmartDragLayout.OnCloseListener {
    override fun onClose() {
    }

    override fun onDrag(value: Int, percent: Float, upOrLeft: Boolean) {
        // Drags are ignored before onOpen has run and when percent is 1 or more.
        if (holder.isOpened && !(percent >= 1.0f)) {
            if (popup.isPagerMode()) {
                val viewPager = popup.binding.viewPager
                val view = viewPager.getChildAt(0)
                // Pages next to the current one fade in as the sheet is dragged down
                val views = ((view as? RecyclerView)?.layoutManager).run {
                    arrayOf(
                        this?.findViewByPosition(viewPager.currentItem - 1),
                        this?.findViewByPosition(viewPager.currentItem + 1)
                    )
                }
                views.forEach {
                    it?.apply {
                        // The neighbours are hidden while percent is 0.70 or below, then fade in
                        // linearly and are fully shown from 0.75; at 0.73 alpha is 1 - 0.4 = 0.6.
                        alpha =
                            1f - max(0f, min((0.75f - percent).div(0.05f), 1f))
                    }
                }
            } else {
                val alp = max(0f, min((0.75f - percent).div(0.05f), 1f))
                // The next card sits 10dp below its stored resting offset while percent is 0.70 or
                // below, and reaches that offset once percent is 0.75 or more.
                val topTrans = measure.value + 10.dp * alp
                (popup.binding.cardStackView.layoutManager as CardStackLayoutManager).run {
                    val view = findViewByPosition(topPosition + 1)
                    view?.translationY = topTrans
                }
            }
        }
    }

    override fun onOpen() {
        // This flag is set first, and onDrag checks it before doing anything.
        holder.isOpened = true
        if (!popup.isPagerMode()) {
            (popup.binding.cardStackView.layoutManager as CardStackLayoutManager).run {
                val view = findViewByPosition(topPosition + 1)
                view?.let {
                    // Remember the card's resting offset for later drags
                    measure.value = view.translationY
                    // When there is a source view, the next card is hidden, then faded in over
                    // 200ms after a 400ms delay.
                    popup.sourceView?.let {
                        view.alpha = 0f
                        view.animate().alpha(1f).setDuration(200).setStartDelay(400).start()
                    }
                }
            }
        }
    }
}
