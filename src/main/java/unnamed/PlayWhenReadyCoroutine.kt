package unnamed

import kotlinx.coroutines.CoroutineScope

// Starts the player and marks the manager's state as playing.
class PlayWhenReadyCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once so the null check and play() use one instance.
        val player = PlaybackManager.player
        player?.play()

        // Set even when no player was present.
        PlaybackManager.setPlaybackState(PlaybackState.IS_PLAYING)
    }
}
