/*
 * Handles scroll-to-mark events from a Bus flow exactly as ScrollMarkCollector does, by
 * highlighting the mark in an ArticleFragment.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ReaderScrollToMark

class ScrollMarkCollectorAlt(
    val runImmediately: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val handler: ArticleFragment
) : FlowCollector<Bus?> {
    override suspend fun emit(bus: Bus?) {
        // The lifecycle state is only checked when runImmediately is true; otherwise each emission
        // goes straight to the type check, whatever the current state.
        if (!runImmediately || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            // A payload is cast only after its type matches ReaderScrollToMark, so null or
            // unrelated events fall through and do nothing.
            if (bus != null && bus.type == ReaderScrollToMark::class.java) {
                val mark = bus.payload as ReaderScrollToMark
                ArticleFragment.highlightMark(handler, mark.markId)
            }
        }
    }
}
