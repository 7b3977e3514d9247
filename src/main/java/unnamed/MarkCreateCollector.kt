/*
 * Filters bus items down to mark-creation events and clears the article view model's mark state
 * when the created mark's engineID matches its mark source. An optional lifecycle gate drops items
 * while the owner is below minState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkCreateEvent

/**
 * 接收 EventBus 中创建 mark 后清除本地状态
 */
class MarkCreateCollector(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: ReaderArticleFragment
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(item: EventBus.Bus?) {
        // Dropped items are not replayed later. With checkLifecycle false, this test
        // short-circuits and never reads the lifecycle.
        if (checkLifecycle && !owner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        // Null items and other event classes are ignored. The class check keeps the cast below
        // from failing.
        if (item != null && item.clazz == MarkCreateEvent::class.java) {
            val event = item.event as MarkCreateEvent
            val biz = fragment.getArticleViewModel()
            if (event.mark.engineID == biz.getMarkSource()) {
                biz.clearMarkState()
            }
        }
    }
}
