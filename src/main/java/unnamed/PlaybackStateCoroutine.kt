/*
 * Refreshes the shared chunk controller's engines first, then records playbackNum as the index now
 * playing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * 播放状态协程代码块：刷新引擎并设置播放块索引
 */
suspend fun CoroutineScope.playbackStateCoroutine(playbackNum: Int) {
    val chunkController = ChunkPlaybackController
    
    chunkController.refreshEngines()
    chunkController.setPlaybackIndex(playbackNum)
}
