/*
 * Filters flow emissions down to MarkUpdateEvent buses and forwards each non-null mark to the
 * MarkEditPopup, skipping values while a lifecycle-aware owner is below the required state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.MarkUpdateEvent

class CollectBlock(
    private val lifecycleAware: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val markEditPopup: MarkEditPopup,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null value passes this cast and is then skipped by the null check.
        val bus = value as EventBus.Bus?
        if (!lifecycleAware || owner.lifecycle.currentState.isAtLeast(state)) {
            if (bus != null && bus.clazz == MarkUpdateEvent::class.java) {
                val payload = bus.event as MarkUpdateEvent
                // Events without a mark are dropped silently.
                payload.mark?.let {
                    markEditPopup.forwardMarkUpdated(it)
                }
            }
        }
    }
}
