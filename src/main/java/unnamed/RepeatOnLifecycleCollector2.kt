/*
 * Starts collecting a flow for an ArticleFragment, with eager choosing between lifecycle-bound
 * restarts and a single collection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleCollector2(
    private val eager: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val fragmentOwner: LifecycleOwner,
    private val outer: ArticleFragment,
) {
    suspend operator fun invoke(
        p1: CoroutineScope,
    ) {
        // When eager is false, repeatOnLifecycle runs SyncFinishCoroutine each time owner reaches
        // minState, cancels it when owner drops below, and suspends until owner is destroyed.
        if (!eager) {
            owner.repeatOnLifecycle(minState) {
                SyncFinishCoroutine(flow, fragmentOwner, minState, null, outer).invoke(this)
            }
        } else {
            // This path collects once for the whole call, with no restarts.
            flow.collect(SyncFinishCollector(true, fragmentOwner, minState, outer))
        }
    }
}
