/*
 * Reloads the main activity's tab when an event bus message tagged with SearchEngineUpdateEvent is
 * emitted, optionally only while the owner is at least in minState.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class SearchUpdateCollector(
    val includeLifecycle: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val activity: MainActivity
) : FlowCollector<Any?> {
    override suspend fun emit(data: Any?) {
        val event = data as EventBus.Bus?
        val isReachedState = !includeLifecycle || owner.lifecycle.currentState.isAtLeast(minState)
        if (isReachedState && event != null && event.clazz == SearchEngineUpdateEvent::class.java) {
            event.event as SearchEngineUpdateEvent
            // The search engine changed, so reload the tab.
            activity.reloadTab()
        }
    }
}
