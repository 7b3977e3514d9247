/*
 * A frame layout whose touchBlocked flag, when set, swallows every touch; when clear,
 * FrameLayout's own handling applies.
 */
package pro.caldedex.androidapp.ui.main.stack

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchGuardFrameLayout(context: Context, attrs: AttributeSet?) :
        FrameLayout(context, attrs) {

    var touchBlocked: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true takes the gesture from the children and routes it to onTouchEvent below,
        // which consumes it.
        if (touchBlocked) return true
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (touchBlocked) return true
        return super.onTouchEvent(event)
    }

}
