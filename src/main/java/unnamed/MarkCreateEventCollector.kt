/*
 * Refreshes the host fragment's marks when a MarkCreateEvent for its view model's engine arrives;
 * with checkState set, items arriving below the given lifecycle state are dropped.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkCreateEvent

class MarkCreateEventCollector constructor(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val host: ReaderArticleFragment
) : FlowCollector<Any?> {

    override suspend fun emit(e: Any?) {
        (e as MarkItem?)?.let { markItem ->
            // events arriving while the lifecycle is below the given state are ignored
            if (checkState && !owner.lifecycle.currentState.isAtLeast(state)) {
                return@let
            }
            // Exact class equality, so subclasses are skipped; this check is what lets the payload
            // be cast below.
            if (markItem.eventClass == MarkCreateEvent::class.java) {
                val payload = markItem.payload as MarkCreateEvent
                val mark = payload.mark
                // Marks from other engines are ignored.
                if (mark.engineID == host.articleViewModel.engineId) {
                    host.articleViewModel.refreshMarks()
                }
            }
        }
    }
}
