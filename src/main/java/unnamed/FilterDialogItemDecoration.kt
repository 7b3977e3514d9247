/*
 * Sets spacing for single-span cells in a grid list. Items in the first row get zero offsets. In
 * later rows, each cell gets top spacing, and the column gap is split between the two sides. Items
 * that span more than one column are left as passed in.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FilterDialogItemDecoration(
    private val recyclerView: RecyclerView
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Reads the layout manager from the stored recyclerView rather than from parent. Without a
        // GridLayoutManager, no offset is set.
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return

        val position = layoutManager.getPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val spanCount = layoutManager.spanCount
        val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
        // Wider items, such as position 0 under FilterDialogSpanSizeLookup, return early with no
        // offsets set.
        if (spanSize != 1) {
            return
        }

        // Single-span items after the first row get top spacing and a gap between the columns
        val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
        val spanGroupIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
        if (spanGroupIndex == 0) {
            outRect.set(0, 0, 0, 0)
        } else if (spanIndex == 0) {
            // The 8 dp column gap is split: 4 dp on the right of span 0, plus 4 dp on the left of
            // later spans.
            outRect.set(0, Dimens.dp(8), Dimens.dp(4), 0)
        } else {
            outRect.set(Dimens.dp(4), Dimens.dp(8), 0, 0)
        }
    }
}
