/*
 * Caps the card's mark text scroll view at 102dp when the text has more than five lines, and sets
 * it back to wrap content otherwise.
 */
package pro.caldedex.androidapp.ui.home

import android.view.View
import android.view.ViewGroup
import unnamed.DimenUtils

class MarkTextHeightAdjuster(private val view: View, private val card: MarkListCard) : Runnable {
    override fun run() {
        // Exactly five lines still wraps; six or more switch to the fixed height.
        if (card.tvMarkText.lineCount > 5) {
            MarkListCard.getMarkTextScrollViewOf(card).layoutParams.height = DimenUtils.dpToPx(102)
            MarkListCard.getMarkTextScrollViewOf(card).requestLayout()
        } else {
            MarkListCard.getMarkTextScrollViewOf(card).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Changing layoutParams alone does not relayout the view, so each branch requests it.
            MarkListCard.getMarkTextScrollViewOf(card).requestLayout()
        }
    }
}
