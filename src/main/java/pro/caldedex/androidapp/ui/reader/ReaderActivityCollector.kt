package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.EventBus.Bus

/**
 * Suspends the caller until collection ends.
 */
suspend fun ReaderActivity.collectWithLifecycle(
    checkLifecycleState: Boolean,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Bus?>,
    collectorOwner: LifecycleOwner,
    createCollector: (Boolean, LifecycleOwner, Lifecycle.State, ReaderActivity) -> FlowCollector<Bus?>,
) {
    if (!checkLifecycleState) {
        // Collection itself is bound to the lifecycle, so items need no state check.
        lifecycleOwner.repeatOnLifecycle(minState) {
            // A fresh collector is made on every restart; repeatOnLifecycle cancels this block
            // when the state falls below minState and reruns it on return.
            flow.collect(createCollector(false, collectorOwner, minState, this@collectWithLifecycle))
        }
    } else {
        // Collects for as long as the caller runs; each item checks the lifecycle state.
        flow.collect(createCollector(true, collectorOwner, minState, this))
    }
}
