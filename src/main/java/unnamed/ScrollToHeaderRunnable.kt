/*
 * Uses the same scroll target as the 800 ms runnable, the header's height read when run, but takes
 * only 100 ms.
 */
package unnamed

import pro.caldedex.androidapp.databinding.FragmentSummaryDetailBinding

class ScrollToHeaderRunnable(@JvmField val binding: FragmentSummaryDetailBinding) : Runnable {

    override fun run() {
        val fragmentSummaryDetailBinding = this.binding
        fragmentSummaryDetailBinding.scrollView.smoothScrollTo(0, fragmentSummaryDetailBinding.headerLayout.height, 100)
    }
}
