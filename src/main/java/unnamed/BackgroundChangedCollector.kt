/*
 * Refreshes the reader background through the ArticleFragment's controller whenever an EventHub
 * flow emits a background-changed event. Each item must pass, in order, a lifecycle gate, a null
 * check and an exact event-class match, and a failed gate drops it silently.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.OnReaderBackgroundChangedEvent

class BackgroundChangedCollector(
    private val nested: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: ArticleFragment
) : FlowCollector<EventHub.MarkItem?> {

    override suspend fun emit(markItem: EventHub.MarkItem?) {
        // Nested collectors drop items while owner is below state; when nested is false, the
        // lifecycle is never checked.
        if (!(!nested || owner.lifecycle.currentState.isAtLeast(state))) {
            return
        }
        if (markItem == null) {
            return
        }
        // Only events whose declared class is exactly the background-changed event are handled
        if (markItem.getEventClass() != OnReaderBackgroundChangedEvent::class.java) {
            return
        }

        val payload = markItem.getPayload() as OnReaderBackgroundChangedEvent
        ArticleFragment.getController(fragment).refreshBackground();
    }
}
