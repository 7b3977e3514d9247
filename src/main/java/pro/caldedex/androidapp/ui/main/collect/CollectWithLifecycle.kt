package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects [flow], restarting the collection with [lifecycleState] unless [useDirectCollect] is set.
 *
 * @param collectorOwner owner handed on to the collector
 */
suspend inline fun CollectFragment.collectWithLifecycle(
    flow: kotlinx.coroutines.flow.Flow<Any>,
    lifecycleOwner: LifecycleOwner = viewLifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    useDirectCollect: Boolean = false,
    collectorOwner: LifecycleOwner = lifecycleOwner,
) {
    // Collected once and never restarted; suspends until the flow completes or the caller is
    // cancelled.
    if (useDirectCollect) {
        flow.collect {
            collectSearchEngineListener(it,
                true,
                collectorOwner,
                lifecycleState)
        }
    } else {
        // Cancelled below lifecycleState, relaunched on return; suspends until the owner is
        // destroyed.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            collectOnLifecycle(flow, collectorOwner, lifecycleState)
        }
    }
}
