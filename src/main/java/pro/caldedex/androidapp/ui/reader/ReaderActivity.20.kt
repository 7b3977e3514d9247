/*
 * Routes reader toolbar and menu actions to their handlers, keyed by the numeric id carried in
 * each ActionBean. Several branches act on the view model's current searchEngine: opening or
 * copying its targetURL, reloading or summarising it through EngineParseHelper, hiding it, and
 * toggling its read state through AppEventBus. The reload and summary branches each set
 * currentPage just before they start a load. A SearchEngine can also be built from a WebInfo and
 * passed to showSearch.
 */
package pro.caldedex.androidapp.ui.reader

import android.text.TextUtils
import android.view.View
import com.caldedex.data.bean.WebInfo
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.ActionBean
import pro.caldedex.androidapp.data.ModifyEngineReadEvent
import unnamed.AppEventBus
import unnamed.AppUtils
import unnamed.AppUtils2
import unnamed.BaseActivity
import unnamed.DialogHelper
import unnamed.EngineParseHelper
import unnamed.Holder2
import unnamed.MembershipHelper
import unnamed.NavigationHelper
import unnamed.ReaderArticleFragment
import unnamed.ReaderNavigator
import unnamed.StringResources
import unnamed.SystemInfoStore
import unnamed.ViewUtils
import unnamed.CancelCallback
import unnamed.NotificationToasts

class ReaderActivity : BaseActivity(), View.OnClickListener, Consts, ReaderNavigator {

    /**
     * Set to 0 by the reload action (id 7) and to 1 by the summary action (id 8), in each case
     * just before EngineParseHelper.loadPage runs.
     */
    var currentPage = 0


