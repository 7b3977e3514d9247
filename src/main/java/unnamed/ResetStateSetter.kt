/*
 * Flow collector that writes each emitted Boolean into the given state holder, in emission order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResetStateSetter(
    private val state: ColorState,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        state.setValue(value)
    }
}
