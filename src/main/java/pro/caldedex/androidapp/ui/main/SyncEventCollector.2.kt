/*
 * Turns items from a flow into view model reloads. Each non-null item whose event type passes
 * ViewUtils.isInstance against SyncEvent calls reload(), and a lifecycle check can be switched on
 * to skip that.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.SyncEvent
import unnamed.EventBus
import unnamed.FlowCollector
import unnamed.ViewUtils

class SyncEventCollector(
    val checkLifecycle: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val viewModel: MainViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val value2 : EventBus.MarkItem<Any>? = value as EventBus.MarkItem<Any>?
        // Ignore events while the owner is below the required lifecycle state
        if (checkLifecycle && !lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            return;
        }
        // A null item, or one of another event type, returns without reloading.
        if (value2 != null && (ViewUtils.isInstance<Any>(value2.eventType(), SyncEvent::class.java))) {
            val payload : Any? = value2.payload()
            // If the payload is not a SyncEvent, this cast throws and reload() is not reached.
            val sync : SyncEvent = payload as SyncEvent
            viewModel.reload()
        }
        return
    }
}
