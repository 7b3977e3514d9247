/*
 * Suspending block that hands each event of a bus flow to a SearchEngineEventCollectorNested;
 * LifecycleCollectBlock runs it as the repeatOnLifecycle body.
 */
package pro.caldedex.androidapp.ui.summary

import unnamed.EventBus
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectBlock(
    private val flow: Flow<EventBus.Bus?>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: SummaryFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the coroutine is cancelled.
        flow.collect(
            SearchEngineEventCollectorNested(false, owner, state, fragment)
        )
    }
}
