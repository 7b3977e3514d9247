/*
 * Acts as a flow collector for event-bus items and hands the mark from each MarkCreateEvent to the
 * host fragment's view model. It ignores nulls and other event classes. When requireActive is set,
 * it also drops items while the owner's lifecycle is below minState.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import pro.caldedex.androidapp.data.MarkCreateEvent

import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class MarkCreateCollector(
    private val requireActive: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val host: HomeContainerFragment
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(t: EventBus.Bus?) {
        // Only handle mark-created events, and only while the owner is at least in minState when required
        if ((!requireActive || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && t != null
            && t.clazz == MarkCreateEvent::class.java
        ) {
            // The cast is only reached once clazz equals MarkCreateEvent, so the item's clazz is
            // what decides the event's type.
            val event = t.event as MarkCreateEvent
            host.viewModel.addMark(event.mark)
        }
    }
}
