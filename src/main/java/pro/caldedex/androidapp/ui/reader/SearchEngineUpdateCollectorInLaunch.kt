package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import unnamed.EventBus.Bus

/**
 * Reloads the reader's search engine when a [SearchEnginesUpdateEvent] names the engine in use.
 */
internal class SearchEngineUpdateCollectorInLaunch(
    private val checkLifecycleState: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val readerActivity: ReaderActivity
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null value is skipped by the check below; a non-null value that is not a Bus
        // throws here.
        val markItem = value as Bus?
        if ((!checkLifecycleState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && markItem != null
            && markItem.eventInfo == SearchEnginesUpdateEvent::class.java
        ) {
            // Reached only when eventInfo names SearchEnginesUpdateEvent, which this cast relies
            // on.
            val eventData = markItem.event as SearchEnginesUpdateEvent
            if (eventData.engineIds.contains(
                    readerActivity.readerViewModel.searchEngine.userSearchEngineID
                )
            ) {
                // Refreshes only when the engine in use is among the updated IDs.
                readerActivity.readerViewModel.refreshSearchEngine()
            }
        }
    }
}
