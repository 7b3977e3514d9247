package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventBus
import unnamed.RenameEvent

// Rebuilds the font list when a rename event arrives, optionally only while the owner is at least in [state].
class FontListEmitter(
    val requireState: Boolean,
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val activity: FontListActivity
) : FlowCollector<Any?> {
    override suspend fun emit(item: Any?) {
        // Any non-null item that is not a MarkItem throws ClassCastException here; a null item
        // passes and is ignored below.
        val markItem = item as EventBus.Bus?
        @Suppress("KotlinConstantConditions")
        if (!requireState || owner.lifecycle.currentState.isAtLeast(state)) {
            if (markItem != null) {
                // Only rename events rebuild the list; other marked types are dropped.
                if (markItem.clazz == RenameEvent::class.java) {
                    val event = markItem.event as RenameEvent
                    activity.initView()
                }
            }
        }
    }
}
