package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.WhiteNewSyncFinishEvent

/** Collector that refreshes the article once a [WhiteNewSyncFinishEvent] arrives. */
class SyncFinishCollectorInner(
    private val checkState: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val outer: ReaderArticleFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null passes this cast and is then ignored; any other value that is not a MarkItem throws
        // ClassCastException.
        val item = value as EventBus.Bus?
        // Only react while the owner is at least in minState, if checkState asks for it.
        if ((!checkState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && item != null
            && item.clazz == WhiteNewSyncFinishEvent::class.java
        ) {
            // Throws ClassCastException when the payload does not match its eventClass.
            val event = item.event as WhiteNewSyncFinishEvent

            outer.articleViewModel.onSyncFinished()
        }
    }
}
