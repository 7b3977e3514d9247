/*
 * Collects the given flow into a SearchEngineEventFallbackCollector, suspending until the flow
 * completes or the coroutine is cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

class SearchEngineEventCollectorLambda(
    private val flow: Flow<EventBus.Bus?>,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val host: SettingFragment
) {

    suspend fun invoke() {
        // Passing false turns off lifecycle filtering.
        flow.collect(SearchEngineEventFallbackCollector(false, lifecycleOwner, minState, host))
    }
}
