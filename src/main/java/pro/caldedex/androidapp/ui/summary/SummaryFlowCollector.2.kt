/*
 * Each downstream emission happens only after the selection flag and state layout show the latest
 * summary state, so downstream work sees the updated views.
 */
package pro.caldedex.androidapp.ui.summary

import com.drake.statelayout.StateLayout
import pro.caldedex.androidapp.R
import unnamed.getAppString
import kotlinx.coroutines.flow.FlowCollector

// Applies each summary state to the fragment's views and passes Unit downstream.
class SummaryFlowCollector(
    private val collector: FlowCollector<Unit>,
    private val owner: SummaryFragment
) : FlowCollector<SummaryState> {
    override suspend fun emit(value: SummaryState) {
        owner.binding.groupView.isSelected = value.selected

        // The empty message needs both groups and children to be empty; one non-empty list is
        // enough to show content.
        if (value.groups.isEmpty() && value.children.isEmpty()) {
            owner.binding.stateLayout.showEmpty(getAppString(R.string.no_current_data_available_yet_but_more_data_will_be_added_gradually))
        } else {
            owner.binding.stateLayout.showContent()
        }
        collector.emit(Unit)
    }
}
