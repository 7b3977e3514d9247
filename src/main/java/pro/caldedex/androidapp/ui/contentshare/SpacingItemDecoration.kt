/*
 * Sets horizontal spacing for RecyclerView items: a wider left inset before the first item, a
 * smaller left gap before each later item, and a right inset after the last.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.Dimens

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        parent.layoutManager?.getPosition(view)

        val count = parent.layoutManager?.itemCount ?: 0
        if (count == 0) return

        when (position) {
            0 -> {
                // First item
                outRect.left = Dimens.dp(12)
            }

            // Position 0 is matched first, so a one-item list gets only the left inset and no
            // right inset.
            count - 1 -> {
                // Last item
                outRect.left = Dimens.dp(10)
                outRect.right = Dimens.dp(12)
            }

            else -> {
                // Other items
                outRect.left = Dimens.dp(10)
            }
        }
    }
}
