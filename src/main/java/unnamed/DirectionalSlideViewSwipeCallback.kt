/*
 * Mirrors card-stack swipe events onto a DirectionalSlideView: drag ratios go to applyRatio, a
 * cancelled drag eases back to zero, and a card leaving after a rightward swipe posts a
 * ModifyEngineReadEvent for its item. The view is reset once the last item leaves.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction as SwipeDirection
import pro.caldedex.androidapp.data.ModifyEngineReadEvent

class DirectionalSlideViewSwipeCallback(
    private val slideView: DirectionalSlideView
) : CardStackListener {
    override fun onCardRewound() {
    }

    override fun onCardSwiped(direction: SwipeDirection?) {
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        // Decides by the view's recorded lastDirection, not by a direction passed to this
        // callback.
        if (slideView.lastDirection == SwipeDirection.Right) {
            EventBus.post(ModifyEngineReadEvent(DirectionalSlideView.itemsOf(slideView).get(position), true, false))
        }
        // 最后一项划走后重置
        if (position == (DirectionalSlideView.itemsOf(slideView).size - 1)) {
            slideView.reset()
        }
    }

    override fun onCardDragging(direction: SwipeDirection, ratio: Float) {
        DirectionalSlideView.applyRatio(slideView, ratio, direction)
    }

    override fun onCardCanceled() {
        // Starts from the view's last ratio so the cancel animation continues from where the drag
        // stopped.
        val an = ValueAnimator.ofFloat(slideView.lastRatio, 0f)
        an.duration = 200
        an.addUpdateListener { v ->
            DirectionalSlideView.applyRatio(slideView, (v.animatedValue as Float), slideView.lastDirection)
        }
        an.start()
    }

    override fun onCardAppeared(view: View?, position: Int) {
        // 立即同步重置
        DirectionalSlideView.applyRatio(slideView, 0f, SwipeDirection.Right)
    }
}
