/*
 * Fetches a mark by its ID through the presenter's view model as a hand-built suspend state
 * machine; invoke copies the coroutine through create and starts it, and label records whether the
 * fetch has already been issued.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import com.caldedex.data.entity.Mark

class MarkCoroutine(
    @JvmField val presenter: ReadPresenter,
    @JvmField val mark: Mark, completion: Continuation<Unit>?) :
    jf8(2, completion),
    x03 {
    /**
     * 0 before the fetch, 1 after it; any other value reaches the error branch.
     */
    @JvmField var label = 0

    fun invoke(scope: xa1, completion: Continuation<*>): Any? =
        (create(scope, completion) as MarkCoroutine)
            .invokeSuspend(Unit)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        invoke(scope as xa1, completion as Continuation<*>)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        MarkCoroutine(presenter, mark, completion as Continuation<Unit>)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before the fetch so that a later resume with its result enters branch 1.
                label = 1
                val fetched = presenter.viewModel.fetch(mark.markID, this)
                // The fetch suspended; this coroutine is resumed later with its result
                if (fetched === suspended) {
                    return suspended
                }
                fetched
            }
            1 -> {
                // Rethrows a failure delivered on resume; otherwise the fetched value is returned.
                result.throwOnFailure()
                result
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
