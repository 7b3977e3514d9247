/*
 * Handles event-bus items from a flow, refreshing the list on activity.readerViewModel whenever a
 * URLActionUpdateEvent arrives and the lifecycle check passes.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.URLActionUpdateEvent
import unnamed.EventBus

/**
 * URL操作事件的状态收集器
 */
class ReaderActivityUrlActionCollector(
    private val shouldProcess: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val requiredState: Lifecycle.State,
    private val activity: ReaderActivity,
) : FlowCollector<Any?> {
    /**
     * When shouldProcess is true, events that arrive below requiredState are dropped rather than
     * held for later.
     */
    override suspend fun emit(value: Any?) {
        // A non-null value that is not an EventBus.Bus makes this cast throw, while null passes
        // and is then ignored.
        val event = value as EventBus.Bus?
        // 需要检查时，生命周期状态必须满足
        if (!shouldProcess || lifecycleOwner.lifecycle.currentState.isAtLeast(requiredState)) {
            // 类型检查后转换
            if (event != null && event.clazz == URLActionUpdateEvent::class.java) {
                val updateEvent = event.event as URLActionUpdateEvent
                // The stored custom actions are read again for the menu.
                activity.readerViewModel.refreshList()
            }
        }
    }
}
