package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkUpdateEvent

class MarkUpdateCollector(
    val enabled: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val fragment: SummaryDetailFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val markItem = value as MarkItem?
        if (enabled && !owner.lifecycle.currentState.isAtLeast(minState)) {
            // With gating enabled, an event that arrives below minState is dropped, not delivered
            // later.
            return
        }
        if (markItem == null || markItem.eventClass != MarkUpdateEvent::class.java) {
            return
        }
        // The eventClass check above ensures this payload cast succeeds. A null mark is ignored.
        val mark = (markItem.payload as MarkUpdateEvent).mark ?: return
        if (mark.engineID == fragment.summaryId && mark.isAIMark) {
            fragment.viewModel().refresh(fragment.summaryId)
        }
    }
}
