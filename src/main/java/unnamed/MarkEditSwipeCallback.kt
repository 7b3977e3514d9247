/*
 * Turns card-stack swipe events into calls on the popup: drag progress goes to onSwipeProgress,
 * each appearing mark card is reviewed, and once the last card appears the popup is dismissed a
 * second later. The popup's markChanged flag makes the next appearance do nothing.
 */
package unnamed

import android.view.View
import com.caldedex.data.bean.MarkWithSearchEngine
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction as SwipeDirection

class MarkEditSwipeCallback(private val markEditPopup: MarkEditPopup) : CardStackListener {
    override fun onCardRewound() {}

    override fun onCardSwiped(direction: SwipeDirection?) {
        val layoutManager = markEditPopup.binding.cardStackView.layoutManager as CardStackLayoutManager
        // With 3 items, this holds when topPosition is 2, so the final card cannot be swiped away.
        if (layoutManager.topPosition == markEditPopup.adapter.itemCount - 1) {
            layoutManager.setCanScrollHorizontal(false)
            layoutManager.setCanScrollVertical(false)
        }
    }

    override fun onCardAppeared(view: View?, position: Int) {
        // Clearing the flag here means only one appearance is skipped, including its review and
        // last-card dismissal check.
        if (markEditPopup.markChanged) {
            markEditPopup.markChanged = false
            return
        }
        (markEditPopup.cardItems[position] as? MarkWithSearchEngine)?.let {
            val entity = it.mark!!

            markEditPopup.reviewMark(entity)
        }

        if (position == markEditPopup.cardItems.size - 1) {
            markEditPopup.binding.cardStackView.postDelayed({
                markEditPopup.dismissDelayed()
            }, 1000)
        }
    }

    override fun onCardDragging(direction: SwipeDirection?, ratio: Float) {
        markEditPopup.onSwipeProgress(ratio)
    }

    /**
     * Progress is reset after a cancelled or finished swipe.
     */
    override fun onCardCanceled() {
        markEditPopup.onSwipeProgress(0f)
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        markEditPopup.onSwipeProgress(0f)
    }
}
