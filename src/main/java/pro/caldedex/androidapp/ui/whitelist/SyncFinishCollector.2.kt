/*
 * Handles bus events from a flow and switches off the activity's loading state whenever a
 * sync-finish event arrives, with an optional lifecycle gate.
 */
package pro.caldedex.androidapp.ui.whitelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.WhiteNewSyncFinishEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * 同步完成事件收集器，收到WhiteNewSyncFinishEvent时调用activity.setLoading(false)
 */
class SyncFinishCollector(
    private val requireState: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: WhiteListActivity
) : FlowCollector<EventBus.Bus?> {
    /**
     * Null values and other event classes are dropped, and with requireState false the event is
     * handled in any lifecycle state; with requireState true, minState STARTED and the owner only
     * CREATED, it is dropped.
     */
    override suspend fun emit(value: EventBus.Bus?) {
        // 仅在不要求生命周期状态，或当前状态至少为minState时处理
        if ((!requireState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && value != null
            && value.clazz == WhiteNewSyncFinishEvent::class.java
        ) {
            val event = value.event as WhiteNewSyncFinishEvent
            activity.setLoading(false)
        }
    }
}
