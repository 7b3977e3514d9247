/*
 * getItemOffsets reserves height pixels under every row, and onDraw fills that gap with a
 * rectangle of the same height for each visible child except the adapter's last item, so the last
 * row keeps an empty gap. The horizontal edges come from the list's padding plus the dp insets.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaravex.ktx.dp

/**
 * A thin divider of [color] under every row but the last, inset [leftDp] and [rightDp] from the
 * list's sides.
 */
class ListDividerDecoration(
    context: Context,
    color: Int,
    private val leftDp: Int,
    private val rightDp: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Half a dp in pixels, truncated and at least 1. For example, density 3 gives 1.5, stored as
     * 1, and density 4 gives 2.
     */
    private val height = maxOf(1, (context.resources.displayMetrics.density * 0.5f).toInt())

    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + leftDp.dp
        val right = parent.width - parent.paddingRight - rightDp.dp
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            // Starts below the bottom margin, where the offset reserved in getItemOffsets begins.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + height).toFloat(), paint)
        }
    }
}
