/*
 * Makes position 0 take two spans and every other position take one.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager

class FilterDialogSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) {
            2
        } else {
            1
        }
    }
}
