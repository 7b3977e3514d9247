/*
 * A pattern-lock cell holding its grid column and row, circle center and radius, a mutable hit
 * flag, and a point-in-circle test.
 */
package pro.caldedex.androidapp.ui.lock.patternlockview

import kotlin.math.sqrt

data class CellBean(val id: Int,
                    val x: Int,
                    val y: Int,
                    val centerX: Float,
                    val centerY: Float,
                    val radius: Float,
                    var isHit: Boolean = false) {

    /** Whether the point lies within this cell's circle. */
    fun of(x: Float, y: Float): Boolean {
        val dx = centerX - x
        val dy = centerY - y
        // A point exactly on the rim counts as inside.
        return sqrt(dx * dx + dy * dy) <= radius
    }
}
