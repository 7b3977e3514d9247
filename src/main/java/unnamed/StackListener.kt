package unnamed

import android.view.View
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction

/**
 * Card stack callbacks of the summary popup: a drag redraws the top card's status marks and the
 * cards behind it; a cancelled drag puts them back at rest.
 */
class StackListener(private val popup: PopupSummaryCard) : CardStackListener {
    override fun onCardDragging(direction: Direction?, ratio: Float) {
        popup.updateCards(ratio, direction ?: popup.lastDirection)
    }

    override fun onCardSwiped(direction: Direction?) = popup.onCardSwiped()

    override fun onCardRewound() {}

    override fun onCardCanceled() {
        popup.updateCards(0f, popup.lastDirection)
    }

    override fun onCardAppeared(view: View?, position: Int) {}

    override fun onCardDisappeared(view: View?, position: Int) {}
}
