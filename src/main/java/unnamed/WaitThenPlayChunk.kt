/*
 * Suspends in 100 ms polls until the chunk plan finishes loading, then plays that chunk through
 * TtsPlayer.
 */
package unnamed

import kotlinx.coroutines.delay
import pro.caldedex.androidapp.data.tts.AudioChunkPlan

class WaitThenPlayChunk(
    private val plan: AudioChunkPlan,
    private val chunkIndex: Int
) {
   suspend operator fun invoke() {
        while (plan.isLoading) {
            AppLogger.d("playChunk: 等待音频块 $chunkIndex 加载完成...")
            delay(100)
        }
        TtsPlayer.playChunk(TtsPlayer.playbackState, chunkIndex)
    }
}
