package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecycleBinItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position (-1) returns early and leaves rect as it was passed in.
        val pos = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: return
        val itemPos = parent.layoutManager?.getItemViewType(view) ?: -1
        val totalCount = parent.layoutManager?.itemCount ?: 0
        // With a zero count nothing is set. Otherwise bottom is always assigned, so every other
        // item is reset to 0.
        if (totalCount == 0) return
        // Extra bottom space only for the last item when it matches this layout resource id
        rect.bottom = if (itemPos == 2131558609 && pos == totalCount - 1) DimenUtils.dp(200) else 0
    }
}
