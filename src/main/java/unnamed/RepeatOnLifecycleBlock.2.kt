package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow either right away or only while the owner is at least in minState.
suspend fun collectTabSwitches(immediate: Boolean, lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, flow: Flow<String?>, collectOwner: LifecycleOwner, outer: InsightPopup) {
    if (!immediate) {
        // Restarts collection each time minState is reached, cancels it below, and returns only
        // once the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(minState, TabSwitchCollectorSuspend(flow, collectOwner, minState, null, outer))
    } else {
        flow.collect(TabSwitchCollector(true, collectOwner, minState, outer))
    }
}
