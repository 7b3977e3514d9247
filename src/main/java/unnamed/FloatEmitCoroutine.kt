package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatEmitCoroutine(
    private val scope: Lazy<Any?>,
    private val source: FloatStateElement
) {
    /**
     * Callable only where a CoroutineScope context receiver is available.
     */
    context(_: CoroutineScope)
    suspend operator fun invoke() {
            val emitter = FloatValueEmitter(source)
            // Never returns normally; every value is pushed into the float state.
            scope.collect(emitter)

    }
}