    /**
     * Ids that no branch lists, such as 5 or 6, fall through the when and do nothing.
     */
    override fun onActionClick(data: ActionBean) {
        when (data.id) {
            -1 -> showMoreActions()
            0 -> showSearch()
            // TextUtils.isEmpty treats a null URL as empty, so neither a null nor an empty
            // targetURL opens anything.
            1 -> if (!TextUtils.isEmpty(readerViewModel.searchEngine.targetURL)) {
                NavigationHelper.openLoginRegion(this@ReaderActivity, readerViewModel.searchEngine.targetURL)
            }

            2 -> {
                if (!TextUtils.isEmpty(readerViewModel.searchEngine.targetURL)) {
                    AppUtils2.copyLink(this@ReaderActivity, readerViewModel.searchEngine.targetURL)
                    NotificationToasts.showResToast(this@ReaderActivity, R.string.copy_link_success)
                }
            }

            3 -> startDownload()
            4 -> handleMenuAction(data)
            7 -> {
                // If handleBackIfBlocked returns true, the reload stops before any loading UI is
                // shown.
                if (handleBackIfBlocked()) {
                    return
                }
                // When a save is pending and the engine is finished, only the refresh loading
                // dialog appears and the branch returns without calling loadPage, so currentPage
                // keeps its previous value.
                if (readerViewModel.isArticleSaveNeeded) {
                    val searchEngine = readerViewModel.searchEngine
                    if (searchEngine != null && searchEngine.isFinished) {
                        showLoading(
                            StringResources.get(R.string.loading_title_refresh),
                            StringResources.get(R.string.load_pata_pick_title)
                        )
                        return
                    }
                }
                showLoading(
                    StringResources.get(R.string.loading_title_init_engine),
                    StringResources.get(R.string.loading_title_raw)
                )
                this@ReaderActivity.currentPage = 0
                EngineParseHelper.loadPage(readerViewModel.searchEngine.targetURL, true, false)
            }

            8 -> {
                // A true result from requireLogin ends the branch, so no loading dialog, action
                // dialog or page load starts.
                if (MembershipHelper.requireLogin(
                        this@ReaderActivity,
                        getString(R.string.feature_text_ai_summary)
                    )
                ) {
                    return
                }
                showLoading(
                    StringResources.get(R.string.pick_mode),
                    StringResources.get(R.string.loading_title_raw)
                )
                this@ReaderActivity.currentPage = 1
                showActionDialog(1)
                // Unlike the reload branch, which passes true and false, this load passes false
                // and true, and action dialog 1 opens before it.
                EngineParseHelper.loadPage(readerViewModel.searchEngine.targetURL, false, true)
            }

            9 -> withResumedFragment { fragment: ReaderArticleFragment ->
                handleArticleFragment(
                    fragment
                )
            }

            10 -> showEngineMenu()
            11 -> initSearchPopup()
            12 -> readerViewModel.syncSearchEngineToStarTarget()
            13 -> showShareDialog()
            14 -> {
                val searchEngine = readerViewModel.searchEngine
                // After the check, an archiving engine opens the group picker and any other engine
                // is refreshed.
                ViewUtils.checkEngine(searchEngine)
                if (!searchEngine!!.isArchiving()) {
                    refreshReader()
                } else {
                    this@ReaderActivity.showGroupPicker()
                }
            }

            // Without initialised SystemInfoStore the item is hidden at once. Otherwise a dialog,
            // with the engine title formatted into the delete text, asks first; only onConfirm
            // hides the item, and cancel does nothing.
            15 -> if (!SystemInfoStore.isInitialized()) {
                readerViewModel.hideCurrent()
            } else {
                val holder2 = Holder2
                DialogHelper.showDialog(
                    this@ReaderActivity,
                    false,
                    String.format(
                        getString(R.string.markdown_delete_confirm),
                        readerViewModel.searchEngine.title
                    ),
                    null,
                    object : CancelCallback {
                        override fun cancel() {
                        }

                        override fun onConfirm() {
                            readerViewModel.hideCurrent()
                        }
                    })
            }

            16 -> this@ReaderActivity.scheduleBindingUpdate()
            17 -> askAI()
            18 -> {
                // The event carries the negated state for this engine's userSearchEngineID. For
                // example, a read engine produces an event with false, marking it unread.
                val isRead = readerViewModel.searchEngine.isRead()
                AppEventBus.post(
                    ModifyEngineReadEvent(
                        readerViewModel.searchEngine.userSearchEngineID,
                        !isRead,
                        true
                    )
                )
                readerViewModel.setNeedsRefresh(true)
                // Only when the engine was unread (so it is now being marked read) and the view
                // model has marks does onTranslationEnd(false, true) run, the same call that
                // onShowNext(true) makes.
                if (!isRead && this@ReaderActivity.readerViewModel.hasMarks) {
                    onTranslationEnd(false, true)
                }
            }

            19 -> {
                val activity = this@ReaderActivity
                // closeOutlineFragment is passed as the block to checkAndRunAlt together with the
                // not-VIP message; whether the block runs is left to that helper.
                AppUtils.checkAndRunAlt(
                    activity,
                    AppUtils.resolve(R.string.not_vip_is_vip_func)
                ) {
                    closeOutlineFragment(
                        activity
                    )
                }
            }
        }
    }

    override fun onShowNext(showNext: Boolean) {

        // A false value is ignored.
        if (showNext) {
            onTranslationEnd(false, true)
        }
    }

    override fun onHideLoading() {
        hideLoading()
    }

    fun createEngineFromWebInfo(webInfo: WebInfo, needRefreshTitle: Boolean) {
        val engine = SearchEngine()
        // With needRefreshTitle, the title is the refresh_title string followed by the URL and no
        // description is set. For example, a URL u gives the title refresh_title + u. Otherwise
        // the title and description are copied from webInfo.
        if (needRefreshTitle) {
            engine.setTitle(resources.getString(R.string.refresh_title) + webInfo.url)
        } else {
            engine.setTitle(webInfo.title)
            engine.setDescription(webInfo.description)
        }
        // The new engine always goes into the inbox group, named with the no-group string, with
        // type 0.
        engine.setGroupId(readerViewModel.getDataManager().getInboxId())
        engine.setGroupName(getString(R.string.engine_no_group))
        engine.setTargetURL(webInfo.url)
        engine.setType(0)
        showSearch(engine)
    }
}
