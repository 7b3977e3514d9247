package pro.caldedex.androidapp.ui.main

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> CoroutineScope.collectOnLifecycle(collector: Boolean, lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, flow: Flow<T>, collectorOwner: LifecycleOwner, viewModel: MainViewModel) {
    if (!collector) {
        // repeatOnLifecycle suspends until lifecycleOwner is destroyed, restarting the block
        // whenever the state reaches minState and cancelling it below that.
        lifecycleOwner.repeatOnLifecycle(minState, RepeatingFlowCollector(flow, collectorOwner, minState, null, viewModel))
    } else {
        // Otherwise the flow is collected once in this coroutine, with no lifecycle-driven
        // restarts.
        val stateCollector = LifecycleStateCollector<T>(collector, collectorOwner, minState, viewModel)
        flow.collect(stateCollector)
    }
}
