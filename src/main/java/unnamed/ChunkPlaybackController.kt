package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import com.caldedex.data.entity.SearchEngine
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.tts.AudioChunkPlan
import pro.caldedex.androidapp.data.tts.Sentence
import pro.caldedex.androidapp.data.tts.TTSActionData
import pro.caldedex.androidapp.tts.TTSService
import pro.caldedex.androidapp.tts.TTSUtils

/**
 * Plays a card aloud in chunks: each AudioChunkPlan's audio is fetched (TTSUtils.loadChunk) and
 * cached, and the chunks that are ready are handed to TTSService's player through a
 * MediaController ("PLAY_AUDIO_CHUNK"). Playback state and the sentence being read are published
 * as LiveData for the reader and the mini player (TtsPlayView).
 */
object ChunkPlaybackController {

    private const val PREFETCH_COUNT = 8

    private val scope = MainScope()

    val playbackState = MutableLiveData(PlaybackState.IDLE)

    /** The index of the sentence being read (-1 before playback). */
    val currentChunkIndex = MutableLiveData(-1)

    private var lastState: PlaybackState? = null
    private var currentIndex: Int = -1

    private var searchEngine: SearchEngine? = null
    private var chunkPlans: List<AudioChunkPlan> = emptyList()
    private var sentences: List<Sentence> = emptyList()
    private var currentVoice: String? = null

    private var controllerFuture: ListenableFuture<MediaController>? = null
    private var mediaController: MediaController? = null

    /** The position (ms in the whole text) to start from once the chunk holding it is ready. */
    private var futureSeekTarget: Long = 0L
    private var progressJob: Job? = null

    /** The number of chunks (from the first on) last handed to the player. */
    private var syncedCount: Int = 0

    fun getSearchEngine(): SearchEngine? = searchEngine

    fun getController(): MediaController? = mediaController

    fun getCurrentIndex(): Int = currentIndex

    /**
     * Prepares playback of engine's chunks with the given voice and connects to TTSService; with
     * shouldResetServer the previous playback is released first. Playback starts at the first
     * chunk once the controller is connected.
     */
    fun initTtsAudio(
        context: Context,
        engine: SearchEngine,
        audioChunkPlanList: List<AudioChunkPlan>,
        voice: String,
        shouldResetServer: Boolean
    ) {
        currentVoice = voice
        val needServer = searchEngine != engine || chunkPlans != audioChunkPlanList
        val shouldInitServer = shouldResetServer || needServer
        if (shouldResetServer) {
            reset()
        }
        if (shouldInitServer) {
            searchEngine = engine
            chunkPlans = audioChunkPlanList
            sentences = audioChunkPlanList.flatMap { it.sentences }
            syncedCount = 0
            futureSeekTarget = 0L
            publishIndex(-1)
            "TTS 控制器音频初始化完成: ${sentences.size} 个句子, ${audioChunkPlanList.size} 个音频块"
        }
        if (controllerFuture == null || mediaController == null) {
            val future = MediaController.Builder(
                context,
                SessionToken(context, ComponentName(context, TTSService::class.java))
            ).buildAsync()
            controllerFuture = future
            future.addListener(
                { onControllerConnected(shouldInitServer) },
                MoreExecutors.directExecutor()
            )
        } else if (shouldInitServer && chunkPlans.isNotEmpty()) {
            playChunk(0)
        }
    }

    private fun onControllerConnected(playNow: Boolean) {
        try {
            mediaController = controllerFuture?.get()
            setSpeed(ReaderSettings.ttsSpeed)
            if (playNow && chunkPlans.isNotEmpty()) {
                playChunk(0)
            }
        } catch (e: ExecutionException) {
            Log.e("TTSController", "MediaController 连接失败", e)
            updateState(PlaybackState.IDLE)
        }
    }

    /**
     * Fetches chunk i's audio; when it is the chunk playback waits for, the ready chunks go to the
     * player. The following chunks are fetched ahead, up to PREFETCH_COUNT.
     */
    fun loadChunk(i: Int) {
        if (i >= chunkPlans.size) {
            return
        }
        val plan = chunkPlans[i]
        val bookId = searchEngine?.userSearchEngineID ?: ""
        scope.launch {
            TTSUtils.loadChunk(plan, sentences, bookId, { onChunkLoaded(i, plan) }) { error ->
                onLoadFailure(i, error)
            }
        }
    }

