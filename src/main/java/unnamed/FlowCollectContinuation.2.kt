/*
 * Collects event-bus items and closes the activity's screen when a LogoutEvent arrives, optionally
 * only while the owner's lifecycle is at least minState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.LogoutEvent

class FlowCollectContinuation(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: BaseLoadingActivity
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        if (checkState && !owner.lifecycle.currentState.isAtLeast(minState)) return
        // Matches on the item's declared clazz rather than the event's runtime type, and ignores
        // null items.
        if (value == null || value.clazz != LogoutEvent::class.java) return
        val event = value.event as LogoutEvent
        activity.exitScreen()
    }
}
