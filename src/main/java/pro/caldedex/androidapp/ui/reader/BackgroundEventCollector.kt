/*
 * Filters flow values down to reader background changes: each value is cast to EventBus.Bus, and
 * an entry whose clazz is OnReaderBackgroundChangedEvent makes the activity reapply its reader
 * theme.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.OnReaderBackgroundChangedEvent
import unnamed.EventBus

// 每次collect，都会创建一个回调对象
class BackgroundEventCollector(
    val checkState: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val activity: ReaderActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value of another type throws here, while null is ignored below.
        val mark = value as EventBus.Bus?
        if (checkState && !lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        if (mark != null && mark.clazz == OnReaderBackgroundChangedEvent::class.java) {
            val event = mark.event as OnReaderBackgroundChangedEvent
            activity.applyReaderTheme()
        }
    }
}