    private fun onChunkLoaded(chunkIndex: Int, plan: AudioChunkPlan) {
        "loadChunk: 音频块 $chunkIndex 加载成功, 时长: ${plan.duration}ms"
        // The chunk that holds the wanted position: once it is ready, playback (re)starts.
        val targetChunkIndex = findChunkIndex(futureSeekTarget)
        if (targetChunkIndex > chunkIndex) {
            loadChunk(chunkIndex + 1)
        } else {
            if (playbackState.value == PlaybackState.IS_LOADING) {
                syncChunks()
            }
            prefetchChunk(chunkIndex)
        }
    }

    private fun onLoadFailure(index: Int, e: Throwable) {
        Log.e("TTSController", "loadChunk: 音频块 $index 加载失败，设置为IDLE状态", e)
        updateState(PlaybackState.IDLE)
        val activity = App.instance.getActivityReference()?.get() as? android.app.Activity
        if (activity != null) {
            ToastUtils.showResTextToast(activity, R.string.playback_failed)
        }
    }

    private fun prefetchChunk(currentIndex: Int) {
        val last = minOf(chunkPlans.size - 1, currentIndex + PREFETCH_COUNT)
        for (next in currentIndex + 1..last) {
            val nextPlan = chunkPlans[next]
            if (!nextPlan.isReady() && !nextPlan.isLoading) {
                loadChunk(next)
                return
            }
        }
    }

    /**
     * Hands the chunks that are ready (from the first on) to the player, starting at
     * futureSeekTarget.
     */
    fun syncChunks() {
        val controller = mediaController
        if (controller == null) {
            Log.e("TTSController", "MediaController 未连接")
            updateState(PlaybackState.IDLE)
            return
        }
        try {
            val readyPlans = chunkPlans.takeWhile { it.isReady() }
            if (readyPlans.isEmpty()) {
                return
            }
            val startOffset = futureSeekTarget
            val ttsActionData = TTSActionData(readyPlans, startOffset, getTotalDuration())
            val bundle = Bundle().apply {
                putParcelable("TTS_ACTION_DATA", ttsActionData)
            }
            controller.sendCustomCommand(SessionCommand("PLAY_AUDIO_CHUNK", Bundle.EMPTY), bundle)
            syncedCount = readyPlans.size
            updateState(PlaybackState.IS_PLAYING)
            startProgressSync()
        } catch (e: Exception) {
            Log.e("TTSController", "同步chunk失败", e)
            updateState(PlaybackState.IDLE)
        }
    }

    fun playChunk(index: Int) {
        if (index !in chunkPlans.indices) return
        val plan = chunkPlans[index]
        if (plan.isReady()) {
            syncChunks()
            prefetchChunk(index)
        } else {
            updateState(PlaybackState.IS_LOADING)
            loadChunk(index)
        }
    }

    fun togglePlayback() {
        when (playbackState.value) {
            PlaybackState.IS_PLAYING -> pausePlayback()
            PlaybackState.IS_PAUSED -> {
                mediaController?.play()
                updateState(PlaybackState.IS_PLAYING)
                startProgressSync()
            }
            PlaybackState.IDLE -> playChunk(findChunkIndex(futureSeekTarget))
            else -> {
            }
        }
    }

    fun pausePlayback() {
        mediaController?.pause()
        futureSeekTarget = getFutureSeekTarget()
        progressJob?.cancel()
        updateState(PlaybackState.IS_PAUSED)
    }

    /**
     * A position past the audio already loaded waits for its chunk; otherwise the player seeks at
     * once.
     */
    fun seekTo(positionMs: Long) {
        val target = positionMs.coerceIn(0L, maxOf(0L, getTotalDuration()))
        futureSeekTarget = target
        val targetChunk = findChunkIndex(target)
        val readyChunk = syncedCount - 1
        if (targetChunk > readyChunk) {
            "seekTo: 目标位置 $target 超出已加载音频块范围，当前已就绪 $readyChunk"
            mediaController?.pause()
            updateState(PlaybackState.IS_LOADING)
            loadChunk(readyChunk + 1)
        } else {
            mediaController?.seekTo(target)
            mediaController?.play()
            updateState(PlaybackState.IS_PLAYING)
            startProgressSync()
        }
    }

