package pro.caldedex.androidapp.common.delegate

import android.app.Activity
import androidx.lifecycle.Lifecycle

/**
 * 收藏通知的处理接口。
 */
interface ArchiveNotification {

    /**
     * 在宿主生命周期内注册收藏通知。
     *
     * @param lifecycle 宿主的生命周期。
     * @param activity 发起通知的 Activity。
     */
    fun registerArchiveNotification(lifecycle: Lifecycle, activity: Activity)

    /**
     * Private log tag; its text differs from the interface name.
     */
    companion object {
        private const val TAG = "DeferShowNotification"
    }
}
