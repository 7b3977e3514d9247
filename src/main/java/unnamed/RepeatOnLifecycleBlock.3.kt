/*
 * Feeds a flow's values to a collector tied to an ArticleFragment, either gated by a lifecycle or
 * collected directly.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow again each time the owner reaches minState, or just once when oneShot is set.
public suspend fun repeatOnLifecycleBlock(
    oneShot: Boolean,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Any?>,
    field: LifecycleOwner,
    host: ArticleFragment
) {

    if (!oneShot) {
        // Suspends until owner is destroyed, cancelling the block when owner drops below minState
        // and rerunning it on reaching minState again.
        owner.repeatOnLifecycle(minState) {
            // A new collector is built on each restart, and it receives field rather than owner.
            flow.collect(FontClickEmitterWrapper(
                oneShot = false,
                owner = field,
                minState = minState,
                host = host
            ))
        }
    } else {
        // No lifecycle gating here, so this suspends until the flow completes or the calling
        // coroutine is cancelled.
        flow.collect(FontClickEmitter(
            oneShot = true,
            owner = field,
            minState = minState,
            host = host
        ))
    }
}
