/*
 * Moves the given view vertically with touch drags and reports each offset to onDrag. Down starts
 * a drag only inside the view's hit rectangle, move follows the finger, and up or cancel calls
 * settle, which picks a target from the current translation and animates there; the dragging flag
 * links these steps.
 */
package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator

/**
 * Lets a view be dragged vertically; released past a quarter of its height it is
 * swiped off screen, otherwise it springs back.
 */
class SwipeToDismissTouchListener(
    private val view: View,
    private val onSwipeEnd: () -> Unit,
    private val onDrag: (Float, Int) -> Unit,
    private val canDismiss: () -> Boolean,
) : View.OnTouchListener {

    private var dragging = false
    private var startY = 0f
    /**
     * Computed once at construction, so a view 400 pixels tall gives 100 and later size changes
     * are ignored.
     */
    private var threshold = view.height / 4

    /**
     * Down, move, up and cancel return true so the gesture keeps arriving here.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            if (Rect().also { view.getHitRect(it) }.contains(event.x.toInt(), event.y.toInt())) dragging = true
            startY = event.y
            true
        }

        MotionEvent.ACTION_MOVE -> {
            if (dragging) {
                val offset = event.y - startY
                view.translationY = offset
                onDrag(offset, threshold)
            }
            true
        }

        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            if (dragging) {
                dragging = false
                settle(v.height)
              }
            true
        }

        else -> false
    }

    private fun settle(height: Int) {
        val target = when {
            // With threshold 100, a translation of -150 slides the view up a full height, while 60
            // returns it to zero.
            view.translationY < -threshold -> -height.toFloat()
            view.translationY > threshold  ->  height.toFloat()
            else                           ->  0f
        }
        // Springing back always animates. Off-screen targets animate only when canDismiss()
        // allows; otherwise the view springs back.
        if (target == 0f || canDismiss()) animateTo(target) else animateTo(0f)
    }

    private fun animateTo(target: Float) {
        view.animate()
            .translationY(target)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .setUpdateListener { onDrag(view.translationY, threshold) }
            .withEndAction {
                if (target != 0f) onSwipeEnd()
                // Clears the update listener so onDrag stops being called once this animation
                // ends.
                view.animate().setUpdateListener(null)
            }
            .start()
    }

    companion object
}
