package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Either re-collects the source while the lifecycle is at least the given state,
// or collects once and lets the collector check the lifecycle state per event.
suspend fun collectLinks(
    eager: Boolean,
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    source: Flow<EventBus.Bus?>,
    eagerTarget: LifecycleOwner,
    mainActivity: MainActivity
) {
    if (!eager) {
        // repeatOnLifecycle cancels collection when the lifecycle drops below lifecycleState,
        // restarts it on return, and suspends until the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(
            lifecycleState,
            ActivityFlowBlock(source, eagerTarget, lifecycleState, null, mainActivity)
        )
    } else {
        // Collected once and never cancelled by lifecycle changes.
        source.collect(EagerFlowBlock(true, eagerTarget, lifecycleState, mainActivity))
    }
}
