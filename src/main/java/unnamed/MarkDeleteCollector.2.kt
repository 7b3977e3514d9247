/*
 * Treats each flow value as an event-bus item and sends the mark of every MarkDeleteEvent to
 * MarkEditPopup.forwardMarkUpdate with receiver, skipping null marks and those whose isAIMark() is
 * true.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkDeleteEvent

class MarkDeleteCollector(
    private val flag: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val receiver: MarkEditPopup
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // With flag true, values are dropped unless lifecycleOwner's current state is at least
        // state; with flag false this check is skipped.
        val bus = value as EventBus.Bus?
        // Only handle bus events whose type is MarkDeleteEvent
        if ((!flag || lifecycleOwner.lifecycle.currentState.isAtLeast(state)) && bus != null &&
            bus.eventClass == MarkDeleteEvent::class.java
        ) {
            val mark = (bus.event as MarkDeleteEvent).mark
            if (mark != null && !mark.isAIMark()) {
                MarkEditPopup.forwardMarkUpdate(receiver, mark)
            }
        }
    }
}
