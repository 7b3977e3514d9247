/*
 * Starts a preload of one audio chunk through TTSUtils.preloadChunk, handing it the player's
 * shared chunk list and current text, and only logs the result, whether it comes back through the
 * success or error callback or is thrown.
 */
package unnamed

import pro.caldedex.androidapp.data.tts.AudioChunkPlan
import pro.caldedex.androidapp.tts.TTSUtils

class PreloadNextChunk(
    private val chunkIndex: Int,
    private val plan: AudioChunkPlan
) {
     suspend operator fun invoke() {
        try {
            AppLogger.d("预加载下一个音频块: $chunkIndex")
            // A null current text is passed on as an empty string.
            TTSUtils.preloadChunk(
                chunkPlan = plan,
                chunks = TtsPlayer.chunks,
                sourceText = TtsPlayer.currentText.text.orEmpty(),
                onSuccess = { logPreloadSuccess(chunkIndex, plan) },
                onError = { e -> onPreloadError(chunkIndex, e) },
            )
        } catch (e: Exception) {
            // Exceptions thrown by the call are logged here and not rethrown to the caller.
            AppLogger.e("预加载异常: 块 $chunkIndex", e)
        }
    }

    companion object {
        private fun logPreloadSuccess(chunk: Int, plan: AudioChunkPlan) {
            AppLogger.d("预加载成功: 块 $chunk, 时长: ${plan.duration}ms")
        }


        private fun logPreloadFailure(chunk: Int, e: Throwable) {
            AppLogger.e("预加载失败: 块 $chunk", e)
        }


        fun onPreloadError(chunk: Int, e: Throwable) {
            logPreloadFailure(chunk, e)
        }
    }
}
