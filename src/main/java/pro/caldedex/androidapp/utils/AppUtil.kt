/*
 * Tracks the activity lifecycle to tell when the app goes to the background. A callback registered
 * on the Application counts created-minus-destroyed activities and started-minus-stopped
 * activities. When a stop leaves no started activity, it records the background state, launches
 * lockApp on the app scope and notifies WidgetManager.
 */
package pro.caldedex.androidapp.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.common.Global
import pro.caldedex.androidapp.common.delegate.lockApp
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.widget.WidgetManager

/**
 * 主要应用工具类
 */
object AppUtil {
    /**
     * 日志标签
     */
    private const val TAG = "AppUtil"

    @Volatile
    var activityCount: Int = 0

    var activeCount: Int = 0

    /**
     * For example, one activity started and then stopped takes the count from 1 to 0, so this
     * returns true.
     */
    val isInBackground: Boolean
        get() = activeCount < 1

    /**
     * Register this only once, because each extra call adds another callback that changes the
     * counts again.
     */
    fun Application.initActivityCallback() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStarted(activity: Activity) {
                activeCount++
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityStopped(activity: Activity) {
                activeCount--
                if (AppUtil.isInBackground) {
                    SystemInfoRegistry.lastIsBackground = true
                    // lockApp runs in a coroutine, so the stop callback returns without waiting
                    // for it.
                    Global.appScope.launch {
                        lockApp()
                    }
                    WidgetManager.onAppBackground()
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityCount++
            }

            override fun onActivityResumed(activity: Activity) {
                activeCount
            }
        })
    }

}
