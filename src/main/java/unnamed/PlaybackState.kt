package unnamed

/**
 * The state of text-to-speech playback, as ChunkPlaybackController publishes it.
 */
enum class PlaybackState {
    IDLE,
    IS_LOADING,
    IS_PLAYING,
    IS_PAUSED
}
