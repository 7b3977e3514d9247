/*
 * Handles a failed chunk load: logs the error with the chunk index, returns the shared chunk
 * controller to idle, then shows a playback-failed toast.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R

/**
 * 加载失败协程代码块：记录错误，设置空闲状态并显示Toast提示
 */
suspend fun CoroutineScope.loadFailureCoroutine(index: Int, e: Throwable) {
    Log.e("TTSController", "loadChunk: 音频块 $index 加载失败，设置为IDLE状态", e)
    val chunkController = ChunkPlaybackController
    chunkController.setIdle() // 通知空闲

    // 当前Activity仍存在时显示Toast提示
    val activity = App.instance.activityTracker.currentActivity?.get()
    // With no current activity, the failure is only logged and the state reset, and no toast is
    // shown.
    if (activity != null) {
        ToastUtils.showResTextToast(activity, R.string.playback_failed)
    }
}
