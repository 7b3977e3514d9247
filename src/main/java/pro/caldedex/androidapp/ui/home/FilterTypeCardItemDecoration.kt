/*
 * Sets per-cell offsets for a grid, reading the layout manager from the constructor's RecyclerView
 * rather than the parent argument. Only one-span cells get offsets, and cells in span group zero
 * get none.
 */
package pro.caldedex.androidapp.ui.home

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.DimenUtils

class FilterTypeCardItemDecoration(private val recyclerView: RecyclerView) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is GridLayoutManager) return
        val pos = layoutManager.getPosition(view)
        if (pos == RecyclerView.NO_POSITION) return
        val spanCount = layoutManager.spanCount
        // Wider cells, such as position 0 under FilterTypeCardSpanSizeLookup, return without
        // setting outRect.
        if (layoutManager.spanSizeLookup.getSpanSize(pos) != 1) return
        val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(pos, spanCount)
        val groupIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(pos, spanCount)
        val firstRow = groupIndex == 0
        // Single-span items below the first row get a top gap and a gap between the columns.
        if (firstRow) {
            outRect.set(0, 0, 0, 0)
        } else if (spanIndex == 0) {
            // Column 0 gets 8dp on top and 4dp on its right, and any other column gets 4dp on its
            // left, so two columns sit 8dp apart.
            outRect.set(
                0, DimenUtils.dpToPx(8), DimenUtils.dpToPx(4), 0
            )
        } else {
            outRect.set(
                DimenUtils.dpToPx(4), DimenUtils.dpToPx(8), 0, 0
            )
        }
    }
}
