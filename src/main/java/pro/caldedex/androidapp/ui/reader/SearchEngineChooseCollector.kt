package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.SearchEngineChooseNewParseEvent

import unnamed.EventBus

class SearchEngineChooseCollector (
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: ReaderActivity
): FlowCollector<Any?> {

    /**
     * With checkState set, events arriving below minState are dropped, not replayed.
     */
    public override suspend fun emit(value: Any?) {
        // Any other non-null value type throws ClassCastException.
        val item: EventBus.Bus? = value as EventBus.Bus?
        if ((!this.checkState || owner.lifecycle.currentState.isAtLeast(this.minState)) && item != null && item.clazz == SearchEngineChooseNewParseEvent::class.java) {
            // A mismatched payload type throws before the new parse is saved.
            item.event as SearchEngineChooseNewParseEvent
            // The preview's "Save": the new parse, which waits in the data manager, becomes the
            // card's article.
            val html = this.activity.readerViewModel.dataManager.htmlCacheData ?: return
            this.activity.readerViewModel.saveWebContent(html)
        }
    }
}
