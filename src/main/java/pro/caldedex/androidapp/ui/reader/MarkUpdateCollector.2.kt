/*
 * Collects event-bus items and asks the reader activity's view model to refresh its marks for each
 * non-null item whose data passes the MarkUpdateEvent check; because checkLifecycle is false, the
 * lifecycle owner and state are never consulted.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import pro.caldedex.androidapp.data.MarkUpdateEvent
import unnamed.EventBus
import unnamed.ViewUtils

// 收集标记更新事件，收到后刷新阅读页的标记
internal suspend fun collectMarkUpdates(
    it: Flow<EventBus.MarkItem?>,
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    activity: ReaderActivity
) {
    // 不按生命周期状态过滤事件
    val checkLifecycle = false
    // collect suspends until the flow completes, handling items one at a time in order.
    it.collect { mark ->
        if ((!checkLifecycle || lifecycleOwner.lifecycle.currentState.isAtLeast(state))
            && mark != null && ViewUtils.isInstance(mark.getData(), MarkUpdateEvent::class.java)
        ) {
            val markUpdate = mark.getData() as MarkUpdateEvent
            // No event data is passed along, so every matching item triggers the same refresh.
            activity.readerViewModel.refreshMarks()
        }
    }
}
