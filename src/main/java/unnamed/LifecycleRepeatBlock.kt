/*
 * Feeds event flows into collectors tied to a lifecycle owner. The two top-level functions suspend
 * until their flow completes, passing each value to a collector built with false as its first
 * argument. The class is such a collector: it reacts only to summary-update bus events, by
 * notifying the fragment's view model.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SummaryUpdateEvent

internal suspend fun LifecycleRepeatBlock(
    flow: FontEventStream,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    vp: FontPickerPopup
) = flow.collect(
    FontEventCollectorAlt(
        false,
        owner,
        state,
        vp
    )
)

suspend fun lifecycleRepeatBlock(reader: Flow<Any?>, owner: LifecycleOwner, state: Lifecycle.State, fragment: ReadFragment) {
    reader.collect(ReaderStateRelay(false, owner, state, fragment))
}

class LifecycleRepeatBlock(
    val enabled: Boolean,
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val controller: ReadFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not a bus entry makes this cast throw, which ends collection of
        // the flow.
        val it = value as EventBus.Bus?
        // When the lifecycle check is enabled, events are only handled while the owner is at least in [state]
        if ((!enabled || owner.lifecycle.currentState.isAtLeast(state)) && it != null &&
            it.clazz == SummaryUpdateEvent::class.java
        ) {
            val event = it.event as SummaryUpdateEvent
            ReadFragment.accessViewModel(controller).onSummaryUpdated()
        }
    }
}
