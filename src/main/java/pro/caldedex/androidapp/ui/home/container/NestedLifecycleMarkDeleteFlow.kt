package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkDeleteEvent
import unnamed.EventBus

/**
 * Forwards mark-delete events to the home navigator. When [checkLifecycle] is set,
 * events are only handled while [owner] is at least in [state].
 */
class NestedLifecycleMarkDeleteFlow(
    val checkLifecycle: Boolean,
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val fragment: HomeContainerFragment
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // Below state, events are discarded rather than queued, so nothing is replayed on resume;
        // null and non-delete items are skipped.
        if ((!checkLifecycle || owner.lifecycle.currentState.isAtLeast(state))
            && value != null
            && value.eventType() == MarkDeleteEvent::class.java
        ) {
            // The cast depends on the preceding eventType comparison having passed.
            val event = value.payload() as MarkDeleteEvent
            fragment.homeNavigator().markDeleted(event.mark)
        }
    }
}
