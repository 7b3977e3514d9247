/*
 * A state is either the single shared empty object or a wrapper holding one Payload.
 */
package unnamed

sealed class SealedState {
    object EmptyState : SealedState()

    class ValueState(val value: Payload) : SealedState()

}
