/*
 * Collects a flow of event-bus items and reloads the activity's reader view model for each
 * sync-finish item. Both branches check collectorLifecycleOwner's state on every item, and items
 * arriving below lifecycleMinState are dropped rather than queued.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import pro.caldedex.androidapp.data.WhiteNewSyncFinishEvent
import unnamed.EventBus

/**
 * Collects [source] and reloads the reader when a [WhiteNewSyncFinishEvent] arrives.
 * Without [requireResumedLifecycle] collection is restarted by repeatOnLifecycle;
 * otherwise the lifecycle state is checked for every event.
 */
internal suspend fun readerActivityLaunchBlock(
    requireResumedLifecycle: Boolean,
    lifecycleOwner: LifecycleOwner,
    lifecycleMinState: Lifecycle.State,
    source: Flow<EventBus.Bus?>,
    collectorLifecycleOwner: LifecycleOwner,
    activity: ReaderActivity
) {
    if (!requireResumedLifecycle) {
        // Suspends until lifecycleOwner is destroyed. It cancels collection when the state falls
        // below lifecycleMinState and starts a fresh collect when the state rises again.
        lifecycleOwner.repeatOnLifecycle(lifecycleMinState) {
            source.collect { markItem ->
                val owner = collectorLifecycleOwner
                // This checks collectorLifecycleOwner, which may differ from the owner driving
                // repeatOnLifecycle.
                if (owner.lifecycle.currentState.isAtLeast(lifecycleMinState) &&
                    markItem != null &&
                    markItem.item() == WhiteNewSyncFinishEvent::class.java
                ) {
                    markItem.data() as WhiteNewSyncFinishEvent
                    activity.readerViewModel.reload()
                }
            }
        }
    } else {
        // Collects for as long as the calling coroutine lives, so every item reaches the state
        // check.
        source.collect { markItem ->
            val owner = collectorLifecycleOwner
            if (owner.lifecycle.currentState.isAtLeast(lifecycleMinState) &&
                markItem != null &&
                markItem.item() == WhiteNewSyncFinishEvent::class.java
            ) {
                // A payload of another type throws ClassCastException here and skips the reload.
                markItem.data() as WhiteNewSyncFinishEvent
                activity.readerViewModel.reload()
            }
        }
    }
}
