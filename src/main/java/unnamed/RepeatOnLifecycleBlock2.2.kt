package unnamed

import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects [collectLaunchFlow] for the given [collector].
 *
 * When [eagerCollect] is false, collection is restarted each time [lifecycleOwner] reaches
 * [minActiveState], through [repeatOnLifecycle]. Otherwise the flow is collected directly.
 */
suspend fun repeatOnLifecycleBlock2(eagerCollect: Boolean, lifecycleOwner: LifecycleOwner,
                                    minActiveState: Lifecycle.State, collectLaunchFlow: Flow<*>,
                                    collectLaunchLifecycleOwner: LifecycleOwner,
                                    collector: HomeReadStateController
) {
    if (!eagerCollect) {
        // Suspends until lifecycleOwner is destroyed; the block is cancelled below minActiveState
        // and rerun each time it is reached again.
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            collectOnLifecycleBlock(collectLaunchFlow, collectLaunchLifecycleOwner, minActiveState, collector)
        }
    } else {
        // Collects once, with no lifecycle-driven cancellation or restart, through
        // GuardedMarkDeleteCollector.
        collectLaunchFlow.collect(GuardedMarkDeleteCollector(
            true, collectLaunchLifecycleOwner, minActiveState, collector
        ))
    }
}
