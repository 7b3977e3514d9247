/*
 * Main screen activity that reports both drawer and toolbar as enabled to BaseActivity and handles
 * article items as an ArticleItemListener. A lifecycle-bound coroutine may send the user to the
 * Pro account screen, a group menu is opened after its group is stored in fields, and a settings
 * migration runs once per version change.
 */
package pro.caldedex.androidapp.ui.main

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AppUtils2
import unnamed.Article
import unnamed.ArticleItemListener
import unnamed.BaseActivity
import unnamed.MainMenuHelper
import unnamed.MembershipHelper
import unnamed.NavigationHelper
import unnamed.ReaderEventCache
import unnamed.ReaderSettings
import unnamed.StringUtils2
import unnamed.TextUtils2
import unnamed.UserPrefs

class MainActivity : BaseActivity(), ArticleItemListener {
    var currentEditArticle: Article? = null
    var batchPopupState: UpgradePopup = UpgradePopup.NORMAL
    var currentTag: String? = null
    var groupName: String? = null
    var lastTimestamp: Long = 0

    fun launchSyncJob() {
        // Launched in lifecycleScope, so the check is cancelled together with the activity's
        // lifecycle.
        lifecycleScope.launch {
            if (ReaderEventCache.hasPendingEvents()) {
                if (!getViewModel().isToStart) {
                    val user = MembershipHelper.currentUser()
                    // Only a signed-in user who is not yet Pro and has a stored key is sent on
                    if (user != null && !MembershipHelper.isPro()) {
                        val key: String = UserPrefs.getInterruptedEndingTemp()
                        if (!StringUtils2.isEmpty(key)) {
                            ReaderEventCache.setEventsEnabled(false)
                            NavigationHelper.openProAccount(this@MainActivity)
                        }
                    }
                }
            }
        }
    }

    fun showGroupMenu(anchor: View?, groupId: String, groupName: String) {
        // The group id and name are set before the menu is shown, so they hold the chosen group
        // while the menu is open.
        currentTag = groupId
        this.groupName = groupName
        MainMenuHelper.showMenu(this, anchor)
    }

    override fun isDrawerEnabled(): Boolean {
        return true
    }

    override fun isToolbarVisible(): Boolean {
        return true
    }

    // Applies version-dependent setting changes, then records the current version
    fun migrateLegacySettings() {
        val settings: ReaderSettings = ReaderSettings
        val prevVersionName: String? = settings.previousVersionName
        // Both checks read the same stored previous version, so one run can apply both changes.
        if (TextUtils2.isVersionBelow(prevVersionName, "7.3.0")) {
            getViewModel().dataManager.syncWhiteFlag = true
        }
        if (TextUtils2.isVersionBelow(prevVersionName, "7.7.0")) {
            // The stored preferences type and the selected tab are both set to 6, keeping them in
            // step.
            getViewModel().dataManager.preferencesType = 6
            getViewModel().setSelectedTab(6)
        }
        // Written last, so the checks above compare against the version from before this call.
        settings.previousVersionName = AppUtils2.getVersionCode(this)
    }
}
