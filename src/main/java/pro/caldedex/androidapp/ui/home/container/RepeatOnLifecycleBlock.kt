/*
 * Picks how a HomeContainer's updates flow is consumed: restarted with the lifecycle through
 * collectWhenStartedBlock, or collected once, directly, into an ArticleUpdateCollector flagged
 * true.
 */
package pro.caldedex.androidapp.ui.home.container

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.repeatOnLifecycleBlock(
    collectImmediately: Boolean,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    updates: Flow<*>,
    collectorOwner: LifecycleOwner,
    host: HomeContainer,
) {
    // Either restart collection each time the lifecycle reaches the state, or collect once right away
    if (!collectImmediately) {
        // The block is cancelled when the lifecycle drops below minActiveState and started again
        // on return; this call returns only once the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            collectWhenStartedBlock(updates, collectorOwner, minActiveState, host)
        }
    } else {
        updates.collect(ArticleUpdateCollector(true, collectorOwner, minActiveState, host))
    }
}
