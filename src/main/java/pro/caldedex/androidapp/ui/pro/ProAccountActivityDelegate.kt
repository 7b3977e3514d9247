package pro.caldedex.androidapp.ui.pro

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import pro.caldedex.androidapp.ui.LifeCycleDelegate

class ProAccountActivityDelegate(val host: ProAccountActivity) : LifeCycleDelegate<ProAccountActivity>(host) {

    override fun onCreate() {
        super.onCreate()
        // Redraw the blur overlay whenever the Compose content scrolls
        host.vm.composeScrollFlow.map {
            // Only a true emission invalidates the blur view; false values are mapped and then
            // dropped.
            if (it) host.binding.blurringView.invalidate()
        }.launchIn(lifecycleScope)
        host.binding.composeView.setContent {
            // The screen's callback finishes the host activity.
            ProScreen(host.vm.composeScrollFlow) {
                host.finish()
            }
        }
    }

    companion object {
        private const val TAG = "ProAccountActivityDelegate"
    }
}
