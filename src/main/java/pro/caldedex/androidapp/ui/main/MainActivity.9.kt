/*
 * Hosts the main screen's popups for editing and adding search engines and decides whether to show
 * the sync guide. Edits flow from the edit dialog's save callback into
 * mainViewModel.updateSearchEngine. addWebInfo turns a WebInfo into a new SearchEngine and saves
 * it through saveSearchEngine2. currentPage reads fragments at the index reported by
 * fragmentChangeManager, so that lateinit field must be set first and the list must cover every
 * position it returns.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.WebInfo
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityMainBinding
import unnamed.BaseActivity
import unnamed.BasePopupView
import unnamed.FragmentPageList
import unnamed.PatternLockHelper
import unnamed.PopupFactory
import unnamed.SearchEngineEditView
import unnamed.SearchEngineListener
import unnamed.SearchView
import unnamed.StackFragment
import unnamed.StringUtils2
import unnamed.TypeLabels
import unnamed.getFileName

class MainActivity : BaseActivity(), SearchView {

    lateinit var binding: ActivityMainBinding

    lateinit var fragmentChangeManager: FragmentPageList

    /**
     * Throws if fragmentChangeManager is uninitialized or its position lies outside fragments; for
     * example, position 2 needs at least three entries.
     */
    val currentPage: StackFragment
        get() {
            return fragments[fragmentChangeManager.getCurrentPosition()]
        }

    private var engineDialog: SearchEngineEditView? = null
    private val fragments: MutableList<StackFragment> = ArrayList()

    override fun initView() {
        setupViews()
    }

    override fun initData() {
    }

    fun showEngineDialog(data: SearchEngine) {

        // Only the save path does work: the edited engine and its pending Retrieve list go
        // straight to updateSearchEngine, while cancel and dismiss do nothing here.
        engineDialog = SearchEngineEditView(mContext, data, 0, object : SearchEngineListener {

            override fun onSave(
                data: SearchEngineWithExtras, todoRetrieve: MutableList<pro.caldedex.androidapp.db.entity.Retrieve>
            ) {
                mainViewModel.updateSearchEngine(data, todoRetrieve)
            }

            override fun onCancel() {

            }

            override fun onDismiss() {

            }

        })
        // Back, outside taps and auto-dismiss are all disabled, so the editor view itself must
        // close the popup.
        PopupFactory.DialogBuilder2(mContext).setDismissOnTouchOutside(false).setHasShadow(true)
            .setAutoDismiss(false).setDefaultOffset(BasePopupView.DEFAULT_OFFSET)
            .setCancelable(false).setContent(engineDialog).show()
    }

    fun getTypeName(type: Int): String {
        return TypeLabels.nameOf(type)
    }

    /**
     * Unlike the three-argument overload, this shows no popup; the view model does the analysis
     * and reports through callback.
     */
    fun showSaveDialog(site: String, callback: SiteAnalyzer.Callback) {
        mainViewModel.requestSiteData(site, callback)
    }


    private var batchPopupRef: ProgressPopup? = null

    fun showSaveDialog(content: String, groupId: String?, groupName: String?) {

        // Each call replaces batchPopupRef with a new popup.
        batchPopupRef = ProgressPopup(
            mContext, getContext().getString(R.string.site_analysing), 3, WebPageLoader(
                content, this, groupId, groupName
            )
        )

        PopupFactory.DialogBuilder2(mContext).setDismissOnTouchOutside(false).setHasShadow(false)
            .setAutoDismiss(false).setDefaultOffset(BasePopupView.getMaxPopupOffset(mContext))
            .setCancelable(false).setContent(batchPopupRef).show()
    }

    fun addWebInfo(
        webInfo: WebInfo, needRefreshTitle: Boolean, groupId: String?, groupName: String?
    ) {


        val searchEngine = SearchEngine()
        // With needRefreshTitle, the page title and description are ignored and the title becomes
        // the from_text string plus the URL's file name.
        if (needRefreshTitle) {
            searchEngine.title =
                resources.getString(R.string.from_text) + getFileName(webInfo.url)

        } else {
            searchEngine.title = webInfo.title
            searchEngine.description = webInfo.description
        }
        // Null and empty count alike: groupId "" falls back to the inbox id, and groupName ""
        // falls back to the result_group string.
        searchEngine.groupId = groupId?.takeIf { it.isNotEmpty() }
            ?: mainViewModel.dataManager.inboxId
        searchEngine.groupName = groupName?.takeIf { it.isNotEmpty() } ?: getString(R.string.result_group)
        searchEngine.targetURL = webInfo.url
        searchEngine.type = 0
        mainViewModel.saveSearchEngine2(searchEngine)
    }


    private var lastClickTime: Long = 0
    fun getStartTime(): Long {
        return lastClickTime
    }

    fun shouldShowSyncGuide(): Boolean {
        // Returns false at once unless a sync is running and syncWhiteFlag is unset.
        val isNormal = mainViewModel.isSyncing() && !mainViewModel.dataManager.syncWhiteFlag
        if (!isNormal) {
            return false
        }
        val url = intent.data
        val host = url?.host
        // Only when the activity was not opened through a deep link
        if (host == null || StringUtils2.isBlank(host)) {
            // Even without a deep link, the guide stays hidden while the pattern lock reports
            // locked.
            if (PatternLockHelper.isLocked() == false) {
                return true
            }
        }
        return false
    }

    override fun getViewModel(): MainViewModel {
        return mainViewModel
    }

}
