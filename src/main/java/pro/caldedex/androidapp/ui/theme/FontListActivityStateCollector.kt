/*
 * Runs a coroutine step that collects the given flow with a FontListActivityEmitter built from the
 * same owner, state and activity. Passing false as enabled makes the emitter skip its lifecycle
 * check. invokeSuspend is a two-state machine keyed on label: state 0 starts collection and may
 * suspend, and state 1 finishes after resumption.
 */
package pro.caldedex.androidapp.ui.theme

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.Continuation
import unnamed.CoroutineScope
import unnamed.Flow
import unnamed.Function2
import unnamed.ResultKt
import unnamed.SuspendLambda

class FontListActivityStateCollector(
    private val flow: Flow,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    continuation: Continuation<*>?,
    private val activity: FontListActivity
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // 0 = not started, 1 = waiting for the flow collection to finish
    private var label = 0

    /**
     * Each call works on a fresh copy from create, so it starts at label 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as FontListActivityStateCollector).invokeSuspend(Unit)

    /**
     * The scope argument is ignored; only completion is carried into the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FontListActivityStateCollector(
            flow,
            owner,
            state,
            completion,
            activity
        )

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val flowCollector = FontListActivityEmitter(
                    false,
                    owner,
                    state,
                    activity
                )
                // Set before collecting, so a resumption after suspension enters branch 1 instead
                // of starting a second collection.
                label = 1
                if (flow.collect(flowCollector, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // Reached on resumption after collection ends; a failed result is rethrown here.
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
