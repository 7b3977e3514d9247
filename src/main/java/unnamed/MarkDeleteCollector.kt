package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.MarkDeleteEvent

/**
 * With checkOwnerState false the lifecycle check is skipped and events pass in any state.
 * Each host the collector is made for (the mark edit popup, the article fragment) handles the
 * deleted mark its own way; the home read state controller's is GuardedMarkDeleteCollector.
 */
class MarkDeleteCollector private constructor(
    private val checkOwnerState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val popup: MarkEditPopup?,
    private val articleFragment: ArticleFragment?,
) : FlowCollector<Any?> {

    constructor(checkOwnerState: Boolean, owner: LifecycleOwner, minState: Lifecycle.State, popup: MarkEditPopup) :
        this(checkOwnerState, owner, minState, popup, null)

    /**
     * Removes a deleted mark from the article shown by [articleFragment] when it belongs to that
     * article.
     */
    constructor(checkOwnerState: Boolean, owner: LifecycleOwner, minState: Lifecycle.State, articleFragment: ArticleFragment) :
        this(checkOwnerState, owner, minState, null, articleFragment)

    override suspend fun emit(value: Any?) {
        // A non-null value that is not a MarkItem throws ClassCastException.
        val item = value as EventBus.Bus?
        // Events arriving while owner is below minState are dropped, not replayed.
        if (!checkOwnerState || owner.lifecycle.currentState.isAtLeast(minState)) {
            if (item != null && item.clazz == MarkDeleteEvent::class.java) {
                val mark = (item.event as MarkDeleteEvent).mark
                if (articleFragment != null) {
                    // Marks from other engines are ignored; the page drops the mark and reloads
                    // the article's marks.
                    if (mark.getEngineID() == articleFragment.getViewModel().markSource) {
                        articleFragment.onMarkDeleted(mark)
                    }
                    return
                }
                // Null marks and AI marks are not forwarded.
                if (mark != null && !mark.isAIMark) {
                    popup!!.forwardMarkUpdated(mark)
                }
            }
        }
    }
}
