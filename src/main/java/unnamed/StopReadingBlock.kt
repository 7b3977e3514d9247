/*
 * Sends the StopReading command through the helper without waiting for a reply. Each invoke
 * creates a new instance holding the passed continuation and runs it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StopReadingBlock(
    private val helper: ArticleSyncHelper,
    continuation: TaskContinuation<*>?
) : SuspendBlock(2, continuation), Function2<CoroutineScope, TaskContinuation<*>, Any?> {
    override fun create(value: Any?, continuation: TaskContinuation<*>): TaskContinuation<*> {
        return StopReadingBlock(helper, continuation)
    }

    override fun invoke(p1: CoroutineScope, p2: TaskContinuation<*>): Any? {
        // The cast holds because create always returns a StopReadingBlock.
        return (create(p1, p2) as StopReadingBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val command = ReaderCommand.StopReading.commandName()

        helper.sendCommand(command, waitForReply = false)
        return Unit
    }
}
