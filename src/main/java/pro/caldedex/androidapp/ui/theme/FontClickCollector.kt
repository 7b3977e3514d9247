/*
 * Handles EventBus.Bus values from a flow, forwarding the v of each OnClickInternalFontEvent
 * marked isMark to MarkConfigActivity.handleFontClick with the held activity; all other values are
 * ignored.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.OnClickInternalFontEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class FontClickCollector(
    val repeat: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val activity: MarkConfigActivity
) : FlowCollector<Any?> {
    override
    suspend fun emit(value: Any?) {
        // The cast is nullable, so null values get through and are skipped below; a non-null value
        // of any other type throws ClassCastException.
        val bus = value as EventBus.Bus?
        if (repeat && !lifecycleOwner.getLifecycle().currentState.isAtLeast(minState)) {
            //生命周期未达到 minState，忽略
        } else if (bus != null) {
            // The comparison is by exact class, so a bus whose clazz names a subclass is not
            // handled.
            if (bus.clazz == OnClickInternalFontEvent::class.java) {
                val obj = bus.event as OnClickInternalFontEvent
                if (obj.isMark) {
                    MarkConfigActivity.handleFontClick(activity, obj.v)
                }
            }
        }
    }
}
