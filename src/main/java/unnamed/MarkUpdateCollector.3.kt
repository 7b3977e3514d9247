package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkUpdateEvent

/**
 * Collects mark update events and forwards the updated mark to the view model
 * while the owner's lifecycle is at least [minState] (when [isEnabled] is set).
 */
class MarkUpdateCollector(
    private val isEnabled: Boolean,
    private val viewLifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val sequenceController: HomeReadStateController
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(event: EventBus.Bus?) {
        // With isEnabled false every event is forwarded. Otherwise events arriving while the
        // lifecycle is below minState are dropped, not queued.
        if (!isEnabled || viewLifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            // Null events and events carrying other data are ignored. The cast below depends on
            // this check.
            if (event != null && TypeUtils.check(event.data, MarkUpdateEvent::class.java)) {
                (event.data as MarkUpdateEvent).mark?.let {
                    sequenceController.viewModel().updateMark(it)
                }
            }
        }
    }
}
