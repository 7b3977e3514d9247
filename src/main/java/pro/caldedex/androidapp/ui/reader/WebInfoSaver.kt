package pro.caldedex.androidapp.ui.reader

import com.caldedex.data.bean.WebInfo
import pro.caldedex.androidapp.ui.main.ProgressPopup

class WebInfoSaver(
    private val url: String,
    private val activity: ReaderActivity
) : ProgressPopup.Listener {

    /**
     * Requires getAskAiPanel to return a panel; a null result throws here and in onSave.
     */
    override fun onStart() {
        activity.getAskAiPanel()!!.dismiss()
    }

    override fun onSave() {
        val webInfo = WebInfo()
        webInfo.url = url
        activity.saveWebInfo(webInfo, true)

        activity.getAskAiPanel()!!.dismiss()
    }
}
