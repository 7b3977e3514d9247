/*
 * Resets the shared chunk controller to idle and shows the playback-failed toast, the same steps
 * as the load-failure path but without logging or a chunk index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R

/**
 * 显示消息协程代码块：设置空闲状态并显示Toast提示
 */
suspend fun CoroutineScope.showMessageCoroutine() {
    val chunkController = ChunkPlaybackController
    chunkController.setIdle() // 通知空闲

    // 当前Activity仍存在时显示Toast提示
    val activity = App.instance.activityTracker.currentActivity?.get()
    if (activity != null) {
        ToastUtils.showResTextToast(activity, R.string.playback_failed)
    }
}
