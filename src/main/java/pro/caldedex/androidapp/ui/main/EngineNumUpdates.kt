/*
 * Collects a bus flow through EngineNumCollector with its lifecycle check turned off, so each
 * engine count event refreshes the view model whatever the owner's state.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import unnamed.EventBus

suspend fun MainActivity.collectEngineNumUpdates(
    flow: Flow<EventBus.Bus?>,
    owner: LifecycleOwner,
    state: Lifecycle.State
) {
    // Suspends for as long as the flow keeps emitting.
    flow.collect(EngineNumCollector(false, owner, state, this))
}
