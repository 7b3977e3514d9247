package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Either collects only while the owner is at least in the given state, or collects
// continuously and lets the collector check the lifecycle state on each emission.
internal suspend fun ArticleLifecycleCollector(
    checkState: Boolean, owner: LifecycleOwner, state: Lifecycle.State,
    target: Flow<*>, collectorOwner: LifecycleOwner, action: ReaderArticleFragment
) {
    if (!checkState) {
        // Collection is cancelled when the owner drops below the state and restarts when it
        // returns, so this collector is built without its own check.
        owner.repeatOnLifecycle(state) {
            target.collect(MarkDeleteCollector(false, collectorOwner, state, action))
        }
    } else {
        target.collect(MarkDeleteCollector(true, collectorOwner, state, action))
    }
}
