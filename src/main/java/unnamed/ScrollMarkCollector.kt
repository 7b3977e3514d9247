/*
 * Watches a flow of nullable Bus values and, for scroll-to-mark events, asks the ArticleFragment
 * to highlight the given mark.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ReaderScrollToMark

class ScrollMarkCollector(
    val runImmediately: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val handler: ArticleFragment
) : FlowCollector<Bus?> {
    override suspend fun emit(bus: Bus?) {
        // With runImmediately false, every emission passes; when true, an emission is dropped
        // unless the lifecycle is at least minState, e.g. STARTED passes for minState CREATED, but
        // CREATED fails for minState STARTED.
        if (!runImmediately || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            // Nulls and other event types are ignored, and this type check is what keeps the cast
            // below from failing.
            if (bus != null && bus.type == ReaderScrollToMark::class.java) {
                val mark = bus.payload as ReaderScrollToMark
                ArticleFragment.highlightMark(handler, mark.markId)
            }
        }
    }
}
