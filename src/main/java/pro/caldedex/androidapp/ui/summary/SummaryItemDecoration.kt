/*
 * Sets each list item's bottom offset through Dimens.dpToPx: 6 by default, 10 for items of the
 * summary_item_decoration view type, or 200 if such an item is last.
 */
package pro.caldedex.androidapp.ui.summary

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import pro.caldedex.androidapp.R
import unnamed.Dimens

class SummaryItemDecoration : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val position = parent.getChildAdapterPosition(view)
		if (position == RecyclerView.NO_POSITION) {
			return
		}
		val layoutPosition = parent.layoutManager?.getItemViewType(view) ?: RecyclerView.NO_POSITION
		// Without a layout manager the count is 0, so the offsets stay unset.
		val itemCount = parent.layoutManager?.itemCount ?: 0
		if (itemCount == 0) {
			return
		}
		// Items of this kind get a larger gap below the last one
		if (layoutPosition == R.layout.summary_item_decoration) {
			// For example, with 5 items, position 4 gets 200 and positions 0 to 3 get 10.
			outRect.bottom = Dimens.dpToPx(if (position == itemCount - 1) 200 else 10)
		} else {
			outRect.bottom = Dimens.dpToPx(6)
		}
	}

}
