/*
 * Collects a bus flow with a MarkCreateCollector, suspending until the flow ends.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun collectMarkCreateEvents(
    flow: Flow<EventBus.Bus?>,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    fragment: ReaderArticleFragment
) {
    // Passing false disables the lifecycle gate, so owner and minState go unused.
    flow.collect(MarkCreateCollector(false, owner, minState, fragment))
}
