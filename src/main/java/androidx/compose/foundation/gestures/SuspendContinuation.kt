/*
 * Holds a suspended onFling call's saved state on its gesture scope; on resume it stores the
 * result, marks label, then re-enters onFling with itself as continuation.
 */
package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending onFling call of the gesture scope.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SuspendContinuation(
    val outer: DragFlingQuantityProvider.GestureScope,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var label = 0

    var result: Any? = null

    var savedLong: Long = 0L
    var savedReceiver: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets the sign bit and keeps the lower bits, so 1 becomes
        // Int.MIN_VALUE + 1.
        this.label = label or Int.MIN_VALUE
        return outer.onFling(0, 0, this)
    }
}
