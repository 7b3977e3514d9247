/*
 * Starts a collection for a home container fragment in one of two ways, chosen by repeatOnStarted.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import unnamed.Collectable

private suspend fun collectContainerLifecycle(
    owner: HomeContainerFragment,
    repeatOnStarted: Boolean,
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    collectAction: Collectable,
    programLifecycleOwner: LifecycleOwner,
) {
    // When true, the action collects once and lifecycleOwner is ignored.
    if (repeatOnStarted) {
        collectAction.collect(
            SearchEngineInitedCollector(true, programLifecycleOwner, state, owner)
        )
    } else {
        // Otherwise collection restarts each time lifecycleOwner reaches state and is cancelled
        // whenever it drops below state.
        lifecycleOwner.repeatOnLifecycle(
            state,
            SearchEngineStateCollector(collectAction, programLifecycleOwner, state, null, owner)
        )
    }
}
