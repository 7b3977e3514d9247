/*
 * Collects each flow value directly and hands it to collectSearchEngineNestedListener with the
 * given owner and state; any lifecycle gating comes from the caller.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend inline fun CollectFragment.collectOnLifecycle(
    flow: Flow<Any>,
    lifecycleOwner: LifecycleOwner = viewLifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect {
        collectSearchEngineNestedListener(it,
            false,
            lifecycleOwner,
            lifecycleState)
    }
}
