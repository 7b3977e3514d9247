/*
 * Each invocation delegates to process on the captured Flow2 and does nothing else.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetrySuspendLambda(private val capturedDb: Flow2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        capturedDb.process()
    }
}
