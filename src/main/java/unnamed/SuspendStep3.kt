/*
 * Suspending step whose invocation calls start on the wrapped Flow2 and does not use the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendStep3(private val flow: Flow2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.start()
    }

}
