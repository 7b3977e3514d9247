package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] inside repeatOnLifecycle on [owner], or, when the flag is set,
 * collects it directly and lets the collector check the lifecycle state itself.
 */
private suspend fun CoroutineScope.repeatOnLifecycleBlock5(
    useRepeatOnLifecycle: Boolean,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Any?>,
    collectOwner: LifecycleOwner,
    fragment: HomeContainerFragment,
) {
    // When false, repeatOnLifecycle cancels collection below minState and restarts it on return,
    // so the collector skips its own state check.
    if (!useRepeatOnLifecycle) {
        owner.repeatOnLifecycle(minState) {
            flow.collect(SearchEngineUpdateCollector(false, collectOwner, minState, fragment))
        }
    } else {
        // Collection here keeps running in every lifecycle state, so the collector filters by
        // state itself.
        flow.collect(SearchEngineUpdateCollector(true, collectOwner, minState, fragment))
    }
}
