/*
 * Turns bus items from a flow into view model refreshes: each item is cast to a mark item and
 * checked against an optional lifecycle gate, and only engine count updates trigger the activity's
 * refresh.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.EngineNumUpdateEvent
import unnamed.EventBus

// Refreshes the main view model whenever an engine count update event arrives.
class EngineNumCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: MainActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value passes this nullable cast and is then ignored, while a non-null value of
        // any other type makes the cast throw.
        val item = value as EventBus.MarkItem?
        if ((!checkState || owner.lifecycle.currentState.isAtLeast(state)) && item != null) {
            when (item.eventClass) {
                // Items of any other event class fall through the when and are dropped without
                // effect.
                EngineNumUpdateEvent::class.java -> {
                    item.event as EngineNumUpdateEvent
                    activity.viewModel.refresh()
                }
            }
        }
    }
}
