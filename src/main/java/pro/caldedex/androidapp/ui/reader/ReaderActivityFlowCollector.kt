/*
 * Turns event-bus items arriving on a flow into a call that tells the reader's view model an
 * article changed, optionally only while a lifecycle owner is active enough.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import pro.caldedex.androidapp.data.ArticleUpdateEvent

import kotlinx.coroutines.flow.FlowCollector

import unnamed.EventBus

internal class ReaderActivityFlowCollector(
    private val isFlowOnly: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val readerActivity: ReaderActivity
) : FlowCollector<Any?> {
    /**
     * Values arriving while the owner is below minActiveState are dropped, not queued for later.
     */
    override suspend fun emit(value: Any?) {
        // A null value passes the cast, but a non-null value that is not EventBus.Bus throws
        // ClassCastException.
        val markItem = value as EventBus.Bus?
        // When requested, only react while the owner is at least in minActiveState.
        if (!isFlowOnly || lifecycleOwner.lifecycle.currentState.isAtLeast(minActiveState)) {
            // The class comparison is exact, so null items and subclasses of ArticleUpdateEvent
            // are ignored.
            if (markItem != null && markItem.clazz == ArticleUpdateEvent::class.java) {
                val articleUpdate = markItem.event as ArticleUpdateEvent
                readerActivity.readerViewModel.onArticleUpdated()
            }
        }
    }
}
