package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

// Swings the view back and forth once the preceding animation has ended.
class RotateAnimatorListener(
    private val view: View,
    private val playView: TtsPlayView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // The binding's target swings counterclockwise and any other view clockwise.
        val rotation = if (view == TtsPlayView.getBinding(playView).target) -60f else 60f
        // Starting and ending at 0 leaves the view upright after 200 ms.
        ObjectAnimator.ofFloat(view, "rotation", 0f, rotation, 0f).apply {
            duration = 200L
            start()
        }
    }
}
