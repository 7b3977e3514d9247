package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects this flow into [collector]. When [checkLifecycle] is false, collection only runs
 * while [lifecycleOwner] is at least in [minState]; otherwise the collector checks the state itself.
 */
internal inline suspend fun <T> Flow<T>.collectActivityState(
    checkLifecycle: Boolean,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    collector: FlowCollector<T>,
) {
    if (!checkLifecycle) {
        // Collection is cancelled when the state drops below minState and restarts from scratch on
        // return; this call suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(minState) {
            collect(collector)
        }
    } else collect(collector)
}
