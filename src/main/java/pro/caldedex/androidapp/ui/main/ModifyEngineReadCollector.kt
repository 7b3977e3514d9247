/*
 * Filters bus items by lifecycle state and event class, and passes the fields of each matching
 * ModifyEngineReadEvent to the activity's view model to sync that search engine.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ModifyEngineReadEvent
import unnamed.EventBus

internal class ModifyEngineReadCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: MainActivity,
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        val mi = value
        // With checkState true, items that arrive while owner is below state are dropped rather
        // than held; for example, with state STARTED, an item arriving while CREATED is lost.
        if (checkState && !owner.lifecycle.currentState.isAtLeast(state)) {
            return
        }
        // Only items whose type is ModifyEngineReadEvent are forwarded
        if (mi != null && mi.clazz == ModifyEngineReadEvent::class.java) {
            val event = mi.event as ModifyEngineReadEvent
            activity.viewModel.syncSearchEngine(event.engineId, event.isRead, event.isManual)
        }
    }
}
