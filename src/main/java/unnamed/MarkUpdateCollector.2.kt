/*
 * Filters an event-bus flow of mark items: for a mark update whose engine matches the article's
 * mark source, it refreshes the view model's mark state and then loads the converted web mark into
 * the controller. The lifecycle gate is optional, and collectMarkUpdates turns it off.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.EventBus
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.data.getWebMark

class MarkUpdateCollector(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: ReaderArticleFragment
) : FlowCollector<EventBus.MarkItem?> {
    override suspend fun emit(value: EventBus.MarkItem?) {
        // When the check is on, items that arrive while the owner is below state are dropped, not
        // queued.
        if (!checkLifecycle || owner.lifecycle.currentState.isAtLeast(state)
        ) {
            value?.also { event ->
                // Only mark update events are handled here
                if (event.eventClass == MarkUpdateEvent::class.java) {
                    val markEvent = event.event as MarkUpdateEvent
                    val mark = markEvent.mark
                    // Null marks and marks from other engines are ignored.
                    if (mark != null && mark.engineID == fragment.articleViewModel.markSource) {
                        fragment.articleViewModel.refreshMarkState()
                        fragment.getController().loadMarkWithEngine(getWebMark(mark))
                    }
                }
            }
        }
    }
}

// Collects mark events for the fragment without a lifecycle check in the collector.
suspend fun collectMarkUpdates(
    flow: Flow<EventBus.MarkItem?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: ReaderArticleFragment
) {
    // This suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(MarkUpdateCollector(false, owner, state, fragment))
}
