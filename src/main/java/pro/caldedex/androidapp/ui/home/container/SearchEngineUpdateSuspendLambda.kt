/*
 * Routes a flow's emissions into a SearchEngineUpdateCollector until the flow completes.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun <T> collectSearchEngineUpdates(
    sourceFlow: Flow<T>,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    host: HomeContainerFragment,
) {
    // Passing false turns off the lifecycle check, so minState has no effect.
    sourceFlow.collect(SearchEngineUpdateCollector<T>(false, lifecycleOwner, minState, host))
}
