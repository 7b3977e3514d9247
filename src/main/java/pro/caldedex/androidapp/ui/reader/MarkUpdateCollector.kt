/*
 * Reloads the reader's mark list when an event-bus emission carries a mark update, optionally
 * dropping emissions that arrive while the lifecycle is below a minimum state.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkUpdateEvent
import unnamed.EventBus

class MarkUpdateCollector(
    val checkLifecycle: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val readerActivity: ReaderActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val detail = value as EventBus.Bus?
        if (checkLifecycle && !lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        if (detail != null && detail.clazz == MarkUpdateEvent::class.java) {
            val event = detail.event as MarkUpdateEvent
            readerActivity.readerViewModel.loadMarkList()
        }
    }
}
