/*
 * Collects a Collectable either directly or inside repeatOnLifecycle on owner, which cancels
 * collection when owner drops below minState and restarts it on reaching minState again.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

private class LifecycleAwareCollector(
    private val useCollect: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Collectable,
    private val lifecycleOwner: LifecycleOwner,
    private val checkState: BaseLoadingActivity,
) {

    suspend operator fun invoke() {
        if (useCollect) {
            // Direct collection runs once with no lifecycle restarts; its block gets
            // lifecycleOwner, not owner.
            flow.collect(FlowCollectBlock(true, lifecycleOwner, minState, checkState))
        } else owner.repeatOnLifecycle(minState) {
            RepeatOnLifecycleBody(flow, lifecycleOwner, minState, checkState).invoke()
        }
    }

}
