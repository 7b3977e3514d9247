/*
 * Invoking an instance with a CoroutineScope receiver suspends the caller for 3000 milliseconds
 * without blocking its thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTaskLong {
    suspend operator fun CoroutineScope.invoke() {
        delay(3000L)
    }
}
