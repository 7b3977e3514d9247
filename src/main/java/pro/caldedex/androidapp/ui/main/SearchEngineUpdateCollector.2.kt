/*
 * Reloads the main activity's tab for each nullable event-bus item whose event class is exactly
 * SearchEngineUpdateHomeEvent, with an optional lifecycle-state gate.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEngineUpdateHomeEvent
import unnamed.EventBus

class SearchEngineUpdateCollector(
    val checkLifecycle: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val activity: MainActivity,
) : FlowCollector<EventBus.MarkItem<*>?> {

    // Reloads the home tab when a search engine update event arrives.
    override suspend fun emit(value: EventBus.MarkItem<*>?) {
        val markItem = value
        // With checkLifecycle false the state test is skipped entirely; otherwise items arriving
        // below minState are dropped, not queued. Null items and subclasses of the event class
        // never match.
        if ((!checkLifecycle || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && markItem != null
            && markItem.getEventClass() == SearchEngineUpdateHomeEvent::class.java
        ) {
            val it = markItem.getPayload() as SearchEngineUpdateHomeEvent
            activity.viewModel.reloadTab()
        }
    }

}
