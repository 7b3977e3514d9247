/*
 * Runs Completions.handle on a coroutine whenever the Completions.onComplete callback fires, with
 * bursts of signals merged into one run.
 */
package unnamed

import concurrency.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object OnceLauncher {
    private val started = AtomicBoolean(false)

    fun start() {
        // Only the first caller wins compareAndSet, so repeated or concurrent calls start no
        // second collector.
        if (started.compareAndSet(false, true)) {
            // Conflated: signals that arrive while one is pending are merged into one.
            val items = Channel<Unit>(Channel.CONFLATED)

            CoroutineScope(AppDispatchers.main()).launch {
                items.consumeEach {
                    Completions.handle()
                }
            }

            // trySend does not suspend, so the callback returns immediately.
            Completions.onComplete { items.trySend(Unit) }
        }
    }
}
