/*
 * Collector passing each emitted value, nulls included, to BlockInput.write in arrival order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SuspendingEmitter(private val blockInput: BlockInput) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        blockInput.write(value)
    }
}
