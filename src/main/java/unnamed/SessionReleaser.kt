/*
 * Cancels jobs, passes a RELEASE ActionCommand to the controller's v, stops the player, releases
 * the session, then sets IDLE.
 */
package unnamed

private suspend fun sessionReleaser() {
    ChunkPlaybackController.cancelJobs()
    ChunkPlaybackController.controller?.run {
        v(
            ActionCommand("RELEASE", defaultCommandArgs(), defaultCommandExtras())
        )
    }
    // A null player or session is skipped, but state still becomes IDLE.
    ChunkPlaybackController.player?.stop()
    ChunkPlaybackController.session?.release()
    ChunkPlaybackController.state = PlaybackState.IDLE
}
