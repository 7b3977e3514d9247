/*
 * Runs one receive step as a resumable suspend lambda, with no task to cancel. invokeUnwrapped
 * rewraps the received value into a fresh instance via create. invokeSuspend either finishes on a
 * closed source or forwards the element to block, resuming in branch 1 if block suspended.
 */
package unnamed

/**
 * Suspend lambda that hands each received element to [block] and, once the
 * outcome reports a closed source, marks [holder] and finishes with [value].
 */
class GuardedCollectLambda(
    @JvmField val block: Function2<Any?, Any?, Any?>,
    completion: Resumable?,
    @JvmField val holder: CardStackHolder,
    @JvmField val value: Any?
) : CoroutineLambda(
    2, completion
), Function2<Any?, Any?, Any?> {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun create(`$this$create`: Any?, completion: Resumable?): Resumable {
        val lambda = GuardedCollectLambda(block, completion, holder, value)
        lambda.result = `$this$create`
        return lambda
    }

    /**
     * Unwraps only so invokeUnwrapped can wrap again; result must hold a ReceiveOutcome for the
     * cast in invokeSuspend.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        return invokeUnwrapped((argument as ReceiveOutcome<*>).unwrap(), completion as Resumable?)
    }

    // label 0: first run; label 1: resumed after block suspended
    override fun invokeSuspend(`$result`: Any?): Any? {
        val `coroutine_suspended`: Any? = SuspensionIntrinsics.suspendedMarker()
        var outcome: Any? = `$result`
        when (label) {
            0 -> {
                // On a first run through invokeUnwrapped this value is Unit, which is not a
                // failure.
                ResultChecks.throwIfFailure(outcome)
                val received: Any? = (result as ReceiveOutcome<*>).unwrap()
                // Closed: block never runs, holder is marked and value becomes the result without
                // suspending.
                if (ReceiveOutcome.isClosed(received)) {
                    holder.WebSocket = true
                    return value
                }
                val block: Function2<Any?, Any?, Any?> = block
                val state: Any? = ReceiveOutcome.elementOf(received)
                // Advancing label first makes a resume with block's result skip the receive logic.
                label = 1
                outcome = block.invoke(state, this)
                if (outcome === `coroutine_suspended`) return `coroutine_suspended`
            }
            1 -> ResultChecks.throwIfFailure(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }

    fun invokeUnwrapped(received: Any?, completion: Resumable?): Any? {
        return (create(ReceiveOutcome.wrap(received), completion) as GuardedCollectLambda).invokeSuspend(kotlin.Unit.INSTANCE)
    }
}
