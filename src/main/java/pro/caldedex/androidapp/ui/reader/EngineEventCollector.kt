/*
 * Handles parse-done events from an event bus as a reusable FlowCollector, doing the same work per
 * event as the lambdas in collectOnLifecycle: show an article, load a snapshot, or close the page.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.EngineParseJobDoneEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class EngineEventCollector(private val requireState: Boolean, private val owner: LifecycleOwner, private val state: Lifecycle.State, private val activity: ReaderActivity) : FlowCollector<EventBus.Bus<Any>?> {
    override suspend fun emit(value: EventBus.Bus<Any>?) {
        // Only parse-done events are handled, and only while the owner is in the required state
        if ((!requireState || owner.lifecycle.currentState.isAtLeast(state)) && value != null && value.eventType() == EngineParseJobDoneEvent::class.java) {
            // The cast relies on the eventType check above matching the payload's class.
            val event = value.payload() as EngineParseJobDoneEvent
            val article = event.article
            if (null != article) ReaderActivity.showHtml(activity, article)
            val snap = event.snap
            if (null != snap) ReaderActivity.loadHtmlContent(activity, snap, event.isSnapGBK)
            // emit runs in the context of whichever coroutine collects the flow, so closing the
            // page is posted with runOnUiThread.
            if (null == event.article && null == event.snap) {
                activity.runOnUiThread(ClosePageTask(activity))
            }
        }
    }
}
