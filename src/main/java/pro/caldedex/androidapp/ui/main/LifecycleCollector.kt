package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import unnamed.EventBus.Bus

/**
 * Collects [flow] either inside a lifecycle-bound block on [lifecycleOwner],
 * or directly, with the collector checking [flowOwner]'s state per item.
 */
suspend fun collectOnLifecycle(
    immediate: Boolean,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Bus>,
    flowOwner: LifecycleOwner,
    mainActivity: MainActivity
) {
    if (!immediate) {
        // repeatOnLifecycle restarts the block each time minState is reached, cancels it below,
        // and suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(minState, ReloadBlock(flow, flowOwner, minState, mainActivity = mainActivity))
    } else {
        // Runs once without cancellation, so the collector filters by state instead.
        flow.collect(ReloadFlowCollector(immediate, flowOwner, minState, mainActivity = mainActivity))
    }
}
