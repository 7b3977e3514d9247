/*
 * Chooses how to collect a flow for WhiteListActivity: one direct collection, or collection tied
 * to a lifecycle. Either way it passes the collector owner, minimum state and activity to the
 * collector it builds.
 */
package pro.caldedex.androidapp.ui.whitelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import unnamed.Flow

// Either collects the flow directly, or restarts collection each time the owner reaches minState.
private suspend fun <T> collectFlowWhenStarted(
    flow: Flow<T>,
    collectOnce: Boolean,
    minState: Lifecycle.State,
    activity: WhiteListActivity,
    lifecycleOwner: LifecycleOwner,
    collectorOwner: LifecycleOwner
) {
    if (collectOnce) {
        flow.collect(CollectOnceCollector(collectOnce, collectorOwner, minState, activity))
    } else {
        // repeatOnLifecycle suspends until the owner is destroyed, cancels the block when the
        // owner drops below minState, and runs it again when the owner returns.
        lifecycleOwner.repeatOnLifecycle(
            minState,
            SyncFinishWaiter(flow, collectorOwner, minState, activity)
        )
    }
}
