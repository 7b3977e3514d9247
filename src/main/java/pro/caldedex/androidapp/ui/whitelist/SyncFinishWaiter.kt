/*
 * Collects bus events, clearing the activity's loading state on each sync-finish event.
 */
package pro.caldedex.androidapp.ui.whitelist

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.EventBus

/**
 * 监听：同步完成
 */
suspend fun Flow<EventBus.Bus?>.awaitSyncFinish(
    lifecycleOwner: LifecycleOwner,
    requireState: Lifecycle.State,
    activity: WhiteListActivity
) {
    // Passing false turns off the lifecycle check, so requireState never gates delivery.
    collect(
        SyncFinishCollector(false,
            lifecycleOwner,
            requireState,
            activity
        )
    )
}
