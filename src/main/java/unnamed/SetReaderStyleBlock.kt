/*
 * Sends the SetReaderStyle command through the helper with the captured params map and without
 * waiting for a reply. Each invoke builds a fresh instance bound to the passed continuation and
 * runs it once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SetReaderStyleBlock(
    private val helper: ArticleSyncHelper,
    private val params: Map<*, *>,
    continuation: TaskContinuation<*>?
) : SuspendBlock(2, continuation), Function2<CoroutineScope, TaskContinuation<*>, Any?> {

    /**
     * The value argument, which is the scope passed to invoke, is ignored.
     */
    override fun create(value: Any?, continuation: TaskContinuation<*>): TaskContinuation<*> {
        return SetReaderStyleBlock(helper, params, continuation)
    }

    override fun invoke(p1: CoroutineScope, p2: TaskContinuation<*>): Any? {
        return (create(p1, p2) as SetReaderStyleBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val command = ReaderCommand.SetReaderStyle.commandName()

        helper.sendCommand(command, params = params, waitForReply = false)
        return Unit
    }
}
