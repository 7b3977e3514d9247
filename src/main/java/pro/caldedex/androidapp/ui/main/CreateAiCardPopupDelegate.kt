/*
 * Sets the height of the popup's root view once, when the popup is created: the screen height
 * minus getDp(400), the safe status bar height and the navigation bar height from
 * SystemInfoRegistry.
 */
package pro.caldedex.androidapp.ui.main

import android.view.View
import com.quaravex.ktx.getDp
import com.quaravex.ktx.getScreenHeight
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.ui.LifeCycleDelegate

class CreateAiCardPopupDelegate(val host: CreateAiCardPopup) :
    LifeCycleDelegate<CreateAiCardPopup>(host) {

    companion object {
        private const val TAG = "EditCardActionPopupDelegate"
    }

    override fun onCreate() {
        super.onCreate()
        host.findViewById<View>(R.id.rootView).layoutParams.height = getScreenHeight(
            host.context
        ) - getDp(400) - SystemInfoRegistry.safeStatusBarHeight - SystemInfoRegistry.navigationBarHeight
    }

}
