/*
 * Performs the app's startup work: it sets the locale, creates and destroys a WebView, and
 * initializes the pattern lock, activity callbacks, Arsenal and Mavericks. It then hooks hardware
 * keys and state-layout defaults. Pressing Home or Recent apps posts a ShowSecurityWindowEvent on
 * FlowBus and sets a matching flag in a Global.appScope coroutine. StateConfig gives StateLayout
 * shared empty, error and loading layouts and fills their contentTV from the tag passed with the
 * state.
 */
package pro.caldedex.androidapp

import android.app.Application
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.airbnb.mvrx.Mavericks
import com.drake.statelayout.StateChangedHandler
import com.drake.statelayout.StateConfig
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.quaravex.flowbus.FlowBus
import com.quaravex.ktx.Arsenal
import kotlinx.coroutines.launch
import unnamed.DeviceKeyMonitor
import pro.caldedex.androidapp.common.Global
import pro.caldedex.androidapp.common.delegate.ShowSecurityWindowEvent
import pro.caldedex.androidapp.common.delegate.initPatternLock
import pro.caldedex.androidapp.data.StateLayoutData
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.db.setHomeKeyFlag
import pro.caldedex.androidapp.db.setRecentTaskFlag
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.utils.AppUtil
import pro.caldedex.androidapp.utils.LocaleUtils

class AppDelegate : CaldedexApp {

    override fun onCreate(app: Application) {
        LocaleUtils.setCustomLocale(app)
        // 提前初始化 WebView
        WebView(app).destroy()
        initPatternLock()
        // Set before initActivityCallback runs, so the value is in place when those callbacks
        // first fire.
        SystemInfoRegistry.lastIsBackground = true
        // with(AppUtil) brings the initActivityCallback extension on Application into scope.
        with(AppUtil) { app.initActivityCallback() }
        Arsenal.init(app)
        Mavericks.initialize(app)
        DeviceKeyMonitor(app, object : DeviceKeyMonitor.KeyListener {
            override fun onRecentAppsKey() {
                // launch moves the post and the flag write into Global.appScope, so the key
                // callback returns without waiting for them.
                Global.appScope.launch {
                    FlowBus.post(ShowSecurityWindowEvent())
                    setRecentTaskFlag(true)
                }
            }

            override fun onHomeKey() {
                Global.appScope.launch {
                    FlowBus.post(ShowSecurityWindowEvent())
                    setHomeKeyFlag(true)
                }
            }
        })
        StateConfig.apply {
            emptyLayout = R.layout.state_empty
            errorLayout = R.layout.state_error
            loadingLayout = R.layout.state_loading
            // contentTV is both the retry view and the text target in the handler below, so the
            // empty and error layouts need a view with that id.
            setRetryIds(R.id.contentTV)
            stateChangedHandler = object : StateChangedHandler {
                override fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
                    super.onAdd(container, state, status, tag)
                    // Only empty and error states get a message; the loading layout is shown as it
                    // is.
                    if (status in arrayOf(Status.EMPTY, Status.ERROR)) {
                        (tag as? StateLayoutData)?.let {
                            val contentTV = state.findViewById<TextView>(R.id.contentTV)
                            contentTV?.text = it.content
                        }
                        (tag as? State)?.let {
                            val contentTV = state.findViewById<TextView>(R.id.contentTV)
                            contentTV?.text = it.message
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "AppDelegate"
    }
}
