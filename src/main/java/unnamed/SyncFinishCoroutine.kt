/*
 * Suspends the caller while it collects the flow until the flow ends or is cancelled, handing each
 * item to a collector that reacts to sync-finish events.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

/** Collects [flow] without a lifecycle state check. */
suspend fun syncFinishCoroutine(flow: Flow<Any?>, lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, outer: ArticleFragment) {
    // Because checkState is false, minState is passed through but never consulted.
    return flow.collect(SyncFinishCollectorInner(false, lifecycleOwner, minState, outer))
}
