package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.quaravex.ktx.click

/*
 * The read tab's press feedback on its buttons and cards.
 */

/**
 * Dims the view to pressedAlpha while it is pressed.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setPressedAlpha(pressedAlpha: Float) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.alpha = pressedAlpha
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
        }
        // The touch goes on to the click listener.
        false
    }
}

fun View.setTouchDimmed() = setPressedAlpha(0.5f)

/**
 * Shrinks the view a little while it is pressed.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setTouchScaled() {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(100L).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
        }
        false
    }
}

/** Dims the banner while it is pressed. */
fun View.hover() = setPressedAlpha(0.7f)

/** A click listener that ignores repeated taps (com.quaravex.ktx.click). */
fun View.onSingleClick(block: (View) -> Unit) = click(block)

/** The status bar's height, for the views that sit below it. */
fun View.statusBarHeight(): Int = ScreenUtils2.getStatusBarHeight()
