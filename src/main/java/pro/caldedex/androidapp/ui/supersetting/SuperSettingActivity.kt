/*
 * A settings screen whose rows each hand work to the view model: the language popup, the full
 * sync, the update check and the script reload. The view model answers through the navigator
 * overrides below (updateLanguage, onUpgradeCheck, finishLoading). The activity registers itself
 * for those calls in initPageBinding, which also sets binding, so initView and initListener need
 * it to have run first. Sync progress comes back separately as a (progress, message) pair in
 * resultLiveData, which the observer turns into the loading indicator and notices.
 */
package pro.caldedex.androidapp.ui.supersetting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.bean.UpgradeBean
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import pro.caldedex.androidapp.databinding.ActivitySuperSettingBinding
import pro.caldedex.androidapp.ui.main.UpgradePopup
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.ShowNotificationUtils
import unnamed.BasePopup

/**
 * Advanced settings: the app language, the export folder, a forced full sync, the update check
 * and reloading the reader script (caldedex.js).
 */
class SuperSettingActivity : CaldedexLegacyActivity<ActivitySuperSettingBinding, SuperSettingViewModel>(),
    SuperSettingNavigator {

    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so the same
     * instance and its resultLiveData value outlive recreate().
     */
    val superSettingViewModel: SuperSettingViewModel by viewModels()

    /**
     * lateinit: reading it before initPageBinding throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySuperSettingBinding

    override fun getLayoutId(): Int = R.layout.activity_super_setting

    override fun getBindingVariable(): Int = 1

    override fun getViewModel(): SuperSettingViewModel = superSettingViewModel

    override fun initPageBinding() {
        // Lets the view model reach this screen's navigator overrides; without it its answers
        // would go nowhere.
        superSettingViewModel.setNavigator(this)
        binding = viewDataBinding as ActivitySuperSettingBinding
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Shows the export folder (made when missing) through the view model's title.
        superSettingViewModel.initialize(this)
    }

    override fun initView() {
        replaceToolbarWithText(binding.toolbar)
        // The layout's rows have generic ids; each gets its setting's label here: versionText the
        // language row, contentText the full sync, updateTipsText the update check with the
        // installed version name, dateText the script reload.
        binding.versionText.setText(R.string.feeling_language)
        showLanguage()
        binding.contentText.setText(R.string.super_setting_full_sync)
        binding.updateTipsText.text =
            getString(R.string.super_setting_update_check, DataUtils.getVersionName(this))
        binding.dateText.setText(R.string.super_setting_preload_js)
    }

    override fun initListener() {
        binding.settingLayout.setOnClickListener {
            // The popup gets the current language to mark it; the chosen one goes to
            // changeLanguage.
            LanguageActionPopup(this, superSettingViewModel.language) { language ->
                superSettingViewModel.changeLanguage(language)
            }.also {
                XPopup.Builder(this).asCustom(it).show()
            }
        }
        // No loading is shown here; the observer below shows it while syncRunning is true.
        binding.contentLayout.setOnClickListener { superSettingViewModel.startSync() }
        binding.optionLayout.setOnClickListener {
            // The indicator stays up until onUpgradeCheck calls finishLoading, whatever the flag.
            showLoading()
            superSettingViewModel.checkForUpgrade()
        }
        binding.descriptionLayout.setOnClickListener {
            // lifecycleScope ties the work to this activity; the done notice runs in the same
            // coroutine, after superSettingLaunch returns.
            lifecycleScope.launch {
                superSettingLaunch()
                ShowNotificationUtils.showNotification(this@SuperSettingActivity, R.string.super_setting_preload_js_done)
            }
        }
        // 0f started, a fraction while pages come in, 1f done, -1f failed with a message. An ended sync's result kept
        // from before the screen was made again (a language change) was shown then: the new screen starts from idle.
        superSettingViewModel.resultLiveData.value!!.first.let { if (it < 0f || it >= 1f) superSettingViewModel.resultLiveData.value = Pair(0f, "") }
        // observe delivers the current value at once, so the reset above decides what a fresh
        // screen sees first. Example: a sync ended at 1f, then recreate; the value becomes (0f,
        // ""), the observer gets it and shows loading only if syncRunning.
        superSettingViewModel.resultLiveData.observe(this) { (progress, message) ->
            when {
                // A failure carries its own message, shown as given.
                progress < 0f -> {
                    finishLoading()
                    ShowNotificationUtils.showNotification(this, message)
                }
                progress >= 1f -> {
                    finishLoading()
                    ShowNotificationUtils.showNotification(this, R.string.super_setting_full_sync_done)
                }
                // Values from 0f up to below 1f show loading only while a sync runs, so the idle
                // (0f, "") raises nothing on its own.
                superSettingViewModel.syncRunning -> showLoading()
            }
        }
    }

    override fun loadData() {}

    private fun showLanguage() {
        binding.summaryText.setText(
            when {
                // Empty means follow the system; any code starting with "zh" shows
                // language_chinese_cn; every other code shows language_chinese_us.
                superSettingViewModel.language.isEmpty() -> R.string.super_setting_language_system
                superSettingViewModel.language.startsWith("zh") -> R.string.language_chinese_cn
                else -> R.string.language_chinese_us
            }
        )
    }

    override fun finishLoading() {
        hideLoading()
    }

    override fun updateLanguage() {
        showLanguage()
        // The new language takes effect when the screens are made again.
        recreate()
    }

    override fun onUpgradeCheck(flag: Int, upgrade: UpgradeBean?) {
        finishLoading()
        // 1 offers the update in upgrade, 0 means already latest, any other flag is shown as a
        // failed check.
        when (flag) {
            // Back and outside touches don't close it, so only an action inside the popup does.
            1 -> XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .offsetY(BasePopup.defaultOffset)
                .asCustom(UpgradePopup(this, upgrade).apply {
                    // Skipped as on the main screen: that build is offered at start no more.
                    setListener(UpgradePopup.ProgressPopup {
                        superSettingViewModel.dataManager.cancleVersion = upgrade!!.build
                        superSettingViewModel.dataManager.versionCancleTime = System.currentTimeMillis()
                    })
                })
                .show()
            0 -> ShowNotificationUtils.showNotification(this, R.string.super_setting_update_latest)
            else -> ShowNotificationUtils.showNotification(this, R.string.more_update_failed)
        }
    }
}
