/*
 * Sets the popup root view's height once at creation to the screen height minus a 350 dp margin
 * and the registry's safe status bar and navigation bar heights, so the popup takes the space that
 * is left.
 */
package pro.caldedex.androidapp.ui.home

import android.view.View
import com.quaravex.ktx.dp
import com.quaravex.ktx.screenHeight
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.ui.LifeCycleDelegate

class MoveActionPopupDelegate(val host: MoveActionPopup) :
    LifeCycleDelegate<MoveActionPopup>(host) {

    companion object {
        private const val TAG = "MoveActionPopupDelegate"
    }

    override fun onCreate() {
        super.onCreate()

        host.findViewById<View>(R.id.rootView).layoutParams.height =
            host.context.screenHeight - 350.dp - SystemInfoRegistry.safeStatusBarHeight - SystemInfoRegistry.navigationBarHeight
    }
}
