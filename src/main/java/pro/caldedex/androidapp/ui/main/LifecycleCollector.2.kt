/*
 * Collects a flow on behalf of MainViewModel, choosing the collection strategy from the collector
 * flag.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import unnamed.CoroutineScope2
import unnamed.Flow2

suspend fun <T> CoroutineScope2.collectOnLifecycle(collector: Boolean, lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, flow: Flow2<T>, collectorOwner: LifecycleOwner, viewModel: MainViewModel) {
    if (!collector) {
        // When collector is false, repeatOnLifecycle restarts collection each time lifecycleOwner
        // reaches minState and suspends until that lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(minState, RepeatingFlowCollector(flow, collectorOwner, minState, null, viewModel))
    } else {
        // When collector is true, the flow is collected once, directly, without a lifecycle-driven
        // restart here.
        val stateCollector = LifecycleStateCollector<T>(collector, collectorOwner, minState, viewModel)
        flow.collect(stateCollector)
    }
}
