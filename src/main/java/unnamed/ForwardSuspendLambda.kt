/*
 * Invoking it runs the captured action on the captured Flow2 with a newly created Clock3.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ForwardSuspendLambda(
    private val capturedFlow: SuspendAction,
    private val capturedDb: Flow2,
    private val capturedState: StateHolder2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // State is read on each call, not at construction, so later changes show up.
        val clock = Clock3.create(capturedState.state)
        capturedFlow(capturedDb, clock)
    }
}
