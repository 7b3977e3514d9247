/*
 * Holds the planned audio chunks and sentences for chunked speech playback, and maps playback time
 * onto chunks. A 15-second fast-forward seeks directly when the target lies within the leading
 * ready chunks. Otherwise it starts the playback loop, stores the target as a pending seek and
 * resumes playback from a coroutine.
 */
package unnamed

import androidx.media3.session.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_4
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.tts.AudioChunkPlan
import pro.caldedex.androidapp.data.tts.Sentence

class ChunkPlaybackController {
    // 状态
    private var chunks = listOf<AudioChunkPlan>()
    var sentences: List<Sentence> = emptyList()
        private set

    private var chunkTotal = 0
    private var sentenceIndex = 0

    var playbackState: PlaybackState? = null
        private set

    // Media3
    private var player: wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_4? = null
    var sourceText: String? = null
        private set

    var searchEngine = SearchEngine.Blank
        private set

    // 未来seek目标：当目标位置超过已缓存范围时设置
    private var futureSeekTarget = -1L

    val chunkCount: Int
        get() = chunkTotal

    val currentSentence: Sentence?
        get() = if (sentenceIndex in sentences.indices) sentences[sentenceIndex] else null

    /**
     * Falls back to 0 when no player is set.
     */
    val currentIndex: Int
        get() = player?.X() ?: 0

    /**
     * Returns the first chunk whose running total of guaranteedDuration exceeds timeMs; with
     * durations 3000 and 4000, 5000 ms gives 1 and 9000 ms clamps to 1, while non-positive time or
     * no chunks gives 0.
     */
    fun findChunkIndex(timeMs: Long): Int {
        if (timeMs <= 0 || chunks.isEmpty()) return 0
        var accumulatedDuration = 0L
        for (i in chunks.indices) {
            accumulatedDuration += chunks[i].guaranteedDuration
            if (timeMs < accumulatedDuration) {
                return i
            }
        }
        return chunks.size - 1
    }

    fun isFirstChunkReady(): Boolean {
        val firstChunk = ListUtils.getFirstOrNull(chunks)
        return firstChunk?.isReady == true
    }

    fun fastForward15Seconds() {
        val currentPosition = getFutureSeekTarget()
        val targetPosition = currentPosition + 15000

        // 计算当前已缓存的总时长
        var totalCachedDuration = 0L
        // Only the ready prefix counts, so ready chunks after the first unready one are ignored.
        for (chunk in chunks) {
            if (chunk.isReady) {
                totalCachedDuration += chunk.duration
            } else {
                break
            }
        }

        "fastForward15s: currentPos=${currentPosition}ms, totalCachedDuration=${totalCachedDuration}ms, targetPos=${targetPosition}ms"

        // For example, position 10000 ms with 20000 ms cached gives a target of 25000 ms, so the
        // else branch runs.
        if (targetPosition <= totalCachedDuration) {
            // 直接seek
            "fastForward15s: 直接seek到 ${targetPosition}ms"
            seekTo(targetPosition)
        } else {
            // 需要加载更多chunk
            "fastForward15s: 需要加载更多chunk，设置futureStartOffset=${targetPosition}ms"

            launchPlaybackLoop()

            // 保存目标位置
            futureSeekTarget = targetPosition

            ScopeProvider.getScope().launch {
                startPlayFromPosition()
            }
        }
    }

    fun reset() {
        // Saves the source text, or an empty string when it is null, before clearing state.
        ReaderSettings.setReaderAssistantRecentQa(sourceText.orEmpty())
        resetState()
    }

}
