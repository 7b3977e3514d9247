/*
 * Ties the splash screen's window setup to its activity lifecycle.
 */
package pro.caldedex.androidapp.ui.splash

import com.quaravex.ktx.setFullScreen
import pro.caldedex.androidapp.ui.LifeCycleDelegate

class SplashDelegate(val host: SplashActivity) : LifeCycleDelegate<SplashActivity>(host) {

    companion object {
        private const val TAG = "SplashDelegate"
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, after the base class's own handling.
        host.window.setFullScreen(false)
    }
}
