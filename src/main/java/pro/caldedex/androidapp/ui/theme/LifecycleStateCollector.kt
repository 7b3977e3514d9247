/*
 * Collects event-bus items from a flow and, for an OnClickExtraFontEvent whose isMark is set, asks
 * MarkConfigActivity to refresh the activity's current font. When checkState is true, items that
 * arrive while the lifecycle is below minState are dropped.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.OnClickExtraFontEvent
import unnamed.EventBus

internal class LifecycleStateCollector<T>(
    private val checkState: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: MarkConfigActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Null is ignored below; a non-null value that isn't an EventBus.Bus throws
        // ClassCastException here.
        val markItem = value as EventBus.Bus?
        if (!checkState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            // 收到修改字体的广播，需要及时更新
            if (markItem != null && markItem.clazz == OnClickExtraFontEvent::class.java) {
                val extraFontEvent = markItem.event as OnClickExtraFontEvent
                // Only font events flagged isMark trigger a refresh; other font events end here
                // with no effect.
                if (extraFontEvent.isMark) {
                    MarkConfigActivity.observeCurrentFontFromActivity(activity)
                }
            }
        }
    }
}
