/*
 * Runs the main screen as a BaseActivity that also serves as the SearchView. On start, initData
 * takes one of three paths. It applies a token from the launching intent, or posts a logout event
 * when there is none. It reloads when the data manager's sync flag is set. On a fresh start, it
 * opens the inbox, routes any intent URI that has a host, and schedules a sync runnable one second
 * later. findViewById is overridden so some ids resolve from the engine dialog, the popup or the
 * current page before the activity layout is searched.
 */
package pro.caldedex.androidapp.ui.main

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.LogoutEvent
import unnamed.AddQuickNotePopup
import unnamed.ActionCallback
import unnamed.AppConfig
import unnamed.BaseActivity
import unnamed.EventBus
import unnamed.SearchEngineEditView
import unnamed.SearchView
import unnamed.SecondaryBinding
import unnamed.StringResources
import unnamed.TabStateViewModel
import unnamed.ToastUtils
import unnamed.TtsPlayView
import unnamed.toFileName

class MainActivity : BaseActivity(), SearchView {

    @JvmField
    var engineDialog: SearchEngineEditView? = null

    @JvmField
    var fragmentHost: AddQuickNotePopup? = null

    @JvmField
    var currentTab: TabStateViewModel? = null

    @JvmField
    var binding2: SecondaryBinding? = null

    @JvmField
    var bannerController: TtsPlayView? = null

    @JvmField
    var currentTag: String? = null

    @JvmField
    var lastClickTime: Long = 0

    /**
     * The engine dialog opens only when the user taps the card's action; cancelling does nothing.
     */
    override fun showSearchEngine(searchEngine: SearchEngine?) {
        ToastUtils.showActionCard(this, object : ActionCallback {
            override fun onActionClick() {
                this@MainActivity.showEngineDialog(searchEngine)
            }

            override fun cancel() {}
        })
    }

    /**
     * loadDeepLink runs in lifecycleScope, so it is cancelled with the activity's lifecycle; the
     * callback passes the resolved parameter on together with the original host and URI.
     */
    fun handleDeepLink(data: Uri, host: String, id: String) {
        val callback: (String) -> Unit = { parameter ->
            handleDeepLinkResult(host, this, data, parameter)
        }
        lifecycleScope.launch {
            loadDeepLink(host, this@MainActivity, id, callback)
        }
    }

    // Some ids are resolved from the views that own them rather than from the activity layout.
    override fun <T : View?> findViewById(viewId: Int): T {
        // The casts to T are unchecked, so a caller asking for the wrong view type fails where the
        // result is used, not here.
        if (viewId == 2131362257 && engineDialog != null) {
            return engineDialog!!.viewPager as T
        }
        // The popup is consulted only while it is showing, and the !! requires findViewPager to
        // return a view for both ids.
        if ((viewId == 2131362258 || viewId == 2131362950) && fragmentHost != null && fragmentHost!!.isShowing()) {
            return fragmentHost!!.findViewPager(viewId)!! as T
        }
        // These ids are looked up in currentPage instead of the activity layout, and a missing
        // view throws.
        val view: View? = if (viewId == 2131362471) {
            currentPage.findViewById(viewId)!!
        } else if (viewId == 2131363420) {
            currentPage.findViewById(viewId)!!
        } else {
            // Falls back to the fragments when the layout lacks the id; the result can still be
            // null.
            super.findViewById<View>(viewId)
                ?: findViewInFragments(viewId)
        }
        return view as T
    }

    override fun getBindingVariable(): Int = 1

    override fun getContext(): Activity = this

    override fun getLayoutId(): Int = 2131558473

    fun openSharedCard(sharePath: String?, cardId: String?) {
        // A null or blank path or card id returns silently, before any loading indicator appears.
        if (sharePath == null || sharePath.isBlank() || cardId == null || cardId.isBlank()) return
        showLoading(StringResources.getAppString(2131952769))
        mainViewModel.switchSearchEngine(sharePath, cardId)
    }

    fun openLink(url: String?) {
        if (url == null || url.isBlank()) return
        val fileName = toFileName(url)
        // With a link handler present, only a tip is shown and the link is not opened.
        if (AppConfig.instance.hasLinkHandler()) {
            lifecycleScope.launch {
                AppConfig.instance.showTip(
                    getContext(),
                    getContext().getString(2131952862)
                )
            }
        } else {
            showLoading(StringResources.getAppString(2131952769))
            mainViewModel.openMark(fileName)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (shouldShowSyncGuide()) {
            onEmptyHook()
        }
        currentTab = ViewModelProvider(this).get(TabStateViewModel::class.java)
        initTabs()
        // The URI query parameter "token" is tried first, then the "token" extra; a blank value
        // counts as missing.
        if (!mainViewModel.hasToken) {
            val intent = intent
            val intentUri = if (intent != null) intent.data else null
            var token = if (intentUri == null) null else intentUri.getQueryParameter("token")
            if (token == null || token.isBlank()) {
                val intent2 = intent
                token = intent2?.getStringExtra("token")
            }
            if (token == null || token.isBlank()) {
                EventBus.instance.post(LogoutEvent())
            } else {
                mainViewModel.applyToken(token)
                reloadData()
            }
        } else if (mainViewModel.dataManager.syncWhiteFlag) {
            reloadData()
        } else if (savedInstanceState == null) {
            mainViewModel.openInbox()
            val intent3 = intent
            val intentUri2 = if (intent3 != null) intent3.data else null
            val host = intentUri2?.host ?: null
            // A URI with a host suppresses collectState; without one, collectState runs only when
            // no sync guide is due.
            if (host != null && !host.isBlank()) {
                val uri = intent.data!!
                handleUriAfterDelay(uri)
            } else if (!shouldShowSyncGuide()) {
                collectState()
            }
            val activityRef = this
            // The sync runnable runs 1000 ms after posting, on the root layout's message queue.
            mainBinding.rootLayout.postDelayed({
                runSyncRunnable(activityRef)
            }, 1000L)
            // The upgrade check runs only when the runtime region is China.
            if (RegionConstants.runtimeRegionIsChina) {
                mainViewModel.checkAndroidUpgrade()
            }
        }
    }

}
