/*
 * Suspends until the flow finishes, collecting each value into a MarkUpdateCollectorAlt built with
 * false and the given arguments.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

suspend fun CollectFlowBlock(
    flow: SourceFlow,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    controller: HomeReadStateController,
) {
    flow.collect(MarkUpdateCollectorAlt(false, lifecycleOwner, minState, controller))
}
