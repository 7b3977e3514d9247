/*
 * Counts the items the dispatch source returns, in one step. invoke builds a fresh instance
 * through create and runs it once, and that run returns the boxed count directly without ever
 * suspending.
 */
package pro.caldedex.androidapp.ui.home

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import unnamed.CoroutineContinuation
import unnamed.CoroutineDebugInfo
import unnamed.CoroutineFunction
import unnamed.CoroutineLambdaBase
import unnamed.CoroutineScope
import unnamed.ResourceString
import unnamed.ResultChecker
import unnamed.Dispatch
import unnamed.Boxing
import unnamed.ListSource

// Suspend lambda that yields the size of the item list fetched from the source.
@CoroutineDebugInfo(
    f = "FilterTypeCard.kt",
    l = [],
    m = "invokeSuspend",
    c = "pro.caldedex.androidapp.ui.home.FilterTypeCard\$initListener\$3\$size\$1"
)
class FilterTypeCardSizeCoroutine(continuation: CoroutineContinuation<in FilterTypeCardSizeCoroutine>?) :
    CoroutineLambdaBase(2, continuation),
    CoroutineFunction<CoroutineScope, CoroutineContinuation<in Int>, Any?> {
    /**
     * Position in the state machine. Only 0 is handled, so any other value reaches the error
     * branch.
     */
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecker.throwOnFailure(result)
                // getItems is called with true and the default list source. The count is boxed
                // because invokeSuspend returns Any?.
                return Boxing.boxInt(
                    Dispatch.getInstance()
                        .getSource()
                        .getItems(true, ListSource.getDefault()).size
                )
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * value is ignored, so the scope passed from invoke has no effect. The new instance starts at
     * label 0.
     */
    override fun create(
        value: Any?,
        completion: CoroutineContinuation<*>
    ): CoroutineContinuation<ResourceString> {
        val coroutine =
            FilterTypeCardSizeCoroutine(completion as CoroutineContinuation<FilterTypeCardSizeCoroutine>)
        return coroutine as CoroutineContinuation<ResourceString>
    }

    override fun invoke(
        scope: CoroutineScope,
        continuation: CoroutineContinuation<in Int>
    ): Any? {
        // ResourceString.INSTANCE becomes the initial result, which the label 0 branch hands to
        // throwOnFailure.
        return (create(scope, continuation) as FilterTypeCardSizeCoroutine).invokeSuspend(ResourceString.INSTANCE)
    }
}
