/*
 * Picks how to collect the flow for MarkEditPopup from lifecycleAware: one path reruns a
 * MarkDeleteCollectJob whenever owner enters state, the other collects once through a
 * MarkDeleteCollector that checks collectOwner per value.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class MarkCollectRunner(
    private val lifecycleAware: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val collectOwner: LifecycleOwner,
    private val markEditPopup: MarkEditPopup,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (!lifecycleAware) {
            val collector = MarkDeleteCollectJob(
                flow,
                collectOwner,
                state,
                markEditPopup
            )
            // Restarts the collection each time the owner reaches the given state
            owner
                .repeatOnLifecycle(state = state) {
                    // Cancelled when owner drops below state; the enclosing call returns only once
                    // owner is destroyed.
                    collector(this)
                }
        } else {
            val collector = MarkDeleteCollector(true, collectOwner, state, markEditPopup)
            // Suspends until the flow completes.
            flow.collect(collector)
        }
    }
}
