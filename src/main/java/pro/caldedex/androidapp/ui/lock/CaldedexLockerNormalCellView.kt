/*
 * Supplies the pattern lock view's normal-cell renderer with an empty draw, so only hit cells
 * appear on the canvas.
 */
package pro.caldedex.androidapp.ui.lock

import android.graphics.Canvas

import pro.caldedex.androidapp.ui.lock.patternlockview.CellBean
import pro.caldedex.androidapp.ui.lock.patternlockview.INormalCellView

class CaldedexLockerNormalCellView : INormalCellView {
    companion object {
        private const val TAG = "CaldedexLockerNormalCellView"
    }

    override fun draw(canvas: Canvas, cellBean: CellBean) {
        // Cells that are not hit are not drawn.
    }
}
