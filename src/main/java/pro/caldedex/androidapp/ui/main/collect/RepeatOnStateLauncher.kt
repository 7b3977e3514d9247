package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RepeatOnStateLauncher(val useCollector: Boolean,
                            val viewOwner: LifecycleOwner,
                            val state: Lifecycle.State,
                            val flow: Flow<*>,
                            val host: LifecycleOwner,
                            val fragment: CollectFragment) {

    // Without the collector flag the flow is only collected while viewOwner is at least in state;
    // with it the flow is collected right away.
    suspend fun launch() {
        if (!useCollector) {
            // Collection is cancelled whenever viewOwner drops below state and restarted on
            // re-entry, so launch suspends until viewOwner is destroyed.
            viewOwner.repeatOnLifecycle(state) {
                // Each restart builds a fresh collector.
                flow.collect(SearchEnginesEventCollectorInner(false, host, state, fragment))
            }
        } else {
            flow.collect(SearchEnginesEventCollector(true, host, state, fragment))
        }
    }
}
