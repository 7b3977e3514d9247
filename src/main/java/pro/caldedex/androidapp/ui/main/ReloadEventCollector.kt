/*
 * Reacts to bus items tagged as ReloadDataInitedEvent by reloading the activity's tab; with
 * immediate set, items arriving while the owner is below minState are dropped.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ReloadDataInitedEvent
import unnamed.EventBus.Bus

class ReloadEventCollector(
    private val immediate: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State, private val mainActivity: MainActivity) : FlowCollector<Bus?> {
    override suspend fun emit(value: Bus?) {
        // Without immediate, no state check runs here, so every matching item reloads.
        if (!immediate || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            if (value != null && value.clazz == ReloadDataInitedEvent::class.java) {
                // The item's data must be the matching event
                value.event as ReloadDataInitedEvent
                mainActivity.reloadTab()
            }
        }
    }

}