    fun rewind15Seconds() {
        seekTo(getFutureSeekTarget() - 15_000)
    }

    fun fastForward15Seconds() {
        seekTo(getFutureSeekTarget() + 15_000)
    }

    fun setSpeed(speed: Float) {
        mediaController?.setPlaybackSpeed(speed)
    }

    /** The player's position in the whole text. */
    fun getFutureSeekTarget(): Long = mediaController?.currentPosition ?: futureSeekTarget

    /** The duration of the chunks before the current sentence's chunk. */
    fun getPlannedDuration(): Long {
        val index = findChunkIndex(getFutureSeekTarget())
        return (0 until index).sumOf { chunkPlans[it].getGuaranteedDuration() }
    }

    fun getTotalDuration(): Long = chunkPlans.sumOf { it.getGuaranteedDuration() }

    fun findChunkIndex(timeMs: Long): Int {
        if (timeMs <= 0 || chunkPlans.isEmpty()) return 0
        var accumulatedDuration = 0L
        for (i in chunkPlans.indices) {
            accumulatedDuration += chunkPlans[i].getGuaranteedDuration()
            if (timeMs < accumulatedDuration) {
                return i
            }
        }
        return chunkPlans.size - 1
    }

    /**
     * While playing, follows the player's position and publishes the sentence being read.
     */
    private fun startProgressSync() {
        progressJob?.cancel()
        progressJob = scope.launch {
            while (isActive && playbackState.value == PlaybackState.IS_PLAYING) {
                updateSentenceIndex()
                delay(200L)
            }
        }
    }

    private fun updateSentenceIndex() {
        val position = getFutureSeekTarget()
        val chunkIndex = findChunkIndex(position)
        if (chunkIndex !in chunkPlans.indices) return
        val plan = chunkPlans[chunkIndex]
        val targetContentMs = position - (0 until chunkIndex).sumOf { chunkPlans[it].getGuaranteedDuration() }
        for (i in plan.sentenceRange) {
            val offset = plan.sentenceStartOffsets[i] ?: 0L
            val nextOffset = (plan.sentenceDurations[i] ?: 1_000L) + offset
            if (targetContentMs >= offset - 20 && targetContentMs < nextOffset) {
                if (currentIndex != i) {
                    "句子索引更新: $currentIndex -> $i (时间: ${targetContentMs}ms)"
                    publishIndex(i)
                }
                return
            }
        }
    }

    fun publishState(state: PlaybackState) {
        lastState = state
        playbackState.postValue(state)
    }

    fun publishIndex(index: Int) {
        currentIndex = index
        currentChunkIndex.postValue(index)
    }

    fun updateState(newState: PlaybackState) {
        val previousState = lastState
        if (previousState != newState) {
            publishState(newState)
            "播放状态变更: $previousState -> $newState"
        }
    }

    /**
     * The player reached the end of the loaded audio: the next chunk plays when there is one,
     * otherwise playback is over.
     */
    fun publishEnded() {
        val readyCount = syncedCount
        if (readyCount < chunkPlans.size) {
            futureSeekTarget = (0 until readyCount).sumOf { chunkPlans[it].getGuaranteedDuration() }
            playChunk(readyCount)
            return
        }
        progressJob?.cancel()
        futureSeekTarget = 0L
        updateState(PlaybackState.IDLE)
        publishIndex(-1)
    }

    /**
     * Stops playback and releases the service's player and the controller.
     */
    fun reset() {
        progressJob?.cancel()
        mediaController?.sendCustomCommand(SessionCommand("RELEASE", Bundle.EMPTY), Bundle.EMPTY)
        controllerFuture?.let { MediaController.releaseFuture(it) }
        controllerFuture = null
        mediaController = null
        chunkPlans = emptyList()
        sentences = emptyList()
        syncedCount = 0
        searchEngine = null
        futureSeekTarget = 0L
        updateState(PlaybackState.IDLE)
        publishIndex(-1)
    }
}
