/*
 * Wraps the loading of one audio chunk of a plan as a suspend function object that calls
 * TTSUtils.loadChunk with ChunkLoader's pending chunks and current text. On success it works out
 * the next step from ChunkLoader state: an unready plan is dropped and reloaded, otherwise the
 * buffered index decides between loading the next chunk and starting playback. Load failures and
 * thrown exceptions go to separate coroutines launched on a fresh MainScope.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.tts.AudioChunkPlan
import pro.caldedex.androidapp.tts.TTSUtils

class ChunkLoadCoroutine(
    private val plan: AudioChunkPlan,
    private val chunkIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val ttsUtils = TTSUtils
            ttsUtils.loadChunk(
                plan,
                ChunkLoader.getPendingChunks(),
                ChunkLoader.getCurrentText() ?: "",
                { onChunkLoaded(chunkIndex, plan) }
            ) { error ->
                onLoadFailure(chunkIndex, error)
            }
        } catch (e: Exception) {
            Log.e("TTSController", "loadChunk: 异常", e)
            // Unlike onLoadFailure, this path does not pass on the chunk index or the exception.
            MainScope().launch(block = ChunkLoadErrorCoroutine())
        }
    }

    /**
     * 块加载成功回调
     */
    private fun onChunkLoaded(chunkIndex: Int, plan: AudioChunkPlan) {
        val duration = plan.duration
        "loadChunk: 音频块 $chunkIndex 加载成功, 时长: ${duration}ms"

        // With no current index in ChunkLoader, the loaded chunk is ignored and nothing is
        // reloaded or played.
        if (ChunkLoader.getCurrentIndex == null) {
            return
        }

        // 如果块未完成，放弃此块，重新处理
        if (!plan.isReady) {
            // The unready plan leaves the pending list before the same index is requested again.
            ChunkLoader.getPendingChunks().remove(plan)
            ChunkLoader.reloadChunk(chunkIndex)
            return
        }

        // 计算播放位置对应的目标块索引
        val targetChunkIndex = if (ChunkLoader.currentDuration != null) {
            // For example, if chunk 3 loads and calcBufferedIndex returns 5, loading goes on with
            // chunk 4. A result of 3 or less starts playback instead.
            ChunkLoader.calcBufferedIndex(ChunkLoader.currentDuration!!)
        } else {
            chunkIndex
        }

        // 目标块 > 当前块时继续加载下一个块，否则触发同步
        if (targetChunkIndex > chunkIndex) {
            "loadChunk: 目标块索引 $targetChunkIndex > 当前块索引 $chunkIndex，继续加载下一个块"
            ChunkLoader.launchPlaybackLoop(chunkIndex + 1)
        } else if (targetChunkIndex <= chunkIndex) {
            "loadChunk: 目标块索引 $targetChunkIndex <= 当前块索引 $chunkIndex，触发同步"
            ChunkLoader.startPlayback()
        }
    }

    /**
     * Each failure gets its own MainScope, which carries the chunk index and the error.
     */
    private fun onLoadFailure(chunkIndex: Int, error: Throwable) {
        MainScope().launch(block = ChunkLoadFailureCoroutine(chunkIndex, error))
    }

}
