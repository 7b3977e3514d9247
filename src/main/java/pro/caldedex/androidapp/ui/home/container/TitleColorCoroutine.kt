/*
 * Hides the collapsing toolbar's title by making it transparent in both expanded and collapsed
 * states, collapses the app bar with animation and disables the toolbar title. After a one-second
 * suspension it sets both colours to colorTitle again.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.R
import unnamed.getColor
import kotlinx.coroutines.delay
import unnamed.setTitleEnable

// Keeps the title transparent for a second before showing it in its normal colour again.
suspend fun titleColorCoroutine(fragment: HomeContainerFragment) {
    fragment.binding.collapsingToolbar.apply {
        setExpandedTitleColor(getColor(R.color.transparent, fragment.requireContext()))
        setCollapsedTitleTextColor(getColor(R.color.transparent, fragment.requireContext()))
    }
    fragment.binding.appBar.setExpanded(false, true)
    fragment.binding.toolbar.setTitleEnable(false)
    // Suspends without blocking the thread; if the calling coroutine is cancelled during this
    // wait, the title colours stay transparent.
    delay(1000L)
    fragment.binding.collapsingToolbar.apply {
        setExpandedTitleColor(
            getColor(
                R.color.colorTitle,
                fragment.requireContext()
            )
        )
        setCollapsedTitleTextColor(
            getColor(
                R.color.colorTitle,
                fragment.requireContext()
            )
        )
    }
}
