/*
 * Shows the activity's info dialog and passes it the web info, but only when the dialog exists and
 * is hidden.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.bean.WebInfo

class MainActivityInfoListener(private val activity: MainActivity) : InfoListener {
    override fun onWebInfo(info: WebInfo) {
        if (activity.infoDialog != null) {
            val pop = activity.infoDialog
            // Info that arrives while the dialog is already showing is ignored.
            if (!pop!!.isShowing) {
                val dialog = activity.infoDialog
                dialog!!.show()
                activity.showWebInfo(info, false)
            }
        }
    }
}
