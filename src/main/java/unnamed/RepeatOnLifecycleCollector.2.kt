/*
 * Waits briefly, then, if the card stack holder isn't finished and the host activity is resumed,
 * calls onStart, waits longer, and calls onStop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.RepeatOnLifecycleCollector(
    holder: CardStackHolder,
    activity: HostActivity,
    onStart: () -> Unit,
    onStop: () -> Unit,
) {
    withContext(MainDispatcher.immediate) { delay(DelayedTaskShort()) }
    // Checked after the first delay, so a holder finished during that wait skips both callbacks.
    if (holder.isFinished) {
        return
    }
    if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
        onStart()
        withContext(MainDispatcher.immediate) { delay(DelayedTaskLong()) }
        // Called once onStart has run, whatever the lifecycle state is by then.
        onStop()
    }
}
