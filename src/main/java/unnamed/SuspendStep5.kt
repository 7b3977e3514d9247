/*
 * Suspending step whose invocation calls finish on the wrapped Flow2 and does not use the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendStep5(private val flow: Flow2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.finish()
    }

}
