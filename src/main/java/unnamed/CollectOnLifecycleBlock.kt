/*
 * Suspends while collecting every value of the flow through a GuardedMarkDeleteCollector that
 * wraps the given owner, state and controller.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

suspend fun collectOnLifecycleBlock(collectLaunchFlow: Flow<*>, lifecycleOwner: LifecycleOwner,
                                minActiveState: Lifecycle.State, collector: HomeReadStateController
) {
    // Passes false here, where the eager branch of repeatOnLifecycleBlock2 passes true.
    collectLaunchFlow.collect(GuardedMarkDeleteCollector(false, lifecycleOwner, minActiveState, collector))
}
