package pro.caldedex.androidapp.ui.lock.patternlockview

import android.graphics.Canvas

/**
 * Draws a cell the finger has passed over; [isError] is set while a wrong pattern is shown.
 */
interface IHitCellView {
    fun draw(canvas: Canvas, cellBean: CellBean, isError: Boolean)
}
