package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.WhiteNewSyncFinishEvent

/** Collector that refreshes the article once a [WhiteNewSyncFinishEvent] arrives. */
class SyncFinishCollector(
    private val checkState: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val outer: ReaderArticleFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not a MarkItem throws ClassCastException here; null passes the
        // cast and is ignored below.
        val item = value as EventBus.Bus?
        // Only react while the owner is at least in minState, if checkState asks for it.
        if ((!checkState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && item != null
            && item.clazz == WhiteNewSyncFinishEvent::class.java
        ) {
            // Throws ClassCastException if the payload's type disagrees with eventClass.
            val event = item.event as WhiteNewSyncFinishEvent

            outer.articleViewModel.onSyncFinished()
        }
    }
}
