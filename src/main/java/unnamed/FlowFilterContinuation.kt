/*
 * Runs a two-argument suspend lambda over a Boolean that never suspends: invoke makes a fresh copy
 * through create, which stores the flag, and invokeSuspend writes that flag into one holder, then
 * returns either the other holder's value or the captured value.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowFilterContinuation(
    val capturedFlow: ObjectHolder,
    val capturedTarget: ObjectHolder,
    val capturedValue: Any?,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion),
    Function2<Boolean, Continuation<Any?>, Any?> {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val cont = FlowFilterContinuation(
            capturedFlow, capturedTarget, capturedValue, completion
        )
        // A non-Boolean argument fails this cast with ClassCastException before any holder is
        // touched.
        cont.predicateResult = value as Boolean
        return cont as Continuation<Any?>
    }

    /**
     * With target 5 and captured 3, a true flag returns 5 and a false flag returns 3; with target
     * 3, the result is 3 either way.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val notDuplicated = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val it = predicateResult
                // The flag goes into the holder whatever the outcome of the choice below.
                capturedFlow.value = it
                // Emit the target's value only when the predicate holds and it differs from the captured value
                return if (capturedTarget.value != capturedValue && it) capturedTarget.value else capturedValue
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override operator fun invoke(value: Boolean, completion: Continuation<Any?>): Any? =
        (create(value, completion) as FlowFilterContinuation).invokeSuspend(Unit)

    var label = 0

    /**
     * It is false until create sets it; invokeSuspend reads this field, not result.
     */
    var predicateResult = false
}
