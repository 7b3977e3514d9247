package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import pro.caldedex.androidapp.data.SummaryUpdateEvent

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
suspend fun suspendState(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    controller: ReadFragment
) {
    flow.collect(object : kotlinx.coroutines.flow.FlowCollector<Any?> {
        // Fixed at false, so the lifecycle condition below always passes and every
        // SummaryUpdateEvent is handled whatever the owner's state.
        val enabled = false

        override suspend fun emit(value: Any?) {
            val bus = value as EventBus.Bus?
            // When the lifecycle check is enabled, events are only handled while the owner is at least in [state]
            if ((!enabled || owner.lifecycle.currentState.isAtLeast(state)) && bus != null &&
                bus.clazz == SummaryUpdateEvent::class.java
            ) {
                val event = bus.event as SummaryUpdateEvent
                ReadFragment.accessViewModel(controller).onSummaryUpdated()
            }
        }
    })
}
