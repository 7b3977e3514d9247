/*
 * Collects a flow for a summary fragment, either restarting collection each time owner reaches
 * state or collecting once with no lifecycle gating; both paths hand elements to a collector built
 * from viewOwner, state and fragment.
 */
package pro.caldedex.androidapp.ui.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class SummaryLifecycleCollector(
    val collectOnce: Boolean,
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val flow: Flow<*>,
    val viewOwner: LifecycleOwner,
    val fragment: SummaryFragment
) {

    suspend fun collectFlow() {
        if (!collectOnce) {
            // Re-collect every time the lifecycle reaches the given state again
            return owner.repeatOnLifecycle(state) {
                flow.collect(SearchEnginesUpdateLifecycleCollector(
                    false,
                    viewOwner,
                    state,
                    fragment
                ))
            }
        } else {
            // Not wrapped in repeatOnLifecycle, so this suspends until the flow completes or the
            // caller is cancelled.
            return flow.collect(SummaryFlowCollector(true, viewOwner, state, fragment))
        }
    }
}
