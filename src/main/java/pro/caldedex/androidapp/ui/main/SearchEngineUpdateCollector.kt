/*
 * Reloads the main activity's tab when a search-engine-update event is emitted on the bus flow,
 * optionally only while the lifecycle owner is at least minState.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.SearchEngineUpdateHomeEvent
import unnamed.EventBus

class SearchEngineUpdateCollector(
    private val eager: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: MainActivity
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        // Eager false skips the state check; eager true with minState STARTED drops events while
        // the owner is only CREATED.
        if (
            (!eager || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) &&
            value != null &&
            value.clazz == SearchEngineUpdateHomeEvent::class.java
        ) {
            value.event as SearchEngineUpdateHomeEvent
            activity.reloadTab()
        }
    }
}
