/*
 * Suspends while collecting the bus flow, passing each value to a LogoutEventCollector built with
 * its lifecycle check turned off.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.EventBus
import unnamed.Flow

suspend fun collectLogoutEvents(
    flow: Flow<EventBus.Bus?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    viewModel: MainViewModel,
) {
    flow.collect(LogoutEventCollector(false, owner, state, viewModel))
}
