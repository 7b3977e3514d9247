/*
 * Emits the holder's current value, passed through Clock3.tick, into the flow through the emitter
 * each time the worker runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PageLoadWorker(
    private val emitter: Emitter2,
    private val flow: Flow2,
    private val holder: StateHolder2,
) : CoroutineLambda(2), Function2<Any?, Any?, Any?> {
    override suspend fun run(scope: CoroutineScope) {
        emitter.emit(flow, Clock3.tick(holder.value))
    }
}
