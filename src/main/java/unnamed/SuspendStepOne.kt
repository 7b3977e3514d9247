/*
 * A two-argument coroutine body whose receiver is a TaskScope, which it hands to
 * CoroutineTasks.runInScopeDefault before returning that call's result. invoke casts its arguments
 * and goes through invokeScoped, which makes a fresh instance via create and starts it with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendStepOne(completion: CoroutineContinuation?) : CoroutineLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Set only by create, to the value it receives; invokeSuspend casts it to TaskScope, so any
     * other type fails there.
     */
    @JvmField
    var receiver: Any? = null

    @JvmField
    var label: Int = 0

    override fun create(`value`: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val lambda = SuspendStepOne(completion)
        lambda.receiver = `value`
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeScoped(p1 as TaskScope, p2 as CoroutineContinuation)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var result = `$result`
        when (this.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = this.receiver as TaskScope
                this.label = 1
                // Mask 1: the second argument takes its default value.
                result = CoroutineTasks.runInScopeDefault(scope, null, this, 1, null)
                if (result === suspended) return suspended
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Holds the direct result from branch 0, or the resume value from branch 1.
        return result
    }

    fun invokeScoped(scope: TaskScope, completion: CoroutineContinuation): Any? {
        return (create(scope, completion) as SuspendStepOne).invokeSuspend(kotlin.Unit.INSTANCE)
    }
}
