/*
 * On each repeat of the animator, moves a shared color index forward and sets the duration to 800
 * ms; the other animation events do nothing.
 */
package pro.caldedex.androidapp.ui.reader.assistant

import android.animation.Animator
import android.animation.ValueAnimator
import unnamed.BlinkState

class BlinkAnimatorListener(
    val state: BlinkState,
    val colors: Array<IntArray>,
    val animator: ValueAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) {
        // Wraps around to 1, so entry 0 is not used again after the first round
        state.index = (state.index + 1) % colors.size
        // With three color entries the index runs 1, 2, then 0, which is turned back into 1.
        if (state.index == 0) {
            state.index = 1
        }
        // The duration is set again on every repeat, so any other starting duration lasts only for
        // the first round.
        animator.duration = 800L
    }
}
