/*
 * Collects a flow of nullable Bus values for an ArticleFragment, in one of two modes chosen by
 * runImmediately.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleCollector(
    val runImmediately: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val flow: Flow<Bus?>,
    val owner: LifecycleOwner,
    val host: ArticleFragment
) {
    suspend operator fun invoke() {
        // In this branch, repeatOnLifecycle cancels the block when the lifecycle falls below
        // minState and runs it again when it climbs back, so invoke stays suspended until
        // lifecycleOwner is destroyed.
        if (!runImmediately) {
            // Collection is restarted each time the lifecycle reaches minState
            lifecycleOwner.repeatOnLifecycle(minState) {
                MarkCreateCollectionContinuation(flow, owner, minState, null, host)()
            }
        } else {
            // Here collection starts at once with no restart on lifecycle changes, and ends only
            // when the flow completes or the caller is cancelled.
            flow.collect(MarkCreateEventCollector(true, owner, minState, host))
        }
    }
}
