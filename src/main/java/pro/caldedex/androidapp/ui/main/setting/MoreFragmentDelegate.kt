/*
 * Opens LockActivity when the More screen's app lock row is tapped; the listener is attached in
 * onStart, so the host's binding must exist by then.
 */
package pro.caldedex.androidapp.ui.main.setting

import android.content.Intent
import com.quaravex.ktx.click
import pro.caldedex.androidapp.ui.LifeCycleDelegate
import pro.caldedex.androidapp.ui.lock.LockActivity

class MoreFragmentDelegate(val host: MoreFragment) : LifeCycleDelegate<MoreFragment>(host) {

    companion object {
        private const val TAG = "MoreFragmentDelegate"
    }

    override fun onStart() {
        super.onStart()
        host.binding.appLockLayout.click {
            host.startActivity(Intent(host.activity, LockActivity::class.java))
        }
    }
}
