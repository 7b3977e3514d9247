/*
 * Drains a flow, passing each element to the given BlockInput's write method.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.emitSuspendLambda(blockInput: BlockInput) {
    this.collect(SuspendingEmitter(blockInput))
}
