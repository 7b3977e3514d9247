package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.EngineParseJobDoneEvent
import unnamed.EventBus

class ReaderEngineEventCollector(
    val requireState: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val activity: ReaderActivity
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not a MarkItem fails this cast.
        val item = value as EventBus.Bus?
        // Only handle parse results while the owner is at least in the requested state
        if ((!requireState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) &&
            item != null && item.clazz == EngineParseJobDoneEvent::class.java
        ) {
            val event = item.event as EngineParseJobDoneEvent
            event.article?.let { article ->
                ReaderActivity.showHtml(activity, article)
            }
            // This is not exclusive with the article branch: an event carrying both shows the
            // article, then loads the snapshot.
            event.snap?.let { snap ->
                ReaderActivity.loadHtmlContent(activity, snap, event.isSnapGBK)
            }
            // An event with neither article nor snapshot only ends the loading, on the UI thread.
            if (event.article == null && event.snap == null) {
                activity.runOnUiThread { activity.hideLoading() }
            }
        }
    }
}
