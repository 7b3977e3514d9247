package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects this flow for [viewModel]. Unless [ignoreLifecycle] is set, collection only runs
 * while [lifecycleOwner] is at least in [minActiveState] and restarts each time it gets there again.
 */
suspend fun <T> Flow<T>.collectWithLifecycle(
    ignoreLifecycle: Boolean,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    collectorOwner: LifecycleOwner,
    viewModel: MainViewModel,
    newCollector: (Boolean, LifecycleOwner, Lifecycle.State, MainViewModel) -> FlowCollector<T>,
) {
    if (!ignoreLifecycle) {
        // Suspends until lifecycleOwner is destroyed, cancelling collection whenever it drops
        // below minActiveState.
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            collectForViewModel(collectorOwner, minActiveState, viewModel, newCollector)
        }
    } else {
        // Collects once with no lifecycle gating, until the flow completes or the calling
        // coroutine is cancelled.
        collect(newCollector(true, collectorOwner, minActiveState, viewModel))
    }
}
