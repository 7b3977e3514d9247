/*
 * Backs the settings screen by keeping an observable nickname in step with the shared user info
 * held by UserProUtils. The nickname is filled from that cache at construction, and fetchUserInfo
 * reloads the cache from dataManager on the io scheduler and updates the nickname on the UI
 * scheduler. statisticsUrl builds a query string from the token, pro flag, theme and language.
 * Marking the yearly review read writes a preference, then posts an event.
 */
package pro.caldedex.androidapp.ui.main.setting

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ObservableField
import com.caldedex.data.bean.UserInfo
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.ThemeModeUtil
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.data.YearlyReviewUpdate
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import unnamed.EventBus
import pro.caldedex.androidapp.utils.LocaleUtils
import com.blankj.utilcode.util.LogUtils
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.UserPrefs

class MoreViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<MoreNavigator>(dataManager, schedulerProvider) {
    val nickName = ObservableField<String>()

    /**
     * For example, a pro user with a dark theme and a non-Chinese locale gets
     * "...token&isPro=true&theme=dark&lang=en".
     */
    fun statisticsUrl() =
        "${AppConstants.SETTING_STATISTICS_URL}${UserInfoRegistry.token}&isPro=${UserProUtils.isPro()}&theme=${themeName()}&lang=${if (LocaleUtils.isCurrentSimplifyChinese()) "zh" else "en"}"


    fun refreshUserInfoIfMissing() {
        if (UserProUtils.userInfo == null) {
            fetchUserInfo()
        }
    }

    fun fetchUserInfo() {
        // The subscription is kept in compositeDisposable alongside the view model's others.
        compositeDisposable.add(
            dataManager.userInfo()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (response == null) return@subscribe
                    // Only code 200 with non-null data replaces the cached info, and any other
                    // code is ignored.
                    if (200 == response.code) {
                        val info = response.data as UserInfo? ?: return@subscribe
                        UserProUtils.userInfo = info
                        updateNickName()
                    }
                }, {
                    // On failure the error is only logged, and the nickname keeps its previous
                    // value.
                    LogUtils.e(it.message)
                })
        )
    }

    fun updateGroupExpandAndNotify(){
        // Marks the yearly review as seen (PREF_KEY_USER_YEARLY_REVIEW_READ).
        UserPrefs.INSTANCE.setYearlyReviewRead(true)
        // Posting after the preference write lets listeners read the flag as already set.
        EventBus.post(YearlyReviewUpdate())
    }
    fun updateNickName() {
        nickName.set(UserProUtils.userInfo?.nickName)
    }

    fun themeMode() = dataManager!!.themeMode

    fun themeName(): String {
        return when (themeMode()) {
            // -1 follows the system theme
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> if (ThemeModeUtil.getSystemThemeMode(navigator!!.activityContext) == AppCompatDelegate.MODE_NIGHT_NO) "light" else "dark"
            AppCompatDelegate.MODE_NIGHT_YES -> "dark"
            else -> "light"
        }
    }

    init {
        nickName.set(UserProUtils.userInfo?.nickName)
    }

}
