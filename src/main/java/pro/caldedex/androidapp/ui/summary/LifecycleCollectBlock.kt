/*
 * Suspending block that chooses how a bus flow reaches the summary fragment: direct collection
 * into a SearchEngineEventCollector, or a FlowCollectBlock that repeatOnLifecycle reruns each time
 * owner reaches state.
 */
package pro.caldedex.androidapp.ui.summary

import unnamed.EventBus
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

internal class LifecycleCollectBlock(
    private val collectDirectly: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<EventBus.Bus?>,
    private val viewOwner: LifecycleOwner,
    private val fragment: SummaryFragment,
) : suspend (CoroutineScope) -> Unit {

    // Collects right away, or only while [owner] is at least in [state].
    override suspend fun invoke(scope: CoroutineScope) {
        if (collectDirectly) {
            flow.collect(
                SearchEngineEventCollector(true, viewOwner, state, fragment)
            )
        } else {
            // Lifecycle comes from owner, while the collector is built with viewOwner;
            // repeatOnLifecycle cancels the block when owner drops below state and restarts it on
            // return.
            owner.repeatOnLifecycle(state, FlowCollectBlock(flow, viewOwner, state, fragment))
        }
    }
}
