package unnamed

import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.tts.AudioChunkPlan

// This file shows part of the class ChunkPlaybackController. The other parts of the class hold its
// remaining members. This part deletes cached audio files, updates the sentence index from the
// playback position, and starts the progress job. It uses these members declared elsewhere:
// fun release()
// val futureSeekTarget: Long
// val plannedDuration: Long
// var chunkPlans: List<AudioChunkPlan>
// val currentIndex: Int
// var playbackStatus: PlaybackStatus
// var progressJob: Job?
// fun publishIndex(index: Int)
// companion: currentTextKey: String?, currentSentenceIndex: Int
class ChunkPlaybackController {
    fun deleteCacheFiles(deleteFiles: Boolean) {
        if (chunkPlans.isEmpty()) return

        for (chunk in chunkPlans) {
            if (deleteFiles && !StringChecks.isBlank(chunk.cacheFilePath)) {
                val cacheFile = File(chunk.cacheFilePath)
                if (cacheFile.exists()) {
                    cacheFile.delete()
                }
                // An mp3 chunk has a JSON file with the same base name beside it.
                if (StringComparison.textEquals(FileNames.extensionOf(cacheFile), "mp3", true)) {
                    val parentFile = cacheFile.parentFile
                    if (parentFile != null) {
                        val metaFile = File(parentFile, FileNames.baseNameOf(cacheFile) + ".json")
                        if (metaFile.exists()) {
                            metaFile.delete()
                        }
                    }
                }
            }
        }
        // The plan list is replaced even when deleteFiles is false, so the files stay on disk
        // while the plans are dropped.
        chunkPlans = ArrayList()
    }

    fun updateSentenceIndex() {
        ReaderSettings[currentTextKey ?: ""] = futureSeekTarget
        // The position is saved under the text key in every state, but the sentence index only
        // moves while playing.
        if (playbackStatus != PlaybackStatus.IS_PLAYING) return

        // This gives the time inside the current chunk. For example, 12,500 - 10,000 = 2,500 ms.
        val targetContentMs = futureSeekTarget - plannedDuration
        val plan = chunkPlans[currentIndex]
        val sentenceRange = plan.sentenceRange
        for (i in sentenceRange.start..sentenceRange.end) {
            val offset = plan.sentenceStartOffsets[i] ?: 0L
            // A missing offset counts as 0 and a missing duration as 1,000 ms. Offset 2,000 with
            // no duration matches 1,980 to 2,999 ms.
            val nextOffset = (plan.sentenceDurations[i] ?: 1_000L) + offset

            // A sentence counts as current from 20 ms before its start offset.
            if (targetContentMs >= offset - 20 && targetContentMs < nextOffset) {
                if (currentSentenceIndex != i) {
                    "句子索引更新: $currentSentenceIndex -> $i (时间: ${targetContentMs}ms)"
                    publishIndex(i)
                }

                // The first matching sentence wins, and later ones are not checked.
                return
            }
        }
    }

    fun startProgressSync() {
        release()
        progressJob = AppUtils.getExportDir().launch {
            updateSentenceIndex()
        }
    }
}
