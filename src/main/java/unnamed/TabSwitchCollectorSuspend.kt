package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

// Collects the event flow and forwards tab changes to the host without a lifecycle check.
suspend fun collectTabSwitches(flow: Flow<*>, lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, host: InsightPopup){
    // With checkState false, minState is ignored and tabs switch in any lifecycle state.
    flow.collect(TabSwitchCollector(false, lifecycleOwner, minState, host));
}
