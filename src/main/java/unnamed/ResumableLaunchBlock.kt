/*
 * Relays start states from a shared captured reference to a callback until that reference holds a
 * Done or Failed result. create builds a fresh instance bound to the callback, and invoke then
 * runs invokeSuspend on it. Each loop pass reads the reference, forwards any Start payload wrapped
 * with the poller's options, then pulls the next value from the poller's source into the
 * reference. The fields callback, holder and label carry state across a suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class ResumableLaunchBlock(
    @JvmField val capturedValue: Ref.ObjectRef<Any?>,
    @JvmField val outer: StatePoller,
    completion: Continuation<Any?>?
) : jf8(2, completion), x03<Any?, Any?, Any?> {

    @JvmField
    var callback: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var holder: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val resumableLaunchBlock = ResumableLaunchBlock(capturedValue, outer, completion)
        resumableLaunchBlock.callback = value
        return resumableLaunchBlock
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as ValueCallback2, p2 as Continuation<Any?>)
    }

    fun invoke(p1: ValueCallback2, p2: Continuation<Any?>): Any? {
        // create runs first because the callback must sit on a fresh instance; on an instance with
        // no callback set, the cast of a null callback fails.
        return (create(p1, p2) as ResumableLaunchBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: Any? = COROUTINE_SUSPENDED
        val valueCallback: ValueCallback2
        when (label) {
            0 -> {
                result.throwOnFailure()
                valueCallback = callback as ValueCallback2
            }
            1 -> {
                // Resumed with the value the source delivered while suspended
                val objectHolder = holder as Ref.ObjectRef<Any?>
                valueCallback = callback as ValueCallback2
                result.throwOnFailure()
                objectHolder.element = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Forward start states until the captured state becomes terminal
        while (true) {
            val pendingValue = capturedValue.element
            // A null element is neither terminal nor Start, so it forwards nothing and only pulls
            // the next value.
            if (pendingValue is ResultKind.Done || pendingValue is ResultKind.Failed) {
                return Unit
            }
            val start: ResultKind.Start? = if (pendingValue is ResultKind.Start) {
                pendingValue
            } else {
                null
            }
            if (start != null) {
                val owner = outer
                valueCallback.onValue(EventFactory.create(start.payload(), StatePoller.accessOptions(owner)))
            }
            val objectHolder = capturedValue
            val block = StatePoller.accessSource(outer)
            // These fields are saved before next, so a resume at label 1 restores the callback and
            // stores the delivered value in the same reference.
            callback = valueCallback
            holder = objectHolder
            label = 1
            val s = block.next(this)
            if (s === coroutineSuspended) {
                return coroutineSuspended
            }
            objectHolder.element = s
        }
    }
}
