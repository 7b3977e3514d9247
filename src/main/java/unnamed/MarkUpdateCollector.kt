package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

/**
 * Collects mark update events for one host (the summary detail fragment or the reader's article
 * fragment; the home read state controller's is MarkUpdateCollectorAlt) while the owner's lifecycle is at least [minState]
 * (when [enabled] is set).
 */
class MarkUpdateCollector private constructor(
    val enabled: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val fragment: SummaryDetailFragment?,
    private val articleFragment: ArticleFragment?,
) : FlowCollector<Any?> {

    constructor(enabled: Boolean, owner: LifecycleOwner, minState: Lifecycle.State, fragment: SummaryDetailFragment) :
        this(enabled, owner, minState, fragment, null)

    constructor(enabled: Boolean, owner: LifecycleOwner, minState: Lifecycle.State, fragment: ArticleFragment) :
        this(enabled, owner, minState, null, fragment)

    override suspend fun emit(value: Any?) {
        if (articleFragment != null) {
            emitToArticle(value as EventBus.Bus?, articleFragment)
            return
        }
        val markItem = value as EventBus.Bus?
        if (enabled && !owner.lifecycle.currentState.isAtLeast(minState)) {
            // With gating enabled, an event that arrives below minState is dropped, not delivered
            // later.
            return
        }
        if (markItem == null || markItem.clazz != MarkUpdateEvent::class.java) {
            return
        }
        // The eventClass check above ensures this payload cast succeeds. A null mark is ignored.
        val mark = (markItem.event as MarkUpdateEvent).mark ?: return
        if (mark.engineID == fragment!!.getSummaryId() && mark.isAIMark) {
            fragment.viewModel.loadSearchEngine(fragment.getSummaryId())
        }
    }

    private fun emitToArticle(value: EventBus.Bus?, fragment: ArticleFragment) {
        // When enabled is false, owner and minState are never read, so every event is handled
        // in any lifecycle state.
        if (!enabled || owner.lifecycle.currentState.isAtLeast(minState)
        ) {
            value?.also { event ->
                // Only mark update events are handled here
                if (event.clazz == MarkUpdateEvent::class.java) {
                    // This cast holds because eventClass was just matched to MarkUpdateEvent.
                    val markEvent = event.event as MarkUpdateEvent
                    val mark = markEvent.mark
                    // Null marks and marks from engines other than the article's mark source are
                    // ignored.
                    if (mark != null && mark.engineID == fragment.getViewModel().markSource) {
                        fragment.onMarkUpdated(mark)
                    }
                }
            }
        }
    }
}

// Collects mark events for the fragment without a lifecycle check in the collector.
suspend fun collectMarkUpdates(
    flow: Flow<EventBus.Bus?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: ArticleFragment
) {
    flow.collect(MarkUpdateCollector(false, owner, state, fragment))
}
