/*
 * Feeds a Boolean flow into a SyncEventCollector for the view model, as a suspend block;
 * collectors get owner1 and the state, while owner alone bounds lifecycle-tied collection.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ObserveSyncBlock(
    private val collectOnce: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val owner1: androidx.lifecycle.LifecycleOwner,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collect right away, or restart collecting each time the owner reaches the given state
        if (collectOnce) {
            flow.collect(SyncEventCollector(true, owner1, state, viewModel))
            // Returning here keeps collection from starting a second time on the lifecycle path.
            return
        }

        // Suspends until owner is destroyed, cancelling the block whenever owner falls below the
        // state.
        owner.repeatOnLifecycle(state, SyncEventCollectorBlock(flow, owner1, state, viewModel))
    }
}
