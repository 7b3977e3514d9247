/*
 * Resets playback in two parts: a launched coroutine clears session handles and entry lists under
 * the preparation mutex, while the caller's thread swaps the token, empties items and returns to
 * idle at chunk zero without waiting.
 */
package unnamed

import androidx.media3.session.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_4
import java.util.ArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class ChunkPlaybackController {

    fun reset() {
        // Clearing inside preparationMutex keeps this from interleaving with other code holding
        // the same lock.
        scope.launch {
            preparationMutex.withLock {
                invalidateSessionHandles(releaseSession = true, allowRetry = false)
                pendingEntries = emptyList()
                pendingStartIndex = 0
                readyEntries = emptyList()
                queuedMediaIds.clear()
                allFailed = false
                FtLog.syncReadyEntries(emptyList())
                AudioProgress.clear()
            }
        }
        currentToken = TokenFactory.create()
        items = ArrayList()
        // Copying to a local keeps the null check and the call on one value before activeSession
        // is cleared.
        val session = activeSession
        if (session != null) {
            wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_4.s(session)
        }
        currentItem = null
        activeSession = null
        setPlaybackState(PlaybackState.IDLE)
        setCurrentChunkIndex(0)
        pendingCallback = null
    }

}
