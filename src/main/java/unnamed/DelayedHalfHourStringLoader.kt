/*
 * Calls PatternLockHelper.delay with the literal "1800000", then again with the s_delayed_half_1h
 * string resource, as a resumable block whose label field tracks progress. invoke builds a fresh
 * instance through create and starts it with Unit.
 */
package unnamed

import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R

class DelayedHalfHourStringLoader(completion: ContinuationHandle?) :
    CoroutineBlock(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    fun invoke(xa: TaskScope, v: ContinuationHandle): Any? {
        // A new instance begins at label 0, so every launch runs both calls from the start.
        return (create(xa, v) as DelayedHalfHourStringLoader).invokeSuspend(Unit)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return invoke(o as TaskScope, o1 as ContinuationHandle)
    }

    override fun create(o: Any?, v: ContinuationHandle): ContinuationHandle {
        return DelayedHalfHourStringLoader(v)
    }

    // label records which suspending call the block resumes after
    override fun invokeSuspend(o: Any?): Any? {
        val coroutine_suspended = CoroutineMarkers.getCOROUTINE_SUSPENDED()
        when (label) {
            0 -> {
                Monoid.throwOnFailure(o)
                label = 1
                // label becomes 1 before the call, so a later resume skips to the string load.
                if (PatternLockHelper.delay("1800000", this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> Monoid.throwOnFailure(o)
            2 -> {
                Monoid.throwOnFailure(o)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val wet = App.instance.getString(R.string.s_delayed_half_1h)
        // With label at 2, a resume after this call only rethrows a failure and returns Unit.
        label = 2
        return if (PatternLockHelper.delay(wet, this) === coroutine_suspended) {
            coroutine_suspended
        } else {
            Unit
        }
    }
}
