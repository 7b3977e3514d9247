/*
 * Routes a flow to one of two collectors, each given parentOwner, starter and container instead of
 * owner.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Unless forced, collection only runs while the lifecycle of [owner] is at least [starter].
suspend fun Flow<*>.RepeatOnLifecycleBlock2(
    owner: LifecycleOwner,
    starter: Lifecycle.State,
    forceRefresh: Boolean,
    parentOwner: LifecycleOwner,
    container: HomeContainerFragment
) {
    // The forced branch collects at once, with a true flag and without repeatOnLifecycle restarts.
    if (!forceRefresh) owner
        .repeatOnLifecycle(starter) {
            // Each re-entry into starter restarts this collection.
            this@RepeatOnLifecycleBlock2.RepeatOnLifecycleCollectBlock(parentOwner, starter, container)
        } else this@RepeatOnLifecycleBlock2.collect(LifecycleGatedUpdateEmitter(true, parentOwner, starter, container))
}
