/*
 * Handles the file progress popup's actions for HomeActivity: one opens the stored url as a web
 * page, and both dismiss the activity's popup.
 */
package pro.caldedex.androidapp.ui.home

import com.caldedex.data.bean.WebInfo

import pro.caldedex.androidapp.ui.main.FileProgressPopup

/**
 * 实现进度弹窗点击回调
 */
class HomeActivityPopupListener(private val url: String, private val activity: HomeActivity):
    FileProgressPopup.ProgressActionListener {
    override fun onWebInfoRequested() {
        val webInfo = WebInfo().apply {
            this.url = this@HomeActivityPopupListener.url
        }
        activity.openWebPage(webInfo, true)
        // The popup is read with !!, so fileProgressPopup must be set before either callback runs.
        activity.fileProgressPopup!!.dismiss()
    }

    override fun onPopupClosed() {
        activity.fileProgressPopup!!.dismiss()
    }
}
