package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.common.Global
import pro.caldedex.androidapp.common.delegate.lockApp
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.widget.WidgetManager
import pro.caldedex.androidapp.utils.LocaleUtils
import pro.caldedex.androidapp.data.AppBeFrontEvent

/**
 * Register once per Application; each call adds another callback, so every count would move twice
 * as fast.
 */
object ActivityCallbackRegistry {

    // True when no activity is started, i.e. the app is in the background.
    val isIdle: Boolean
        get() = depth < 1

    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                maxDepth = maxDepth + 1
                LocaleUtils.setCustomLocale(activity)
                LocaleUtils.setCustomLocale(AppContextRegistry.get())
            }
            override fun onActivityStarted(activity: Activity) { depth = depth + 1 }
            override fun onActivityResumed(activity: Activity) {
                EventBus.post(AppBeFrontEvent())
                isIdle
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                // Decrement before the isIdle check: with one activity, 1 → 0 makes isIdle true
                // here.
                depth = depth - 1
                // True only when the last started activity stops, so this runs on each move to the
                // background.
                if (isIdle) {
                    SystemInfoRegistry.lastIsBackground = true
                    // Launched so this callback returns without waiting out the lock timeout.
                    Global.appScope.launch { lockApp() }
                    WidgetManager.onAppBackground()
                }
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { maxDepth = maxDepth - 1 }
        })
    }

    // Number of created activities that are not destroyed yet.
    @Volatile var maxDepth: Int = 0
    // Number of started activities that are not stopped yet.
    var depth: Int = 0
}
