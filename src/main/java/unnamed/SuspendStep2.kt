/*
 * Suspending step that runs the wrapped flow to completion and discards every emitted value; the
 * scope argument is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.Flow

class SuspendStep2(private val flow: Flow<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect()
    }

}
