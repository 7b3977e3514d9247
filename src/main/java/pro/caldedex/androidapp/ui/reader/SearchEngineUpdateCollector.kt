package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import unnamed.EventBus.Bus

/**
 * Reloads the reader's search engine when a [SearchEnginesUpdateEvent] names the engine in use.
 */
internal class SearchEngineUpdateCollector(
    private val checkLifecycleState: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val readerActivity: ReaderActivity
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null passes this cast and is skipped below; any other non-Bus value throws
        // ClassCastException.
        val markItem = value as Bus?
        if ((!checkLifecycleState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && markItem != null
            && markItem.clazz == SearchEnginesUpdateEvent::class.java
        ) {
            // The cast relies on eventInfo naming SearchEnginesUpdateEvent; other event types
            // never reach it.
            val eventData = markItem.event as SearchEnginesUpdateEvent
            if (eventData.engineIds.contains(
                    readerActivity.readerViewModel.searchEngine?.userSearchEngineID
                )
            ) {
                // Updates to engines other than the one in use are ignored.
                readerActivity.readerViewModel.reload()
            }
        }
    }
}
