/*
 * Suspending scope extension that, like ScopedSuspendBlock, only calls execute on the passed flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ScopedSuspendBlockCopy(
    capturedFlow: ResultFlow,
) {
    capturedFlow.execute()
}
