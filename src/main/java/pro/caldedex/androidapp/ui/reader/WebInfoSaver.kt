package pro.caldedex.androidapp.ui.reader

import com.caldedex.data.bean.WebInfo
import pro.caldedex.androidapp.ui.main.ProgressPopup

class WebInfoSaver(
    private val url: String,
    private val activity: ReaderActivity
) : ProgressPopup.Listener {

    /**
     * Requires askAiPanel to hold a panel; a null result throws here and in onSave.
     */
    override fun onCancel() {
        activity.askAiPanel!!.dismiss()
    }

    override fun onConfirm() {
        val webInfo = WebInfo()
        webInfo.url = url
        activity.updateWebInfo(webInfo, true)

        activity.askAiPanel!!.dismiss()
    }
}
