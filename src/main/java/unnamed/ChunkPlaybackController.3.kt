/*
 * Keeps an ordered list of audio chunk plans and hands the loaded leading run of them to a player.
 * syncChunks takes the ready prefix, picks a start offset and launches a sync task. The offset is
 * either a pending seek, used once, or the start of the last ready chunk. loadChunk launches
 * loading for one plan, or finishes once the index passes the list end. Duration queries sum
 * guaranteedDuration over the plans.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.launch

import pro.caldedex.androidapp.data.tts.AudioChunkPlan

class ChunkPlaybackController {

    var playUnits : MutableList<AudioChunkPlan> = mutableListOf()
    var futureSeekTarget: Long? = null

    fun syncChunks() {
        try {
            // takeWhile stops at the first plan that is not ready, so ready plans after that gap
            // are left out of this sync.
            val readyPlans = playUnits.takeWhile { it.isReady }
            if (readyPlans.isEmpty()) {
                return
            }
            StringBuilder().append("同步").append(readyPlans.size).append("个已加载的chunk到播放器，futureSeekTarget:").append(futureSeekTarget)
            // A pending seek target is used once; otherwise start at the last ready chunk
            val targetDuration = futureSeekTarget?.also { futureSeekTarget = null } ?: readyPlans.dropLast(1).sumOf { it.guaranteedDuration }
            val index = findIndexForDuration(targetDuration)
            QURLs.getExportDir().launch(block = SyncChunksTask(readyPlans, targetDuration, index))
        } catch (e: Exception) {
            Log.e("TTSController", "syncChunk 异常", e)
            // Any failure while syncing resets the state to IDLE.
            updateState(PlaybackState.IDLE)
        }
    }

    fun getFutureSeekTarget(): Long = mediaController?.w0() ?: 0L

    fun getPlannedDuration(): Long {
        val index = getCurrentIndex()
        if (index == -1) {
            return 0L
        }
        // Sums the plans before the current index; index 2 with durations 3000 and 4000 gives
        // 7000.
        return (0 until index).sumOf { playUnits[it].guaranteedDuration }
    }

    fun getTotalDuration(): Long = playUnits.sumOf { it.guaranteedDuration }

    fun isPaused(utterance: String?): Boolean {
        return utterance != null && !StringUtils2.isBlank(utterance) && currentUtterance == utterance && currentState == PlaybackState.IS_PAUSED
    }

    fun isActive(utterance: String?): Boolean {
        return utterance != null && !StringUtils2.isBlank(utterance) && currentUtterance == utterance && (currentState == PlaybackState.IS_PLAYING || currentState == PlaybackState.IS_LOADING)
    }

    fun loadChunk(i: Int) {
        // An index at or past the end calls onAllChunksLoaded instead of launching a load.
        if(i >= playUnits.size) {
            onAllChunksLoaded()
        } else {
            val chunkPlan = playUnits[i]
            val sentenceRange = chunkPlan.sentenceRange
            StringBuilder().append("loadChunk: 开始加载音频块 ").append(i).append(", 句子范围: ").append(sentenceRange).append(", futureSeekTarget:").append(futureSeekTarget)
            QURLs.getExportDir().launch(block = ChunkLoadCoroutine(chunkPlan, i))
        }
    }
}
