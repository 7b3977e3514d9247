/*
 * Hides the controller's fade target after a short delay, starts a transition on the parent group
 * whose completion can end the run, then applies the four location values to the fade view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

internal class FadeRunnable(
    private val view: View,
    private val controller: FadeImageController,
    private val location: IntArray,
    private val onEnd: () -> Unit
) : Runnable {
    override fun run() {
        // Hide the target image 50 ms later.
        (view as ViewGroup).let { controller.findFadeTarget() }
            ?.let { it ->
                it.postDelayed({ (it as ImageView).visibility = View.INVISIBLE }, 50)
            }

        controller.findParentGroup().let {
            ViewTransitions.beginTransition(it,
                controller.runWhenDone {
                    // If the controller is still fading when the transition finishes, isRunning
                    // stays true and onEnd is not called.
                    if (!controller.isFading) {
                        controller.isRunning = false
                        onEnd()
                    }
                }
            )
        }

        // Both records run before apply, so they see the fade view before its location values
        // change.
        FadeViewManager.record(controller.getFadeView())
        FadeViewManager.record(controller.getFadeTag())
        FadeViewManager.apply(
            controller.getFadeView(),
            location[0],
            location[1],
            location[2],
            location[3]
        )
        controller.getFadeView().requestLayout()
    }
}
