/*
 * A callable object that runs process on the captured Flow2 whenever invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetrySuspendLambdaAlt(private val capturedDb: Flow2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        capturedDb.process()
    }
}
