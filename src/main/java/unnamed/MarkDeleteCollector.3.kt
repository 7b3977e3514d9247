/*
 * Reacts to flow items carrying a MarkDeleteEvent: when the deleted mark's engineID matches the
 * article view model's markSource, it clears that mark and removes it via the fragment's
 * controller.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkDeleteEvent
import unnamed.EventBus.MarkItem

/**
 * Removes a deleted mark from the article shown by [host] when it belongs to that article.
 */
internal class MarkDeleteCollector (
    val eager: Boolean,
    val owner: LifecycleOwner,
    val checkState: Lifecycle.State,
    val host: ArticleFragment,
): FlowCollector<MarkItem?> {
    override suspend fun emit(value: MarkItem?) {
        // When eager, items arriving while the owner is below checkState are dropped; otherwise no
        // state check happens here.
        if (!eager || owner.lifecycle.currentState.isAtLeast(checkState)) {
            value?.also {
                if (it.eventType == MarkDeleteEvent::class.java) {
                    // This cast is only reached once eventType matched above.
                    val mark = (it.payload as MarkDeleteEvent).mark
                    if (mark.engineID == host.articleViewModel.markSource) {
                        host.articleViewModel.clearMark()
                        ArticleFragment.getController(host).removeMark(mark.markID)
                    }
                }
            }
        }
    }
}
