/*
 * Collects a Number flow as floats: emit converts each value to Float, and emitFloat passes it to
 * source.floatState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FloatValueEmitter(
    private val source: FloatStateElement
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // Conversion can round, so large Long or Double values arrive as the nearest Float.
        emitFloat(value.toFloat())
    }

    suspend fun emitFloat(f: Float) {
        source.floatState(f)
    }

}
