/*
 * Passes bus events from the flow to a SearchEngineDeleteCollector bound to the given fragment.
 * The flag picks how collection is tied to the lifecycle, and the collector receives the flag's
 * value.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import unnamed.EventBus

// Either restarts collection each time the lifecycle reaches minActiveState, or collects once
// and leaves the state check to the collector.
suspend fun RepeatOnLifecycleCollector(
    repeatOnLifeCycle: Boolean,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<EventBus.Bus?>,
    collectorLifecycleOwner: LifecycleOwner,
    homeContainerFragment: HomeContainerFragment
) {
    if (!repeatOnLifeCycle) {
        // repeatOnLifecycle cancels this block when the state drops below minActiveState and
        // reruns it on return, so collection restarts.
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            flow.collect(
                SearchEngineDeleteCollector(
                    false,
                    collectorLifecycleOwner,
                    minActiveState,
                    homeContainerFragment
                )
            )
        }
    } else {
        // Collection runs as long as the calling coroutine, so it keeps going while the lifecycle
        // is below minActiveState.
        flow.collect(SearchEngineDeleteCollector(true, collectorLifecycleOwner, minActiveState, homeContainerFragment))
    }
}
