/*
 * Turns values from a flow into sync requests: each wrapped SyncEvent makes MainViewModel start a
 * sync with false. When lifecycleAware is set, events arriving while the owner's lifecycle is
 * below the given state are dropped.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SyncEvent
import unnamed.EventBus

class SyncEventCollector(
    private val lifecycleAware: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val viewModel: MainViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-null value that is not an EventBus.Bus throws ClassCastException here.
        val markItem = value as EventBus.Bus?
        if (lifecycleAware && !owner.lifecycle.currentState.isAtLeast(state)) {
            // The skipped event is not stored, so it is lost rather than delayed.
            return
        }
        // Only the wrapper's clazz decides the match, and a null value is ignored.
        if (markItem != null && markItem.clazz == SyncEvent::class.java) {
            val params = markItem.event as SyncEvent
            viewModel.startSync(false)
        }
    }
}
