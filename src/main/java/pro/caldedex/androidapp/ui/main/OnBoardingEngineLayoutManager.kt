/*
 * Smooth scrolls here move at a fixed time per pixel based on Dimens.dp(80) and stop with the
 * target item aligned to the list's start.
 */
package pro.caldedex.androidapp.ui.main

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import unnamed.Dimens

internal class OnBoardingEngineLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val ctx = recyclerView.context
        val smoothScroller =
            object : LinearSmoothScroller(ctx) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    val defaultSpeed = 200f
                    val defaultDistance = 80
                    // The scroller reads this as milliseconds per pixel, so 200 ms is spread over
                    // Dimens.dp(80) pixels; if that returned 160, each pixel takes 1.25 ms.
                    return defaultSpeed / Dimens.dp(defaultDistance)
                }

                // Snap preference: align the target item with the start of the list.
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }.apply {
                // The target must be set before startSmoothScroll runs, or the scroller has no
                // position to scroll to.
                targetPosition = position
            }
        startSmoothScroll(smoothScroller)
    }
}
