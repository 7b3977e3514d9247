/*
 * Handles the share manager screen's user actions: confirm popups for deleting or stopping a
 * share, opening a share's search engine or mark, and the mark card, action and share popups.
 * Deletion goes through its own ShareManagerViewModelV2, while mark edits, share toggling and
 * share queries go to the host activity's viewModel. Delete results come back through deleteFlow,
 * which onCreate starts collecting in lifecycleScope; each result trims the host's engine, mark
 * and list data and updates the history adapter. The most recently shown mark card and action
 * popup are kept in fields so later callbacks can reach them.
 */
package pro.caldedex.androidapp.ui.sharemanager

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.ShareDetailBean
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.quaravex.ktx.lazyUnsafe
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.ui.LifeCycleDelegate
import pro.caldedex.androidapp.ui.home.MarkListCard
import pro.caldedex.androidapp.ui.home.ShareExportEnginePopup
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import pro.caldedex.androidapp.ui.reader.EngineMoreActionPopup
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.launchWithHandler
import pro.caldedex.androidapp.utils.PopupUtils
import pro.caldedex.androidapp.utils.ShowNotificationUtils

class ShareMangeActivityDelegate(val host: ShareManagerActivity) :
        LifeCycleDelegate<ShareManagerActivity>(host),
        MarkListCard.MarkListCallback,
        ShareExportEnginePopup.ShareExportListener {

    companion object {
        private const val TAG = "ShareMangeActivityDelegate"
    }

    /**
     * Holds the last action popup so its own listener can dismiss it.
     */
    var engineMoreActionPopup: EngineMoreActionPopup? = null
    /**
     * Holds the last mark card shown by showMarkDetailCard, so updateMarkView can push a saved
     * mark into it; null until then.
     */
    var moreCard: MarkListCard? = null

    /**
     * Built on first access through ViewModelProvider scoped to the host, so the same instance is
     * returned while the activity's ViewModelStore lives; the factory gets a new ShareRepository.
     */
    val viewModel by lazyUnsafe {
        ViewModelProvider(host, ShareManagerViewModelV2.Factory(ShareRepository())).get(ShareManagerViewModelV2::class.java)
    }

    override fun onCreate() {
        super.onCreate()
        viewModel.deleteFlow
                .map {
                    // A null emission does nothing; otherwise the pair gives the deleted engine id
                    // and the row index in the host's list.
                    it?.let { (engineId, index) ->
                        val engineList = host.viewModel.engineData.filter { it.id != engineId }
                        val markList = host.viewModel.markData.filter { it.id != engineId }
                        host.viewModel.engineData.clear()
                        host.viewModel.engineData.addAll(engineList)
                        host.viewModel.markData.clear()
                        host.viewModel.markData.addAll(markList)

                        // The index must still be valid for listData, or removeAt throws; for
                        // example index 2 drops the third row and notifyItemRemoved(2) tells the
                        // adapter which row went away.
                        host.viewModel.listData.removeAt(index)
                        host.historyAdapter.notifyItemRemoved(index)

                        host.cancelDialog()
                    }
                }.launchIn(lifecycleScope)
    }

    /**
     * Nothing is deleted until the user confirms; the UI is only updated later, when the result
     * arrives through deleteFlow.
     */
    fun delete(bean: ShareDetailBean, position: Int) {
        PopupUtils.showConfirmPopup(host.mContext, false, "", host.mContext.getString(R.string.share_manager_delete_confirm_title), host.mContext.getString(R.string.share_manager_delete), host.mContext.getString(R.string.cancel), object : ConfirmCallback {
            override fun confirm() {
                viewModel.delete(bean.id, position)
            }

            override fun cancle() {

            }
        })
    }

    /**
     * On confirm the bean and its position go to the host viewModel's openShare; cancelling does
     * nothing.
     */
    fun pause(bean: ShareDetailBean, position: Int) {
        PopupUtils.showConfirmPopup(host.mContext, false, "", host.mContext.getString(R.string.share_manager_pause_confirm_title), host.mContext.getString(R.string.share_manager_stop), host.mContext.getString(R.string.cancel), object : ConfirmCallback {
            override fun confirm() {
                host.viewModel.openShare(bean, position)
            }

            override fun cancle() {

            }
        })
    }

    /**
     * Calls openShare without a position and then asks for deletion, both in the same confirm
     * callback.
     */
    fun pauseAndDelete(bean: ShareDetailBean, position: Int) {
        PopupUtils.showConfirmPopup(host.mContext, false, "", host.mContext.getString(R.string.share_manager_delete_confirm_title), host.mContext.getString(R.string.share_manager_delete), host.mContext.getString(R.string.cancel), object : ConfirmCallback {
            override fun confirm() {
                host.viewModel.openShare(bean)
                viewModel.delete(bean.id, position)
            }

            override fun cancle() {

            }
        })
    }

    /**
     * An engine id takes precedence: a null id is treated as empty, and a blank engine id falls
     * through to the mark id. For example, engineId "  " with markId "m1" takes the mark branch,
     * and an empty markId means nothing happens.
     */
    fun checkout(shareDetailBean: ShareDetailBean) {
        val searchEngineId = shareDetailBean.engineId ?: ""
        val markId = shareDetailBean.markId ?: ""
        if (searchEngineId.isNotBlank()) {
            lifecycleScope.launchWithHandler {
                // The database read runs on the IO dispatcher, and the result is used back in the
                // coroutine launched on lifecycleScope.
                val searchEngine = withContext(Dispatchers.IO) {
                    dbCaldedex.searchEngineDao().getSearchEngineById(searchEngineId)
                }
                // A missing engine leaves the user on this screen without a message.
                if (searchEngine != null) {
                    RouterManager.openReaderActivity(host, searchEngine, markId)
                }
            }
        } else if (markId.isNotEmpty()) {
            lifecycleScope.launchWithHandler {
                val mark = withContext(Dispatchers.IO) {
                    dbCaldedex.markDao().getMarkWithSearchEngineById(markId)
                }
                if (mark != null) showMarkDetailCard(data = mark)
            }
        }
    }

    /**
     * Wraps the single mark in a one-item list and opens the card at index 0; unlike the other
     * popups here, this one cannot be dragged.
     */
    fun showMarkDetailCard(data: MarkWithSearchEngine) {
        val markList = arrayListOf<MarkWithSearchEngine>().apply {
            add(data)
        }
        moreCard = MarkListCard(host, markList, 0, true, false, null, this@ShareMangeActivityDelegate)
        XPopup.Builder(host)
                .autoOpenSoftInput(false) //是否自动打开输入法
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(false)
                .asCustom(moreCard)
                .show()
    }


    override fun onSave(mark: Mark, noteText: String?, colorType: Int) {
        host.viewModel.markUpdate(mark, noteText, colorType)
    }

    override fun onDelete(markWithSearchEngine: MarkWithSearchEngine, position: Int) {
        host.viewModel.markDelete(markWithSearchEngine.mark, position)
    }

    /**
     * A null engine is ignored, and a null mark id is passed to the reader as an empty string.
     */
    override fun onSearchEngineClick(engine: SearchEngine?, markId: String?) {
        engine?.let { openReader(it, markId ?: "") }
    }

    fun showMoreActionPopup(mark: MarkWithSearchEngine, curPosition: Int) {
        // The listener dismisses the popup first, then acts on which button was tapped.
        engineMoreActionPopup = EngineMoreActionPopup(host, mark, 4, EngineMoreActionPopup.EngineActionListener { view, content ->
            engineMoreActionPopup?.dismiss()
            when (view.id) {
                R.id.btn_engine_notes -> {
                    // Copies the text handed back by the popup and shows a notification confirming
                    // the copy.
                    DataUtils.copyContent(host, content)
                    ShowNotificationUtils.showNotification(host, R.string.share_copy)
                }
                R.id.btn_engine_close -> {
                    // Uses the position captured when the popup was opened.
                    host.viewModel.markDelete(mark.mark, curPosition)
                }
                R.id.btn_engine_tag -> {
                    showShareMarkPopup(mark)
                }
            }
        })

        XPopup.Builder(host)
                .autoOpenSoftInput(false) //是否自动打开输入法
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(true)
                .asCustom(engineMoreActionPopup)
                .show()
    }

    fun openReader(engine: SearchEngine, markId: String) {
        RouterManager.openReaderActivity(host, engine, markId)
    }

    override fun shareExportEngineText(engineIds: String?, type: String?, snap: Boolean, callback: ShareExportEnginePopup.ExportCallback?) {

    }

    override fun shareExportMarkText(engineId: String?, markIds: String?, type: String?, callback: ShareExportEnginePopup.ExportCallback?) {

    }

    /**
     * Runs on the UI thread, so it may be called from any thread; it does nothing if no card has
     * been shown.
     */
    fun updateMarkView(mark: Mark, content: String?) {
        host.runOnUiThread {
            moreCard?.saveMark(mark)
        }
    }

    private fun showShareMarkPopup(mark: MarkWithSearchEngine) {
        // Passes each of the popup's three requests straight to the host viewModel along with its
        // callback.
        val shareListener = object : ShareEnginePopup.ShareListener {
            override fun getShareDetail(engineId: String, markId: String, callback: ShareEnginePopup.ShareCallback) {
                host.viewModel.getShareDetail(engineId, markId, callback)
            }

            override fun getMarkList(engineId: String, callback: ShareEnginePopup.MarkCallback) {
                host.viewModel.queryMarkList(engineId, callback)
            }

            override fun openShare(userSearchEngineID: String?, markId: String?, open: Boolean?, showOtherInfo: Boolean?, callback: ShareEnginePopup.ShareCallback) {
                host.viewModel.openShare(userSearchEngineID, markId, open, showOtherInfo, callback)
            }
        }
        // The popup gets the current token from the host's dataManager and this delegate as its
        // export listener.
        val sharePopup = ShareEnginePopup(host, mark, host.viewModel.dataManager.token, shareListener, this@ShareMangeActivityDelegate)

        XPopup.Builder(host).autoOpenSoftInput(false) //是否自动打开输入法
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(true)
                .asCustom(sharePopup).show()
    }

}
