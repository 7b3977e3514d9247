/*
 * Sends the StartDetection command through the helper with no params and with waitForReply off.
 * Each invoke makes a fresh instance and runs it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StartDetectionBlock (
    private val helper: ArticleSyncHelper,
    continuation: TaskContinuation<*>?
) : SuspendBlock(2, continuation), Function2<CoroutineScope, TaskContinuation<*>, Any?> {

    override fun create(value: Any?, continuation: TaskContinuation<*>): TaskContinuation<*> {
        return StartDetectionBlock(helper, continuation)
    }

    override fun invoke(p1: CoroutineScope, p2: TaskContinuation<*>): Any? {
        return (create(p1, p2) as StartDetectionBlock).invokeSuspend(Unit)
    }

    /**
     * The result argument is unused, and Unit is returned as soon as sendCommand returns.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val command = ReaderCommand.StartDetection.commandName()

        helper.sendCommand(command, waitForReply = false)
        return Unit
    }
}
