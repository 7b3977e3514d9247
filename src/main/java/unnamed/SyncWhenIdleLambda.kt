/*
 * Waits one second, then has SnapshotManager set up its web view.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun syncWhenIdleLambda() {
    delay(1000L)
    SnapshotManager.setupWebView()
}
