package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkDeleteEvent
import unnamed.EventBus

/**
 * Forwards mark-delete events to the list's model (the card's highlight count). When
 * [checkLifecycle] is set, events are only handled while [owner] is at least in [state].
 */
class LifecycleMarkDeleteFlow(
    val checkLifecycle: Boolean,
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val fragment: HomeContainerFragment
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // Events arriving while the owner is below state are dropped, not deferred; null items and
        // other event types are ignored as well.
        if ((!checkLifecycle || owner.lifecycle.currentState.isAtLeast(state))
            && value != null
            && value.clazz == MarkDeleteEvent::class.java
        ) {
            // This cast relies on the clazz match checked just above.
            val event = value.event as MarkDeleteEvent
            fragment.viewModel.removeMark(event.mark)
        }
    }
}
