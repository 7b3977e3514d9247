package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun <T> CoroutineScope.collectLogoutEvents(
    lifecycleAware: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>,
    collectorOwner: LifecycleOwner,
    viewModel: MainViewModel
) {
    // Without lifecycle awareness collection restarts with the lifecycle; with it, collection
    // runs continuously and the collector checks the current state for every event.
    if (!lifecycleAware) {
        // Cancelled whenever owner falls below state and restarted when it returns; suspends until
        // owner is destroyed.
        owner.repeatOnLifecycle(state) {
            flow.collect(LogoutEventCollector(lifecycleAware, collectorOwner, state, viewModel))
        }
    } else {
        // One collection, never restarted; suspends until the flow completes or this coroutine is
        // cancelled.
        flow.collect(LogoutEventCollector(true, collectorOwner, state, viewModel))
    }
}
