/*
 * Adapts a summary-state flow into a Unit flow; collecting it updates the owning fragment's views
 * for each state.
 */
package pro.caldedex.androidapp.ui.summary

import unnamed.Flow
import kotlinx.coroutines.flow.FlowCollector

class SummaryFlow(
    private val flow: Flow<SummaryState>,
    private val owner: SummaryFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        return flow.collect(SummaryFlowCollector(collector, owner))
    }
}
