/*
 * Calls process on the captured Flow2 each time it is invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProbeSuspendLambda(private val capturedDb: Flow2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        capturedDb.process()
    }
}
