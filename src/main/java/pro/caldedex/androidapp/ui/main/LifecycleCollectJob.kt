/*
 * Runs collection of a flow for the main screen, choosing between one unconditional collection and
 * a collection that the owner's lifecycle state restarts.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCollectJob(
    private val collectDirectly: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val viewOwner: LifecycleOwner,
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        // Either collect right away, or restart collection whenever the owner reaches the given state
        if (collectDirectly) {
            flow.collect(FlowCollectionBlock(true, viewOwner, state, viewModel))
        } else {
            // repeatOnLifecycle keeps run suspended until owner is destroyed, and cancels the
            // block each time owner drops below state.
            owner.repeatOnLifecycle(state, CopyMarkCollectionRunner(flow, viewOwner, state, null, viewModel))
        }
    }
}
