/*
 * Scroll listener that sets the alpha of the popup's top and bottom overlays from where the first
 * and last list items sit. Each scroll event checks the two ends separately. The top fade is set
 * only while item 0 is visible, and the bottom fade only while the adapter's final item is
 * visible. Otherwise each overlay keeps its last alpha.
 */
package pro.caldedex.androidapp.ui.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlin.math.max
import kotlin.math.min
import unnamed.dp
import unnamed.dpToPx

class OnBoardingPopupScrollListener(
    private val epoxyRecyclerView: EpoxyRecyclerView,
    private val popup: OnBoardingPopup,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstViewPosition =
            (epoxyRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (firstViewPosition == 0) {
            val topChild: View? = epoxyRecyclerView.layoutManager?.findViewByPosition(firstViewPosition)
            // An item's top goes negative as it scrolls up, so negating it gives the scrolled
            // distance. For example, 4dp scrolled gives alpha 0.5.
            val scrollDistance = -(topChild?.top ?: 0).toFloat()
            // Top overlay fades in over the first 8dp of scrolling.
            popup.overlays.topOverlay.alpha = min(8.dp, scrollDistance) / dpToPx(8)
        }
        val lastViewPosition =
            (epoxyRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (lastViewPosition == popup.engineController.adapter.itemCount - 1) {
            val bottomChild: View? = epoxyRecyclerView.layoutManager?.findViewByPosition(lastViewPosition)
            val bottomChildEndPosition = bottomChild?.bottom ?: 0
            // Gap between the last item's bottom and the list's bottom edge. It is negative while
            // the item is cut off, so it clamps to 0 and alpha stays 1.
            val hiddenBottomHeight = recyclerView.height - bottomChildEndPosition
            // Bottom overlay fades out as the gap below the last item grows to 16dp.
            popup.overlays.bottomOverlay.alpha =
                1 - max(0f, hiddenBottomHeight.toFloat()) / dpToPx(16)
        }
    }
}
