/*
 * Builds the nine cells of a 3×3 pattern grid, ids 0 to 8 in row-major order, sized from the
 * view's width and height.
 */
package pro.caldedex.androidapp.ui.lock.patternlockview

import com.quaravex.ktx.dpF
import unnamed.Logger

object CellFactory {

    fun buildCells(width: Int, height: Int): List<CellBean> {
        val margin = 28.dpF
        val cellGap = margin * 2
        val result = mutableListOf<CellBean>()
        // Three diameters plus two margins fill the width; e.g. a 28 px margin and width 356 give
        // radius 50 and column centers 50, 178, 306.
        val radius = (width - cellGap) / 6f
        // Row centers use this height-based value, but every cell radius still comes from the
        // width.
        val columnOffset = (height - cellGap) / 6f
        repeat(9) {
            val x = it % 3
            val y = it / 3
            result.add(
                CellBean(
                    it,
                    x,
                    y,
                    x * margin + (1 + x * 2) * radius,
                    y * margin + (1 + y * 2) * columnOffset,
                    radius
                )
            )
        }
        Logger.d("CellFactory", "result = $result")
        return result
    }
}
