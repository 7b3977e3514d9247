/*
 * Runs a two-argument suspend lambda that never suspends: each invoke builds a fresh instance
 * through create, stores the argument as receiver, then runs invokeSuspend once, which records the
 * argument in one holder and picks the return value from another.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectContinuation(
    val capturedFlow: ObjectHolder,
    val capturedTarget: ObjectHolder,
    val capturedValue: Any?,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Gives the new instance the same three captured values, so every invoke starts at label 0
     * with its own receiver.
     */
    override fun create(receiver: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val cont = FlowCollectContinuation(
            capturedFlow, capturedTarget, capturedValue, completion
        )
        cont.receiver = receiver
        return cont as Continuation<Any?>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val notDuplicated = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val it = receiver
                // The holder is written on every call, before the target test, so it keeps the
                // latest argument even when capturedValue is returned.
                capturedFlow.value = it
                // Pass the value through only while the target holder is set to true
                return if (capturedTarget.value != true) capturedValue else it
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override operator fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        (create(value, completion) as FlowCollectContinuation).invokeSuspend(Unit)

    var receiver: Any? = null

    /**
     * Only state 0 has a path; any other label ends in the IllegalStateException branch.
     */
    var label = 0
}
