package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.MarkDeleteEvent

class MarkDeleteCollector(
    private val checkOwnerState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val popup: MarkEditPopup
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val item = value as EventBus.MarkItem?
        if (!checkOwnerState || owner.lifecycle.currentState.isAtLeast(minState)) {
            if (item != null && item.eventType() == MarkDeleteEvent::class.java) {
                val mark = (item.payload() as MarkDeleteEvent).mark
                // Null marks and AI marks are not forwarded.
                if (mark != null && !mark.isAIMark) {
                    popup.forwardMarkUpdate(mark)
                }
            }
        }
    }
}
