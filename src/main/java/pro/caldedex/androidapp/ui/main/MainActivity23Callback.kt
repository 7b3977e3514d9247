/*
 * Receives web info and, only when the activity's binding exists and is not showing, dismisses
 * that binding and displays the info with false.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.bean.WebInfo

class MainActivity23Callback(private val activity: MainActivity) : WebInfoSource.InfoCallback {
    override fun onInfo(web: WebInfo) {
        if (activity.binding != null) {
            if (!activity.binding!!.isShowing) {
                activity.binding!!.dismiss()
                activity.showWebInfo(web, false)
            }
        }
    }
}
