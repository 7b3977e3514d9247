/*
 * This activity holds the view binding, the tab fragments, the bottom navigation, a banner view
 * and a click timestamp, and routes user actions to the main view model or to the current tab. It
 * handles saving links, opening a home screen in the current tab, starting a sync, showing or
 * hiding the bottom overlay, and adding notes. It also checks whether the launch came from a link.
 */
package pro.caldedex.androidapp.ui.main

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.caldedex.data.bean.WebInfo
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityMainBinding
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.home.container.HomeParam
import unnamed.AnimationHelper
import unnamed.AppUtils
import unnamed.BaseActivity
import unnamed.FragmentPageList
import unnamed.NotificationToasts
import unnamed.SearchView
import unnamed.StackFragment
import unnamed.TtsPlayView

class MainActivity : BaseActivity(), SearchView {
    @JvmField
    var binding: ActivityMainBinding? = null
    @JvmField
    val fragments: List<Fragment>
    @JvmField
    var bottomNav: FragmentPageList? = null
    @JvmField
    var bannerController: TtsPlayView? = null
    @JvmField
    var lastClickTime: Long = 0

    /**
     * The number of URLs picks the path. An empty list only shows a toast. One URL opens the save
     * dialog and starts a site-data request. Two or more go to loadUrlInfos, which gets only the
     * group id.
     */
    fun saveUrls(urls: MutableList<String>, groupId: String?, groupName: String?) {
        val context: Context = this@MainActivity
        if (urls.isEmpty()) {
            NotificationToasts.showDefaultTextToast(context, this@MainActivity.getString(R.string.no_url))
        } else if (urls.size == 1) {
            val url = urls.get(0)
            this@MainActivity.showSaveDialog(url, groupId, groupName)
            this@MainActivity.getMainViewModel().requestSiteData(url, object : SiteInfoLoader.SiteDataCallback {
                override fun onSiteData(info: WebInfo?) {
                    // The fetched page is only added while the popup is still showing
                    if (MainActivity.getProgressPopup(this@MainActivity) != null) {
                        // The popup is read again on each access, so a dismissal between checks is
                        // seen before the info is added.
                        val popup = MainActivity.getProgressPopup(this@MainActivity)!!
                        if (popup.isShowing()) {
                            val dialog = MainActivity.getProgressPopup(this@MainActivity)!!
                            dialog.dismissDelayed()
                            this@MainActivity.addWebInfo(info, false, groupId, groupName)
                        }
                    }
                }
            })
        } else {
            this@MainActivity.loadUrlInfos(urls, groupId)
        }
    }

    fun showHome(homeParam: HomeParam?) {
        // The fragment at the current tab position must be a StackFragment, or the cast throws.
        // The new home screen is pushed onto that tab's own stack.
        val current = fragments.get(this@MainActivity.getFragmentChangeManager().getCurrentPosition()) as StackFragment
        val fragment = HomeContainerFragment.newInstance(homeParam)
        current.pushFragment(fragment)
    }

    fun reloadData() {
        this@MainActivity.showSyncDialog()
        this@MainActivity.getMainViewModel().startSync()
    }

    fun setBinding(binding: ActivityMainBinding?) {
        this.binding = binding
    }

    fun setBottomNav(bottomNav: FragmentPageList?) {
        this.bottomNav = bottomNav
    }

    fun setTimestamp(timestamp: Long) {
        this.lastClickTime = timestamp
    }

    fun setOverlayVisible(visible: Boolean) {
        val b = this@MainActivity.getBinding()
        // 0 is View.VISIBLE, so rootVisible is true only when the frame is fully shown.
        val rootVisible = b.bottomFrame.getVisibility() == 0
        // This passes only when the request differs from the current state. For example,
        // visible=true with rootVisible=false slides the frame in. visible=true with
        // rootVisible=true does nothing.
        if ((!visible || !rootVisible) && (visible || rootVisible)) {
            if (visible) {
                AnimationHelper.slideIn(b.bottomFrame)
                AppUtils.show(b.constraintRoot)
            } else {
                AnimationHelper.slideOut(b.bottomFrame)
                AppUtils.gone(b.constraintRoot)
            }
        }
    }

    fun saveNote(note: String?) {
        val vm = this@MainActivity.getMainViewModel()
        // A null note throws here before it reaches the view model.
        vm.addNote(note!!)
    }

    fun isLaunchedFromLink(): Boolean {
        if (this@MainActivity.getIntent() != null && this@MainActivity.getIntent().getData() != null) {
            var uri: Uri = this@MainActivity.getIntent().getData()!!
            val host = uri.getHost()
            uri = this@MainActivity.getIntent().getData()!!
            val id = uri.getQueryParameter("id")
            // A link counts only when it has both a non-empty host and a non-empty "id" query
            // parameter.
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(id)) return true
        }
        // Without such a link, a recreation after a configuration change or the shared background
        // flag still returns true.
        return recreateByConfigChanged || isBackground
    }

    companion object {
        /**
         * This flag lives in the companion object, so every instance shares one value.
         */
        @JvmField
        var isBackground: Boolean = false
    }
}
