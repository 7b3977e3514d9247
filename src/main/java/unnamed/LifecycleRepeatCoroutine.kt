/*
 * Collects a flow through lifecycleCollector, either immediately or only while lifecycleOwner is
 * at least exclusiveState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleRepeatCoroutine(
    isEagerCollect: Boolean,
    lifecycleOwner: LifecycleOwner,
    exclusiveState: Lifecycle.State,
    flow: Flow<Any?>,
    collectOwner: LifecycleOwner,
    parent: TagAddFragment
) {
    if (isEagerCollect.not()) {
        // repeatOnLifecycle starts collecting each time the owner reaches exclusiveState, cancels
        // it when the owner drops below, and suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(exclusiveState) {
            flow.collect(lifecycleCollector(false, collectOwner, exclusiveState, parent))
        }
    } else {
        // Eager mode collects once, with no lifecycle gating, until the calling coroutine is
        // cancelled or the flow completes.
        flow.collect(lifecycleCollector(true, collectOwner, exclusiveState, parent))
    }
}
