/*
 * Collects a bus flow into a collector tied to activity, either restarting collection each time
 * owner reaches state (when enabled is false) or collecting once for as long as the calling
 * coroutine runs.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import unnamed.EventBus

internal suspend fun collectModifyEngineReads(
    enabled: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<EventBus.Bus?>,
    collector: LifecycleOwner,
    activity: MainActivity,
) {
    if (!enabled) {
        // Suspends until owner is destroyed, so the return below runs only then.
        owner.repeatOnLifecycle(state) {
            flow.collect(LifecycleEngineReadCollector(true, collector, state, activity))
        }
        return
    }
    // Collect continuously; the collector itself skips items while below the given state
    flow.collect(LifecycleEngineReadCollector(true, collector, state, activity))
}
