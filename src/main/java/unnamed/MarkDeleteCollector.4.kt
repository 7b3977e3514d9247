/*
 * Handles bus items that carry a MarkDeleteEvent. When the deleted mark's engine ID matches the
 * view model's mark source, it updates the engine and then the controller removes the mark by its
 * ID. All other items are ignored.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.caldedex.data.entity.Mark
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkDeleteEvent

class MarkDeleteCollector(private val checkLifecycle: Boolean, private val owner: LifecycleOwner, private val state: Lifecycle.State, private val articleFragment: ArticleFragment) : FlowCollector<EventBus.MarkItem?> {

    override suspend fun emit(item: EventBus.MarkItem?) {
        // The lifecycle state is only checked when requested
        if (!checkLifecycle || owner.lifecycle.currentState.isAtLeast(state)) {
            if (item != null && item.eventClass == MarkDeleteEvent::class.java) {
                val event: MarkDeleteEvent = item.event as MarkDeleteEvent
                val mark: Mark = event.mark
                if (mark.getEngineID() == articleFragment.getArticleViewModel().getMarkSource()) {
                    articleFragment.getArticleViewModel().updateEngine()
                    articleFragment.getController().removeMark(mark.getMarkID())
                }
            }
        }
    }

}
