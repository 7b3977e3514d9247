/*
 * Chooses how the reader activity consumes a flow: plain collection, or collection that restarts
 * with the lifecycle via repeatOnLifecycle.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun collectReaderFlow(
    isFlowOnly: Boolean,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<Any?>,
    lifecycleOwner2: LifecycleOwner,
    readerActivity: ReaderActivity
) {
    // The direct path collects once, for as long as the calling coroutine lives, with no lifecycle
    // gating at this level.
    if (isFlowOnly) {
        flow.collect(ReaderActivityLaunchCollector(true, lifecycleOwner2, minActiveState, readerActivity))
    } else {
        // repeatOnLifecycle starts the block whenever lifecycleOwner reaches minActiveState,
        // cancels it when the state drops below, and suspends until the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(minActiveState, ReaderActivityRepeatBlock(flow, lifecycleOwner2, minActiveState, null, readerActivity))
    }
}
