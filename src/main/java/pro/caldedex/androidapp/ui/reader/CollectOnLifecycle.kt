/*
 * Routes parse-done events from an event-bus flow to the reader activity: an article is shown with
 * showHtml, a snapshot is loaded with loadHtmlContent, and an event with neither closes the page.
 * How long collection lasts depends on requireState, as the two branches below show.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import pro.caldedex.androidapp.data.EngineParseJobDoneEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.Flow

suspend fun collectOnLifecycle(requireState: Boolean, owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<EventBus.Bus<Any>>, flowOwner: LifecycleOwner, activity: ReaderActivity) {
    // repeatOnLifecycle starts the collect each time owner reaches state and cancels it when owner
    // drops below, returning only once owner is destroyed; inside, the !requireState part of the
    // condition is always true, so flowOwner is not checked.
    if (!requireState) owner.repeatOnLifecycle(state) {
        flow.collect { e: EventBus.Bus<Any>? ->
            if ((!requireState || flowOwner.lifecycle.currentState.isAtLeast(state)) && e != null && e.eventType() == EngineParseJobDoneEvent::class.java) {
                val event = e.payload() as EngineParseJobDoneEvent
                val article = event.article
                if (null != article) ReaderActivity.showHtml(activity, article)
                val snap = event.snap
                if (null != snap) ReaderActivity.loadHtmlContent(activity, snap, event.isSnapGBK)
                // If both article and snap are set, both calls above run; only when both are null
                // is the page closed.
                if (null == event.article && null == event.snap) {
                    activity.runOnUiThread(ClosePageTask(activity))
                }
            }
        }
    } else {
        // Here the flow is collected once, never cancelled by the lifecycle; events arriving while
        // flowOwner is below state fail the isAtLeast check and are dropped, not held back.
        flow.collect { e: EventBus.Bus<Any>? ->
            if ((!requireState || flowOwner.lifecycle.currentState.isAtLeast(state)) && e != null && e.eventType() == EngineParseJobDoneEvent::class.java) {
                val event = e.payload() as EngineParseJobDoneEvent
                val article = event.article
                if (null != article) ReaderActivity.showHtml(activity, article)
                val snap = event.snap
                if (null != snap) ReaderActivity.loadHtmlContent(activity, snap, event.isSnapGBK)
                if (null == event.article && null == event.snap) {
                    activity.runOnUiThread(ClosePageTask(activity))
                }
            }
        }
    }
}
