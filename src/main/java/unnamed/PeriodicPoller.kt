/*
 * Calls refreshEngines every 200 ms, looping until the coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun periodicPoller() {
    while (true) {
        ChunkPlaybackController.refreshEngines()
        delay(200L)
    }
}
