/*
 * A two-argument coroutine body that waits on db.awaitState and then finishes with Unit,
 * discarding whatever value the wait produced. Each invoke builds a fresh instance through create,
 * which keeps only db, and starts it with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

class SuspendCallSingle(@JvmField val db: StateHolder2, completion: CoroutineContinuation) :
    ScopedCoroutineLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run and 1 while awaitState is pending; any other value on resume throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    fun invoke(scope: CoroutineScope, completion: CoroutineContinuation): Any? {
        return (create(scope, completion) as SuspendCallSingle).invokeSuspend(kotlin.Unit.INSTANCE)
    }

    operator override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope, p2 as CoroutineContinuation)
    }

    override fun create(`value`: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return SuspendCallSingle(db, completion)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultChecks.throwOnFailure(`$result`)
                val holder = db
                this.label = 1
                if (holder.awaitState(this) === suspended) return suspended
            }
            1 -> {
                // Only rethrows a failure carried by the resume value; a success value is ignored.
                ResultChecks.throwOnFailure(`$result`)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit.INSTANCE
    }
}
