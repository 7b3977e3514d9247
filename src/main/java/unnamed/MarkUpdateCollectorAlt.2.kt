/*
 * Passes the mark from each mark update event on the bus to the controller's view model, gated by
 * the owner's lifecycle state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkUpdateEvent

// Forwards marks from mark update events to the view model while the lifecycle allows it.
class MarkUpdateCollectorAlt(
    private val isEnabled: Boolean,
    private val viewLifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val sequenceController: HomeReadStateController
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(event: EventBus.Bus?) {
        // With isEnabled false every event passes; with it true, an owner at STARTED passes a
        // minState of CREATED, while one at CREATED is skipped for STARTED.
        if (isEnabled.not() || viewLifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            if (event != null && TypeUtils.check(event.event, MarkUpdateEvent::class.java)) {
                val markUpdateEvent = event.event as MarkUpdateEvent
                // An event without a mark ends emit quietly.
                val markToUpdate = markUpdateEvent.mark ?: return

                sequenceController.viewModel().updateMark(markToUpdate)
            }
        }
    }
}
