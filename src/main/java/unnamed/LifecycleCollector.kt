/*
 * Handles event-bus values and acts only on mark-update events whose mark's engine ID matches the
 * article view model's mark source. For those, it reloads the view model's marks and passes the
 * mark, converted by getWebMark, to the controller.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.data.getWebMark
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel

class LifecycleCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val article: ReaderArticleFragment,
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        // When checkState is false, values are handled in any lifecycle state; otherwise only once
        // the owner is at least minState.
        if (!checkState || owner.lifecycle.currentState.isAtLeast(minState)) {
            if (value != null && value.eventClass() == MarkUpdateEvent::class.java) {
                val payload = value.payload() as MarkUpdateEvent
                payload.mark?.let { mark ->
                    if (mark.engineID == article.articleViewModel.markSource) {
                        article.articleViewModel.reloadMarks()
                        article.getController().updateMark(mark.getWebMark())
                    }
                }
            }
        }
    }
}
