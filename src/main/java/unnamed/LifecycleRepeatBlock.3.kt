package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SummaryUpdateEvent

/**
 * Refreshes the controller's summary whenever a SummaryUpdateEvent arrives on the bus.
 */
class LifecycleRepeatBlock(
    val enabled: Boolean,
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val controller: ReadFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not EventBus.Bus throws ClassCastException.
        val it = value as EventBus.Bus?
        // When the lifecycle check is enabled, events are only handled while the owner is at least in [state]
        if ((!enabled || owner.lifecycle.currentState.isAtLeast(state)) && it != null &&
            it.type == SummaryUpdateEvent::class.java
        ) {
            val event = it.payload as SummaryUpdateEvent
            ReadFragment.accessViewModel(controller).onSummaryUpdated()
        }
    }
}
