/*
 * Passes the engine of each ArticleUpdateEvent that arrives on the collected bus flow to the
 * fragment's view model. Nulls, other event types and, when checkState is set, values seen while
 * the owner is below minState are skipped.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.ArticleUpdateEvent
import unnamed.EventBus.Bus
import kotlinx.coroutines.flow.FlowCollector

class NestedArticleUpdateCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: HomeContainerFragment,
) : FlowCollector<Bus?> {
    override suspend fun emit(value: Bus?) {
        if (checkState && !owner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        if (value == null) {
            return
        }
        // Only events posted with the ArticleUpdateEvent type are handled here
        if (value.eventType() != ArticleUpdateEvent::class.java) {
            return
        }
        // The cast relies on the event type checked above matching the payload's actual class.
        val obj = value.payload() as ArticleUpdateEvent
        fragment.viewModel().updateEngine(obj.engine)
    }
}
