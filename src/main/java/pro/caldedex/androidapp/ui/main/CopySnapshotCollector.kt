/*
 * Forwards CopySnapshotEvent payloads from bus messages to the view model's exportSearchEngines,
 * optionally gated on the owner's lifecycle state.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.CopySnapshotEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class CopySnapshotCollector(val enabled: Boolean, val owner: LifecycleOwner, val state: Lifecycle.State, val model: MainViewModel) : FlowCollector<Any?> {

    /**
     * With enabled true, events arriving while the owner is below state are dropped, not queued;
     * with false, state is ignored.
     */
    override suspend fun emit(value: Any?) {
        // Non-null values that are not EventBus.Bus throw here.
        val event = value as EventBus.Bus?
        if ((!enabled || owner.lifecycle.currentState.isAtLeast(state))
                && event != null
                && event.clazz == CopySnapshotEvent::class.java) {
            model.exportSearchEngines(event.event as CopySnapshotEvent)
        }
    }
}
