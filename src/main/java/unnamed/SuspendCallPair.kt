/*
 * A two-argument coroutine body that reads readerInput.current(), wraps it with XsysReader.of and
 * passes it with db to writer.run, then finishes with Unit once that call completes. Both invoke
 * overloads build a fresh copy through create, which carries over the three captured fields, and
 * start it with Unit. label records progress, so a later resume skips the read.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

class SuspendCallPair(
    @JvmField val writer: RepoWriterComp,
    @JvmField val db: StateHolder2,
    @JvmField val readerInput: ReaderInput,
    completion: CoroutineContinuation
) :
    ScopedCoroutineLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    fun invoke(scope: CoroutineScope, completion: CoroutineContinuation): Any? {
        return (create(scope, completion) as SuspendCallPair).invokeSuspend(kotlin.Unit.INSTANCE)
    }

    operator override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope, p2 as CoroutineContinuation)
    }

    override fun create(`value`: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return SuspendCallPair(writer, db, readerInput, completion)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultChecks.throwOnFailure(`$result`)
                val target = writer
                val holder = db
                val xr = XsysReader.of(readerInput.current())
                // Set before the call, so if writer.run suspends, the resume lands in branch 1
                // instead of reading and writing again.
                this.label = 1
                if (target.run(holder, xr, this) === suspended) return suspended
            }
            1 -> {
                ResultChecks.throwOnFailure(`$result`)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit.INSTANCE
    }
}
