/*
 * Runs one page load in an event scope, then launches a follow-up block on the shared flow and
 * passes a ticked value to one of two callbacks depending on the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PageLoadContinuation(
    private val capturedScope: CoroutineScope,
    private val onSuccess: Function1<Any?, Any?>,
    private val onFinished: Function1<Any?, Any?>?,
    private val holder: ObjectHolder,
    private val flow: Flow2,
) : FunctionLambda(2), Function2<Any?, Any?, Any?> {
    override suspend fun run(scope: EventScope) {
        val x = scope.loadPage()

        if (x != null) {
            x.consume()
            capturedScope.launch(ScopedSuspendBlock(flow, null))
            onSuccess.invoke(Clock3.tick(x.value))
        } else {
            // Nothing loaded: report the value of the item held from before.
            capturedScope.launch(ScopedSuspendBlockCopy(flow, null))
            // The held object must be a StateHolder2 or this cast throws; when onFinished is null
            // the launch still happens but nothing is reported.
            onFinished?.invoke(Clock3.tick((holder.value as StateHolder2).value))
        }
    }
}
