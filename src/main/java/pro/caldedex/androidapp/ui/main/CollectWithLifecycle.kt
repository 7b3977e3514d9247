package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * repeatOnLifecycle only returns once lifecycleOwner is destroyed.
 */
suspend fun collectWithLifecycle(
    collectStatus: Boolean,
    lifecycleOwner: LifecycleOwner,
    lifecycleLevel: Lifecycle.State,
    flow: Flow<Any?>,
    collectorOwner: LifecycleOwner,
    activity: MainActivity
) {
    // Without the flag the flow is collected again each time the owner reaches the given state
    if (!collectStatus) {
        lifecycleOwner.repeatOnLifecycle(lifecycleLevel, LifecycleCollector(flow, collectorOwner, lifecycleLevel, activity))
        // Returning here stops the flow from also being collected below.
        return
    }
    // Collected once and never restarted; the collector drops items that arrive while
    // collectorOwner is below lifecycleLevel.
    flow.collect(EngineNumCollector(true, collectorOwner, lifecycleLevel, activity))
}
