/*
 * Opens a quick-search dialog and routes what the user does in it back into the activity. The
 * listener's four events each forward to one activity method, and the InfoCallback that wraps it
 * is handed to a DialogBuilder before the dialog is shown.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.bean.WebInfo
import unnamed.BasePopup
import unnamed.DialogBuilder
import unnamed.SearchEngineEditView
import unnamed.SearchView
import unnamed.TObserverActivity
import unnamed.TtsPlayView

class MainActivity : TObserverActivity(), SearchView {

    companion object {
        @JvmField
        val REQUEST_CODE: Int
    }

    // <editor-fold desc="基础变量">
    @JvmField
    var bannerController: TtsPlayView? = null

    @JvmField
    var engineDialog: SearchEngineEditView? = null
    // </editor-fold>

    // <editor-fold desc="搜索逻辑">

    // 搜索入口逻辑
    fun startQuickSearch(engineTypeQuick: Int, autoPaste: Boolean, groupId: String, groupName: String) {

        // groupId and groupName are captured from this call, so later URL-list and WebInfo events
        // from the dialog use these values.
        val infoCallback = InfoCallback(this, engineTypeQuick, object : InfoCallbackListener {
            override fun onQuery(keywords: String, engine: InfoCallback.Engine) {
                searchWithEngine(keywords, engine)
            }

            // 打开URL列表
            override fun onUrlsSelected(list: List<*>) {
                openUrlList(this@MainActivity, list, groupName)
            }

            // 保存笔记
            override fun onNoteSaved(note: String) {
                saveNote(note)
            }

            override fun onWebInfoAdded(webInfo: WebInfo, needRefreshTitle: Boolean) {
                addWebInfo(webInfo, needRefreshTitle, groupId, groupName)
            }
        })

        // Each call builds and shows a new dialog, and no reference to it is kept here.
        DialogBuilder.Builder(this)
            .setOption(false)
            .setFlagA(true)
            .setFlagB(true)
            .setFlagC(true)
            .setOffset(BasePopup.DEFAULT_OFFSET)
            .setFlagD(true)
            .setCallback(infoCallback)
            .show()
    }
    // </editor-fold>

}
