package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventBus

class ThemeActivityCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: ThemeActivity,
) : FlowCollector<EventBus.MarkItem?> {
    override suspend fun emit(value: EventBus.MarkItem?) {
        // With checkState false, items are handled in any lifecycle state; null items are always
        // ignored.
        if ((!checkState || owner.lifecycle.currentState.isAtLeast(minState)) && value != null) {
            // Exact class comparison, so subclasses of RemoveEvent do not match.
            if (value.type == RemoveEvent::class.java) {
                val event = (value.data as RemoveEvent)
                activity.initView()
            }
        }
    }
}
