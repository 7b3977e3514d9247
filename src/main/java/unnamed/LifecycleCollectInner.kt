package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

// Collects the flow without waiting for a lifecycle state before handling events.
internal suspend fun lifecycleCollectInner(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    readFragment: ReadFragment,
) {
    // Passing false makes the collector handle events in every lifecycle state, so minState is
    // never checked.
    flow.collect(SearchEngineEventCollector(false, owner, minState, readFragment))
}
