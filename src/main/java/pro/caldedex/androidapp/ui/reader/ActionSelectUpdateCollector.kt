/*
 * Filters event-bus values and, for each ActionSelectUpdateEvent, calls the reader view model's
 * dispatchActionSelectUpdate; nulls and other event classes are dropped.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ActionSelectUpdateEvent
import unnamed.EventBus

/**
 * 标注操作选择更新事件的收集器。
 * 生命周期满足要求时，收到类型为 ActionSelectUpdateEvent 的事件即调用 dispatchActionSelectUpdate()。
 */
internal class ActionSelectUpdateCollector(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val readerActivity: ReaderActivity
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // With checkLifecycle true, events that arrive while the owner is below minState are
        // dropped, not queued; with false, the state is ignored.
        if (checkLifecycle && !owner.lifecycle.currentState.isAtLeast(minState)) return
        if (value == null || value.clazz != ActionSelectUpdateEvent::class.java) return
        val updateEvent = value.event as ActionSelectUpdateEvent
        readerActivity.viewModel.dispatchActionSelectUpdate()
    }
}
