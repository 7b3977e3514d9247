/*
 * Holds the body that repeatOnLifecycle runs, so each restart collects the flow afresh with a
 * FlowCollectContinuation flagged false.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

private class RepeatOnLifecycleBody(
    private val flow: Collectable,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val checkState: BaseLoadingActivity,
) {
    suspend operator fun invoke(): Unit = flow.collect(FlowCollectContinuation(false, owner, minState, checkState))
}
