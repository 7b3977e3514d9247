// The continuation holder relies on the coroutine library's internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class ReviewCoroutineHost(
    parentContinuation: Continuation<Any?>,
) : SuspendableTask(parentContinuation.context) {

    /**
     * Intercepting the parent continuation makes resumption go through the parent's dispatcher.
     */
    private val holder: CancellableContinuationImpl<Any?> =
        CancellableContinuationImpl(parentContinuation.intercepted(), 1)

    fun resumeWithException(exception: Throwable) {
        holder.resumeWith(Result.failure(exception))
    }

    fun awaitResult(): Any? {
        // If the holder is already complete, for example after resumeWithException, its result is
        // returned without running execute.
        if (holder.isCompleted) return holder.getResult()

        // UNDISPATCHED runs execute on this thread up to its first suspension, so a synchronous
        // finish completes the holder before getResult.
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) {
            val result = try {
                execute()
            } catch (e: Throwable) {
                // A failure from execute completes the holder rather than escaping the launched
                // coroutine.
                completeHolder(holder, e)
                return@launch
            }
            completeHolder(holder, result)
        }
        // If the holder is not yet complete, the caller suspends until completeHolder resumes it.
        return holder.getResult()
    }
}
