/*
 * Collects the same flow for the controller in one of two ways. When restartWhenActive is false,
 * collection runs under repeatOnLifecycle on lifecycleOwner through CollectFlowBlock. Otherwise
 * the flow is collected once, directly, into an ImmediateMarkUpdateCollector. Either way, the
 * collector receives collectorLifecycleOwner, which may differ from the owner driving
 * repeatOnLifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun RepeatOnLifecycleBlock(
    restartWhenActive: Boolean,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: SourceFlow,
    collectorLifecycleOwner: LifecycleOwner,
    controller: HomeReadStateController,
) {
    if (!restartWhenActive) {
        // Collect only while the lifecycle is at least minState, restarting on each re-entry.
        lifecycleOwner.repeatOnLifecycle(minState) {
            CollectFlowBlock(
                flow = flow,
                lifecycleOwner = collectorLifecycleOwner,
                minState = minState,
                controller = controller,
            )
        }
    } else {
        // This branch ignores lifecycleOwner, so collection runs until the flow completes or the
        // calling coroutine is cancelled.
        flow.collect(
            collector = ImmediateMarkUpdateCollector(
                now = true,
                lifecycleOwner = collectorLifecycleOwner,
                minState = minState,
                controller = controller,
            ),
        )
    }
}
