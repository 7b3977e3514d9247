/*
 * Draws a touched pattern cell as a ring with a center dot: a full circle in the hit or error
 * color, a fill-color disc inset by the line width, then a dot one fifth of the radius.
 */
package pro.caldedex.androidapp.ui.lock.patternlockview

import android.graphics.Canvas
import android.graphics.Paint
import unnamed.DefaultStyleDecorator

open class DefaultLockerHitCellView(val styleDecorator: DefaultStyleDecorator) : IHitCellView {

    private val paint: Paint by lazy {
        DefaultConfig.createPaint()
    }

    init {
        // Touching the lazy paint here creates it at construction.
        paint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas, cellBean: CellBean, isError: Boolean) {
        val count = canvas.save()
        paint.color = getColor(isError)
        canvas.drawCircle(cellBean.centerX, cellBean.centerY, cellBean.radius, paint)
        paint.color = styleDecorator.fillColor
        canvas.drawCircle(
            cellBean.centerX,
            cellBean.centerY,
            cellBean.radius - styleDecorator.lineWidth,
            paint
        )
        paint.color = getColor(isError)
        canvas.drawCircle(cellBean.centerX, cellBean.centerY, cellBean.radius / 5, paint)
        canvas.restoreToCount(count)
    }

    private fun getColor(isError: Boolean) =
        if (isError) styleDecorator.errorColor else styleDecorator.hitColor

}
