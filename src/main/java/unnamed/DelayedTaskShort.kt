/*
 * Invoking an instance with a CoroutineScope receiver suspends the caller for 300 milliseconds
 * without blocking its thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTaskShort {
    suspend operator fun CoroutineScope.invoke() {
        delay(300L)
    }
}
