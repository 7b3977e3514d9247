/*
 * Holds one playback engine reference and exposes playback state and the current chunk index as
 * LiveData for the UI. State changes go through updateState, which publishes only when the value
 * differs from the last one recorded. seekTo clamps the target, moves to loading, pauses, and then
 * seeks in a main-scope coroutine.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.media3.session.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_4
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 分块播放控制器
 * 管理底层引擎与 UI 交互。
 */
object ChunkPlaybackController {
    /**
     * Every engine call uses a safe call, so it is skipped while this is null.
     */
    private var controller: wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_4? = null // 播放引擎实例

    // --- Public LiveData ---
    var playbackState = MutableLiveData<PlaybackState>()
    var currentChunkIndex = MutableLiveData<Int>()

    // 获取当前播放分块索引
    fun getCurrentIndex(): Int {
        return this.currentIndex
    }

    /**
     * 跳转到指定位置：暂停播放、进入加载状态后在协程中定位
     * @param positionMs 目标位置，负值按 0 处理
     */
    fun seekTo(positionMs: Long) {
        // For example, -500 becomes 0.
        val target = positionMs.coerceAtLeast(0L)
        prepareSeek()
        updateState(PlaybackState.IS_LOADING)
        controller?.pause()
        MainScope().launch {
            // The seek is queued on the main dispatcher, so it runs after the pause.
            controller?.seekTo(target)
        }
    }

    // --- 状态管理 ---

    /** 发布新的播放状态到 LiveData */
    private var lastState: PlaybackState? = null
    fun publishState(state: PlaybackState) {
        lastState = state
        // postValue can be called from any thread, but if several posts happen before delivery,
        // observers may see only the last one.
        playbackState.postValue(state)
    }

    /** 记录并发布分块切换信号给 UI */
    fun publishIndex(index: Int) {
        // The index is stored before posting, so getCurrentIndex returns the new value at once.
        currentIndex = index
        currentChunkIndex.postValue(index)
    }

    /** 记录当前正在播放的分块索引 */
    private var currentIndex: Int = 0

    /**
     * 调整播放引擎倍速
     * @param speed 设置的新播放速度
     */
    fun setSpeed(speed: Float) {
        controller?.setPlaybackSpeed(speed)
        controller?.O0()
    }

    /**
     * 更新播放状态
     * @param newState 新的播放状态
     */
    fun updateState(newState: PlaybackState) {
        val previousState = lastState
        // lastState changes synchronously, so a repeated state is skipped even before its post
        // reaches observers.
        if (previousState != newState) {
            publishState(newState)
            "播放状态变更: $previousState -> $newState"
        }
    }
}
