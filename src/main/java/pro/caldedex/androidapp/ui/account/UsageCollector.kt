package pro.caldedex.androidapp.ui.account

import kotlinx.coroutines.flow.FlowCollector

// Notifies the activity for every usage value and forwards Unit to the downstream collector.
internal class UsageCollector(
    private val downstream: FlowCollector<Unit>,
    private val onUsageChanged: AccountActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Runs before forwarding, so a failing downstream can't skip it; the Int value isn't
        // passed along.
        AccountActivity.onUsageChanged(onUsageChanged)
        downstream.emit(Unit)
    }
}
