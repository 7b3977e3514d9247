package pro.caldedex.androidapp.common.delegate

import android.app.Activity
import androidx.lifecycle.Lifecycle

/**
 * 阅读器收藏恢复通知的处理接口。
 */
interface ReaderArchiveRecoveryNotification {

    /**
     * 在宿主生命周期内注册收藏恢复通知。
     *
     * @param lifecycle 宿主的生命周期。
     * @param activity 发起通知的 Activity。
     */
    fun registerReaderArchiveRecoveryNotification(lifecycle: Lifecycle, activity: Activity)

    /**
     * Private log tag, reachable only from code inside this interface.
     */
    companion object {
        private const val TAG = "ArchiveRecovery"
    }
}
