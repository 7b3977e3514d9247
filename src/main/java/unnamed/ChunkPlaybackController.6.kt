package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.media3.session.MediaController
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.data.tts.AudioChunkPlan
import pro.caldedex.androidapp.tts.TTSService
import pro.caldedex.androidapp.tts.TTSUtils

// This excerpt is part of the ChunkPlaybackController class. It covers initialising TTS audio
// for a search engine, reading the speech state, and finding the last ready chunk.
// Members used here, declared in other parts:
//   fun playQueue(list: List<*>, z: Boolean)   (companion)
//   fun release()
//   fun playChunk(i: Int)
//   fun publishIndex(i: Int)
//   fun updateSpeechState(z: Boolean)
//   the fields read and written below
class ChunkPlaybackController {

    fun initTtsAudio(
        context: Context,
        engine: SearchEngine,
        audioChunkPlanList: List<AudioChunkPlan>,
        voice: String,
        shouldResetServer: Boolean
    ) {
        currentVoice = voice
        // The audio is set up again when forced or when the engine or the chunk plans changed
        val needServer = currentSearchEngine != engine ||
                currentChunkPlanList != audioChunkPlanList
        val shouldInitServer = shouldResetServer || needServer
        // A forced reset releases the current playback first, so the rebuild below starts clean
        // even when the engine and chunk plans are unchanged.
        if (shouldResetServer) {
            release()
            updateSpeechState(true)
        }
        if (shouldInitServer) {
            currentSearchEngine = engine
            plans = ListConversions.toList(TTSUtils.buildChunkPlans(currentSearchEngine))
            currentChunkPlanList = audioChunkPlanList
            // The plans were just rebuilt, so the published index goes back to -1.
            publishIndex(-1)
            val size = currentSearchEngine.size()
            val size1 = audioChunkPlanList.size
            StringBuilder().append("TTS \u63a7\u5236\u5668\u97f3\u9891\u521d\u59cb\u5316\u5b8c\u6210: ")
                .append(size).append(" \u4e2a\u53e5\u5b50, ").append(size1).append(" \u4e2a\u97f3\u9891\u5757")
        }
        TtsVoiceStore.instance.update(voice)
        // Without a controller, playback waits for the asynchronous build and starts in the
        // listener, passing whether the audio was just set up.
        if (controllerFuture == null || mediaController == null) {
            val controller = MediaController.Builder(
                context,
                TtsSessionToken(context, ComponentName(context, TTSService::class.java))
            ).buildAsync()
            controllerFuture = controller
            controller?.addListener(
                { playQueue(audioChunkPlanList, shouldInitServer) },
                ListenerExecutors.executor()
            )
        } else if (shouldInitServer && !plans.isEmpty()) {
            playChunk(0)
        }
    }

    fun getSpeechState(): MutableLiveData<Boolean> {
        return speechState
    }

    fun getEngineTextQueue(): MutableLiveData<List<String>> {
        return engineTextQueue
    }

    // Index of the last chunk in the leading run of ready chunks, or -1 if the first is not ready
    fun lastReadyChunkIndex(): Int {
        var lastIndex = -1
        for (index in plans.indices) {
            // A ready chunk after a gap is not counted: ready, ready, not ready, ready gives 1.
            if (!plans[index].isReady) break
            lastIndex = index
        }
        return lastIndex
    }
}
