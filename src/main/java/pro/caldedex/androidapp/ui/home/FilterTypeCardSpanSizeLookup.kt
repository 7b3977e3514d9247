package pro.caldedex.androidapp.ui.home

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Position 0 gets 2 whatever the grid's span count is.
 */
class FilterTypeCardSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    // The first item takes two spans, every other item one.
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) 2 else 1
    }
}
