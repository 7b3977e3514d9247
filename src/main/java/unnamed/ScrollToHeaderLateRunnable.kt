/*
 * Smoothly scrolls the scroll view to a y equal to the header's height, read when run, over 800
 * ms.
 */
package unnamed

import pro.caldedex.androidapp.databinding.FragmentSummaryDetailBinding

class ScrollToHeaderLateRunnable(@JvmField val binding: FragmentSummaryDetailBinding) : Runnable {

    override fun run() {
        val fragmentSummaryDetailBinding = this.binding
        fragmentSummaryDetailBinding.scrollView.smoothScrollTo(0, fragmentSummaryDetailBinding.headerLayout.height, 800)
    }
}
