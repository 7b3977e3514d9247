/*
 * Suspending fragment extension that selects the only group, leaves merge mode, and refreshes when
 * several groups exist.
 */
package pro.caldedex.androidapp.ui.main.collect

import kotlinx.coroutines.delay
import unnamed.ListUtils

suspend fun CollectFragment.delayedRefresh() {
    if (viewModel.getGroupCount() == 1) {
        viewModel.selectGroup(ListUtils.first(viewModel.getGroups()), true)
    }
    CollectFragment.setMergeMode(this, false)
    if (viewModel.getGroupCount() > 1) {
        // Pauses half a second before refreshing.
        delay(500L)
        refreshGroups()
        notifyDataChanged()
    }
}
