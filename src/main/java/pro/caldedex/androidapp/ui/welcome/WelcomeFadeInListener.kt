/*
 * Animator listener for a fade-in: when the animation starts, it calls ViewProvider.prepareView on
 * the first or second animated view from the activity's binding, or on both, as chosen by the two
 * flags, and sets that view's alpha to zero. Its end, cancel and repeat callbacks do nothing.
 */
package pro.caldedex.androidapp.ui.welcome

import android.animation.Animator
import unnamed.ViewProvider

class WelcomeFadeInListener(
    private val isFirstFade: Boolean,
    private val activity: WelcomeActivity,
    private val isSecondFade: Boolean
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        if (isFirstFade) {
            ViewProvider.prepareView(activity.binding.animatedView)
            // Zero alpha makes the view fully transparent at the moment the fade begins.
            activity.binding.animatedView.alpha = 0.0f
        }
        if (isSecondFade) {
            ViewProvider.prepareView(activity.binding.secondAnimatedView)
            activity.binding.secondAnimatedView.alpha = 0.0f
        }
    }

}
