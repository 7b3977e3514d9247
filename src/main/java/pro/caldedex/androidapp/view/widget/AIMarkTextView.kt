/*
 * A text view that can draw a dashed underline beneath each line of its text. The dash color
 * switches to the pressed shade on touch-down, touch-move or selection. Setting dashEnabled
 * triggers a redraw, and draw then calls drawDashes after the normal text rendering.
 */
package pro.caldedex.androidapp.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.properties.Delegates
import unnamed.BaseTextView
import unnamed.Dimens

class AIMarkTextView : BaseTextView {
    /**
     * Every assignment schedules a redraw, even one that sets the same value.
     */
    var dashEnabled: Boolean by Delegates.observable(false) { _, _, _ ->
        postInvalidate()
    }

    /**
     * The same path is reused for every line and frame, and drawDashes resets it before each line.
     */
    @JvmField
    val path = Path()

    @JvmField
    val paint = Paint()

    /**
     * paint takes this color only in the constructor, on touch and in setSelected, so changing the
     * field alone shows up at the next of those.
     */
    var dotColor = Color.parseColor("#FFB259")
    var dotColorPressed = Color.parseColor("#B25000")

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        paint.color = dotColor
        paint.style = Paint.Style.STROKE
        // Dashes and gaps are both 3dp long, starting at phase 0.
        paint.pathEffect = DashPathEffect(floatArrayOf(Dimens.dpToPx(3).toFloat(), Dimens.dpToPx(3).toFloat()), 0.0f)
        paint.strokeWidth = Dimens.dpToPx(1).toFloat()
    }

    override fun draw(canvas: Canvas) {
        // The text is drawn first so the dashes lie on top of it.
        super.draw(canvas)
        if (dashEnabled) {
            drawDashes(canvas)
        }
    }

    // Pressed color while touching down or moving, normal color otherwise
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event also lands here, because its action compares as null, so it gives the
        // normal color.
        if (event?.action != MotionEvent.ACTION_DOWN && event?.action != MotionEvent.ACTION_MOVE) {
            paint.color = dotColor
            postInvalidate()
        } else {
            paint.color = dotColorPressed
            postInvalidate()
        }
        return super.onTouchEvent(event)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        paint.color = if (selected) dotColorPressed else dotColor
        postInvalidate()
    }

    // Draws a dashed underline below the baseline of every text line
    fun drawDashes(canvas: Canvas) {
        for (i in 0..<lineCount) {
            // Each dash starts at the line's own left edge.
            val left = layout.getLineLeft(i)
            val right = layout.getLineRight(i)
            val width = right - left
            // The dash sits 4dp below the baseline; for example, a baseline at 40px with 1dp = 2px
            // gives y = 48.
            val bottomY = layout.getLineBaseline(i).toFloat() + Dimens.dpToPx(4)
            path.reset()
            path.moveTo(left, bottomY)
            path.lineTo(left + width, bottomY)
            canvas.drawPath(path, paint)
        }
    }
}
