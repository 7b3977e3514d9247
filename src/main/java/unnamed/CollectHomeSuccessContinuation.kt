/*
 * Runs as a two-argument coroutine body that shows a success message on the collect-home view
 * model and then refreshes it; invoke first builds a fresh instance through create, then runs
 * invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.ui.collect.CollectHomeState

class CollectHomeSuccessContinuation(val host: CollectHomeViewModel, val flag: Boolean, completion: Continuation<Unit>
) : SuspendLambda(2, completion),
    (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Each call runs on a new copy holding the same host and flag.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as CollectHomeSuccessContinuation).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectHomeSuccessContinuation(host, flag, completion as Continuation<Unit>)

    override fun invokeSuspend(o: Any?): Any? {
        // flag picks the text: true gives delete_success, false gives move_success.
        host.withState { _ ->
            // Only the message is replaced; every other field keeps its current value
            host.setState { state ->
                state.copy(
                    state = State.success(getAppString(if (flag) R.string.delete_success else R.string.move_success))
                )
            }
            Unit
        }
        // Called after setState, so the refresh follows the message update.
        host.refresh()
        return Unit
    }
}
