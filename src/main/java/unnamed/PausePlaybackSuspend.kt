/*
 * Pauses the current controller, then records and publishes a paused state for the playback
 * instance.
 */
package unnamed

suspend fun pausePlaybackSuspend() {
    val controller = ChunkPlaybackController.getController()
    // When no controller exists, pause is skipped but the paused state is still published.
    controller?.pause()
    val chunk = ChunkPlaybackController.getInstance()
    ChunkPlaybackController.updatePlayback(chunk)
    ChunkPlaybackController.publishState(
        chunk,
        PlaybackState.IS_PAUSED
    )
}
