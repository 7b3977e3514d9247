/*
 * MainActivity is the main screen. It routes deep-link actions by id to search, home, menu, note
 * and site flows. It shows a progress popup filled from the view model's live data, and it
 * schedules an auto-hide task on the root layout. The popup is created lazily and reused, and
 * currentTag and groupName are passed through to the group dialog.
 */
package pro.caldedex.androidapp.ui.main

import android.net.Uri
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.databinding.ActivityMainBinding
import pro.caldedex.androidapp.ui.home.container.HomeParam
import unnamed.ActivityCallbackRegistry
import unnamed.AppUtils
import unnamed.BaseActivity
import unnamed.ClipboardUtils
import unnamed.IntParser
import unnamed.MembershipHelper
import unnamed.NavigationHelper
import unnamed.NotificationToasts
import unnamed.ProgressPopupView
import unnamed.SearchView
import unnamed.SecondaryBinding
import unnamed.TtsPlayView

class MainActivity : BaseActivity(), SearchView {

    val viewModel: MainViewModel by viewModels()

    private var binding2: SecondaryBinding? = null


    private var popup: ProgressPopupView? = null

    private var bannerController: TtsPlayView? = null
    private var currentTag: String? = null
    private var groupName: String? = null

    private val autoHideTask: Runnable

    override fun activityAnimationOpen() {
        overridePendingTransition(R.anim.anim_noani, R.anim.anim_noani)
    }

    override fun activityAnimationClose() {
        overridePendingTransition(R.anim.anim_noani, R.anim.anim_noani)
    }

    fun showSyncDialog() {
        if (popup == null) {
            // The popup is built only once and then reused, and its retry callback calls loadMore.
            popup = ProgressPopupView(this, AppUtils.getAppString(R.string.app_name)) { loadMore() }
        }
        popup?.onRetry(false, false)
        // With no live-data value, progress falls back to 0 and the title to an empty string.
        popup?.updateProgress(
            viewModel.liveData.value?.progress?.toFloat() ?: 0f,
            (viewModel.liveData.value?.title as String?) ?: "",
            viewModel.getPendingCount()
        )
    }

    fun resetAutoHide() {
        // Nothing is scheduled while the registry reports the app as backgrounded.
        if (ActivityCallbackRegistry.isBackgrounded) return
        val root = (getViewDataBinding() as ActivityMainBinding).rootLayout
        // Removing the callback before posting keeps a single pending autoHideTask, so each call
        // restarts the 20-second window instead of stacking runs.
        root.removeCallbacks(autoHideTask)
        root.postDelayed(autoHideTask, 20_000)
    }

    fun launchPending() {
        // Once the membership limit is reached, an upgrade prompt replaces the group dialog.
        if (MembershipHelper.isLimitReached()) {
            MembershipHelper.showUpgrade(
                this,
                AppUtils.getAppString(R.string.share_guide_limit_title)
            )
        } else {
            showGroupDialog(0, false, currentTag, groupName)
        }
    }

    fun showFirstRunNotice() {
        NavigationHelper.openFirstRun(this, true)
    }

    fun openReleaseNotes() {
        // The runtime region flag picks which of the two release-notes pages opens.
        val url = if (RegionConstants.runtimeRegionIsChina) {
            "https://mp.weixin.qq.com/s/BymsODve-P9L2vDH9Nr2HA"
        } else {
            "https://www.app.example/blog/memo-file-update/"
        }
        NavigationHelper.openWebPage(this, url)
    }

    fun handleDeepLink(id: String, data: Uri) {
        when (id) {
            "search" -> NavigationHelper.openSearch(this)
            "open_home" -> data.getQueryParameter("type")?.let { raw ->
                IntParser.parse(raw)?.toInt()?.let { type ->
                    val param = HomeParam(getTypeLabel(type), type)
                    showHome(param)
                }
            }

            "show_add_card" -> showAnchorMenu(getBinding().root)
            "add_quick_note" -> {
                // toBoolean gives true only for "true" in any letter case, so a missing or other
                // paste value gives false.
                val paste = data.getQueryParameter("paste").toBoolean()
                startNewGroup(paste)
            }

            "add_quick_site" -> {
                // lifecycleScope cancels this coroutine, including the 600 ms wait, if the
                // activity is destroyed.
                lifecycleScope.launch {
                    delay(600L)
                    val clip = ClipboardUtils.getText(this@MainActivity)
                    // TextUtils.isEmpty is true for null as well as for empty text, so clip!!
                    // below cannot be null.
                    if (TextUtils.isEmpty(clip)) {
                        NotificationToasts.showDefaultTextToast(
                            this@MainActivity,
                            getString(R.string.no_clip_data)
                        )
                        return@launch
                    }
                    showContentDialog(clip!!)
                    viewModel.requestSiteData(clip, AddQuickSiteCallback(this@MainActivity))
                }
            }
        }
    }

}
