package unnamed

/**
 * Suspending task that optionally stores a captured value on its owner and then
 * hands the owner's state and map to the captured action.
 *
 * @property capturedValue The value stored on the owner before the action runs, if not null.
 * @property capturedOwner The owner whose state and map are passed to the action.
 * @property capturedEmitter The suspending action that receives the owner's state and map.
 */
class SuspendingTaskLambda(
    @JvmField val capturedValue: Any?,
    @JvmField val capturedOwner: FlowHost,
    @JvmField val capturedEmitter: SuspendAction,
    completion: TaskContinuation?
) : SuspendBlock(1, completion), TaskFunction {
    /** The state tracker for the active coroutine execution. */
    @JvmField
    var label: Int = 0

    /**
     * Creates a new instance of the execution task.
     *
     * @param completion The continuation to resume after task completion.
     * @return A new [TaskContinuation] representing the task without executing it.
     */
    override fun create(completion: TaskContinuation): TaskContinuation {
        return SuspendingTaskLambda(capturedValue, capturedOwner, capturedEmitter, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return invokeCompletion(p1 as TaskContinuation)
    }

    /**
     * Executes the suspending logic to emit the value.
     *
     * @param result The result of the previous suspension point.
     * @return The final result of the coroutine or the suspension marker.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = SuspendMarkers.suspendedMarker()
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // A null captured value skips the update, and the action still runs with the
                // owner's current state.
                if (capturedValue != null) {
                    FlowHost.updateValue(capturedOwner, capturedValue)
                }
                val emitter = capturedEmitter
                val targetValue = FlowHost.toAnimation(capturedOwner)
                val pages = capturedOwner.pages
                // The label is advanced before the call, so a resume after suspension enters
                // branch 1 and never repeats the value update or the action.
                label = 1
                if (emitter.perform(targetValue, pages, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            // On resume only the outcome is checked; a failed result is rethrown here.
            1 -> {
                ResultChecks.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return EmptyResult.VALUE
    }

    fun invokeCompletion(completion: TaskContinuation): Any? {
        // Each invocation runs a fresh copy with its label at 0, so this instance's own state
        // machine is never reused.
        return (create(completion) as SuspendingTaskLambda).invokeSuspend(EmptyResult.VALUE)
    }
}
