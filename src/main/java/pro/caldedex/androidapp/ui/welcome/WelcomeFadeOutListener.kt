/*
 * Animator listener for a fade-out: only when the animation ends, it passes the first or second
 * animated view, or both, to ViewProvider.restoreView, as the two flags choose.
 */
package pro.caldedex.androidapp.ui.welcome

import android.animation.Animator
import unnamed.ViewProvider

class WelcomeFadeOutListener(
    private val isFirstFade: Boolean,
    private val activity: WelcomeActivity,
    private val isSecondFade: Boolean
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * With both flags false this callback does nothing; with both true both views are restored.
     */
    override fun onAnimationEnd(animation: Animator) {

        if (isFirstFade) {
            ViewProvider.restoreView(activity.binding.animatedView)
        }

        if (isSecondFade) {
            ViewProvider.restoreView(activity.binding.secondAnimatedView)
        }

    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

}
