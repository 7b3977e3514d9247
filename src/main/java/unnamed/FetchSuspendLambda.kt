/*
 * Suspend lambda taking two arguments: invoking it with a CoroutineScope and a continuation
 * creates a fresh copy and runs its body, which never suspends and completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FetchSuspendLambda(completion2: Continuation<Any?>?) :
    SuspendLambda(2, completion2),
    Function2<Any?, Any?, Any?> {
    /**
     * Only 0 is accepted by invokeSuspend; any other value makes it throw.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchSuspendLambda(completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return createAndInvoke(scope as CoroutineScope, completion as Continuation<Unit>)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows the error if resumed with a failure; a success value is discarded.
        result.getOrThrow()
        return Unit
    }

    /**
     * Calls create so each invocation runs on a new instance, then starts it with a successful
     * Unit result.
     */
    fun createAndInvoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as FetchSuspendLambda).invokeSuspend(
            Result.success<Any?>(Unit),
        )
    }
}
