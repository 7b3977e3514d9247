/*
 * Filters an event stream so that only non-null events whose type is URLActionUpdateEvent make the
 * reader's view model refresh its URL actions. When shouldCheck is true, events arriving below
 * minState are dropped rather than held.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.URLActionUpdateEvent
import unnamed.EventFlow

class ReaderActivityCollector(
    val shouldCheck: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val receiver: ReaderActivity
) : FlowCollector<EventFlow.Event?> {

    override suspend fun emit(value: EventFlow.Event?) {
        // Example: with shouldCheck true and minState STARTED, an event emitted while the owner is
        // CREATED is ignored.
        if ((!shouldCheck || owner.lifecycle.currentState.isAtLeast(minState))
            && value != null
            && value.type == URLActionUpdateEvent::class.java
        ) {
            // The cast fails if the payload is not a URLActionUpdateEvent.
            val event = value.value as URLActionUpdateEvent
            receiver.readerViewModel.updateUrlActions()
        }
    }
}
