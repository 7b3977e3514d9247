/*
 * Forwards the URI of each link event from a bus flow to the main activity, and in eager mode
 * drops events while the lifecycle is below the required state.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.LinkEvent
import unnamed.EventBus

class LinkEventCollector(
    private val eager: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val mainActivity: MainActivity
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // Only eager collectors check the lifecycle per event.
        if (eager && !lifecycleOwner.lifecycle.currentState.isAtLeast(lifecycleState)) {
            return
        }
        value ?: return
        if (value.clazz != LinkEvent::class.java) {
            return
        }
        // A link event whose data is null is dropped.
        MainActivity.shareUri(mainActivity, (value.event as LinkEvent).data ?: return)
    }
}
