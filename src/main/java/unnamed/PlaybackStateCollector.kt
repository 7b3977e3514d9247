/*
 * Runs one syncPlaybackState call per invocation, with no loop or delay.
 */
package unnamed

private suspend fun playbackStateCollector() {
    ChunkPlaybackController.syncPlaybackState()
}
