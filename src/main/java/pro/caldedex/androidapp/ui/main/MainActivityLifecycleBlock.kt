package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects flow2 right away when canCollectInput is set; otherwise the collection
// is restarted each time owner reaches state.
suspend fun collectLifecycle(
    canCollectInput: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow2: Flow<*>,
    collectOwner: LifecycleOwner,
    mainActivity: MainActivity
) {
    if (canCollectInput) {
        flow2.collect(LifecycleFlowCollector(onlyOnce = true, collectOwner, state, mainActivity))
        // Skip the lifecycle-bound collection below.
        return
    }
    // Cancels the block when owner drops below state and restarts it on return; suspends until
    // owner is destroyed.
    owner.repeatOnLifecycle(
        state,
        block = LifecycleRepeatBlock(flow2, collectOwner, state, null, mainActivity)
    )
}
