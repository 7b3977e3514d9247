package unnamed

import kotlinx.coroutines.launch

object ChunkPlaybackController {
    fun seekTo(positionMs: Long) {
        scope.launch {
            val targetChunk = chunkIndexFor(positionMs)
            var readyChunk = readyChunkIndex()
            if (targetChunk > readyChunk) {
                // The message is built but never logged
                "seekTo: \u76ee\u6807\u4f4d\u7f6e $positionMs \u8d85\u51fa\u5df2\u52a0\u8f7d\u97f3\u9891\u5757\u8303\u56f4\uff0c\u5f53\u524d\u5df2\u5c31\u7eea\u5757=$readyChunk\uff0c\u76ee\u6807\u5757=$targetChunk"
                // The seek is stored rather than applied because the target chunk is not ready
                // yet.
                pendingSeekPositionMs = positionMs
                // Requests only the chunk right after the last ready one, not the target chunk. If
                // no such chunk exists, the loading state is reset instead.
                if (++readyChunk >= 0 && readyChunk < chunks.size) {
                    loadChunk(readyChunk)
                } else {
                    resetLoadingState()
                }
            } else {
                resetLoadingState()
                mediaController?.seekTo(positionMs)
                mediaController?.play()
                onPlaybackStarted()
                setState(PlaybackState.IS_PLAYING)
            }
        }
    }
}
