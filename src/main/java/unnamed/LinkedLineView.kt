/*
 * Strokes one path through the cells named by a list of hit indices and can extend it to a
 * trailing point. The paint is created once, set to stroke style at construction, and reused; its
 * color and width are reset on each draw from the line style.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

open class LinkedLineView(private val lineStyle: LineStyle) : LineDrawer {

    companion object {
        const val MAX_HIT_COUNT = 8
    }

    val paint: Paint by lazy { PaintFactory.createPaint() }

    init {
        paint.style = Paint.Style.STROKE
    }

    fun getPaintColor(isCorrect: Boolean) =
            if (isCorrect) lineStyle.selectedColor else lineStyle.normalColor

    override fun drawLine(canvasRef: Canvas, hitIndexList: MutableList<Int>, cellBeanList: MutableList<CellPoint>, toX: Float, toY: Float, selected: Boolean) {
        Logger.d("DefaultLockerLinkedLineView", "hitIndexList = $hitIndexList, cellBeanList = $cellBeanList")
        val size = hitIndexList.size
        // With no hits or no cells, nothing is drawn.
        if (size <= 0 || cellBeanList.isEmpty()) return
        val saveCount = canvasRef.save()
        val linkedLine = Path()
        // The first valid index starts the path; each later one adds a segment.
        var moveToFirst = true
        hitIndexList.forEach {
            // Indices outside the cell list are skipped
            if (it in cellBeanList.indices) {
                val cell = cellBeanList[it]
                if (moveToFirst) {
                    linkedLine.moveTo(cell.x, cell.y)
                    moveToFirst = false
                    return@forEach
                }
                linkedLine.lineTo(cell.x, cell.y)
            }
        }
        // A point of exactly (0, 0) counts as no trailing point. With nine hits, no trailing
        // segment is drawn.
        if ((toX != 0f || toY != 0f) && size <= MAX_HIT_COUNT) {
            linkedLine.lineTo(toX, toY)
        }
        // A selected line uses selectedColor; otherwise it uses normalColor.
        paint.color = getPaintColor(selected)
        paint.strokeWidth = lineStyle.strokeWidth
        canvasRef.drawPath(linkedLine, paint)
        canvasRef.restoreToCount(saveCount)
    }
}
