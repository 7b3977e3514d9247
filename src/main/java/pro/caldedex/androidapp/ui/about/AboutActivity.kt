package pro.caldedex.androidapp.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.databinding.ActivityAboutBinding
import unnamed.AppUtils
import unnamed.AppUtils2
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import unnamed.InputPopupView
import unnamed.NavigationHelper
import unnamed.booleanToGoneVisibility
import unnamed.prefixWith
import unnamed.setDebouncedClickListener
import unnamed.setupBackToolbar
import unnamed.showResToast

/**
 * About screen: most rows route through onClick, which dispatches on the view id, so each listener
 * must be paired with a matching branch there.
 */
class AboutActivity : CaldedexLegacyActivity<ActivityAboutBinding, AboutViewModel>(), View.OnClickListener {
    override fun getBindingVariable(): Int = 1
    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initData(savedInstanceState: Bundle?) {
    }

    lateinit var binding: ActivityAboutBinding
    override val viewModel: AboutViewModel
        get() = aboutViewModel

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener { this.onNavigationClick(it) }
        binding.feedbackRow.setOnClickListener(this)
        binding.licenseRow.setOnClickListener(this)
        binding.updateRow.setOnClickListener(this)
        binding.policyRow.setOnClickListener(this)
        binding.socialLayout.setOnClickListener(this)
        binding.shareLayout.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        // This row bypasses onClick and uses a debounced listener, so rapid taps open the link
        // only once.
        binding.linksLayout.setDebouncedClickListener { createXiaohongshuAction() }
        binding.cardRowFour.setOnClickListener(this)
        binding.cardRowThree.setOnClickListener(this)
        binding.cardRowTwo.setOnClickListener(this)
        binding.cardRowOne.setOnClickListener(this)
    }

    private fun onNavigationClick(ignored: View?) {
        finish()
    }

    private fun createXiaohongshuAction() {
        NavigationHelper.openUrl(activity = this, url = AppConstants.CALDEDEX_XIAOHONGSHU)
    }

    override fun initPageBinding() {
        aboutViewModel.navigator = this
        // Must run before initListener and initView, which read the lateinit binding and would
        // throw if it were unset.
        binding = viewDataBinding as ActivityAboutBinding
    }

    override fun initView() {
        setupBackToolbar(binding.toolbar)
        // The about_copyright string has one format placeholder, which receives the version name.
        binding.copyrightText.text = String.format(
            getString(R.string.about_copyright),
            AppUtils2.getVersionName(context = this)
        )
        // Clips children to each card's outline so content follows the background shape.
        binding.mainContentLayout.clipToOutline = true
        binding.footerLayout.clipToOutline = true
        // Only one of the two cards is shown, depending on the runtime region
        binding.mainContentLayout.visibility = booleanToGoneVisibility(b = RegionConstants.runtimeRegionIsChina)
        binding.footerLayout.visibility = booleanToGoneVisibility(b = !RegionConstants.runtimeRegionIsChina)
        binding.versionLabel.text = prefixWith(data = AppConstants.SETTING_CALDEDEX_TWITTER, prefix = "https://")
        binding.rateText.text = "youtube.com/channel/example-channel"
        binding.titleText.text = RegionConstants.runtimeDomain
        binding.subtitleText.text = prefixWith(data = AppConstants.SETTING_CALDEDEX_EMAIL, prefix = "mailto:")
        binding.blogText.text = prefixWith(data = AppConstants.CALDEDEX_BLOG_SITE, prefix = "https://")
    }

    /**
     * Activity-scoped, so the same instance survives configuration changes.
     */
    val aboutViewModel: AboutViewModel by viewModels()

    override fun loadData() {
    }

    fun sendEmail() {
        val email = prefixWith(data = AppConstants.SETTING_CALDEDEX_EMAIL, prefix = "mailto:")
        val arrayOfString = arrayOf(email)
        // ACTION_SENDTO with a bare "mailto:" URI restricts the chooser to email apps, and the
        // recipient goes in EXTRA_EMAIL.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.setData(Uri.parse("mailto:"))
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOfString)
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without this check, startActivity would throw ActivityNotFoundException when no email
        // app is installed.
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(emailIntent)
        } else {
            // No mail app available: copy the address instead
            AppUtils.copyText(context = this, content = email)
            showResToast(context = this, resId = R.string.setting_share_success)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.about_blog_menu_id -> NavigationHelper.openUrl(activity = this, url = AppConstants.CALDEDEX_BLOG_SITE)
            R.id.about_bottom_email -> sendEmail()
            R.id.about_bottom_share -> AppUtils2.shareFile(
                context = this,
                content = getString(R.string.about_footer_share_content) + "\n" + RegionConstants.prodHost
            )
            R.id.about_git_menu_id -> NavigationHelper.openUrl(activity = this, url = AppConstants.SETTING_CALDEDEX_SITE)
            R.id.about_setting_feedback -> this.openFeedback()
            R.id.about_wechat_menu_id -> {
                // The text is copied first, so it is already on the clipboard when the page opens.
                AppUtils.copyText(context = this, content = getString(R.string.about_wechat_content))
                NavigationHelper.openUrl(activity = this, url = AppConstants.SETTING_WECHAT)
            }
            R.id.about_menu_twitter -> NavigationHelper.openUrl(activity = this, url = AppConstants.SETTING_CALDEDEX_TWITTER)
            R.id.about_menu_youtube -> NavigationHelper.openUrl(activity = this, url = AppConstants.SETTING_CALDEDEX_YOUTUBE)
            R.id.card_row_four -> NavigationHelper.openWebview(activity = this, url = "https://app-one.example")
            R.id.card_row_three -> NavigationHelper.openWebview(activity = this, url = AppConstants.ZENBOX_CALDEDEX_URL)
            R.id.card_row_two -> NavigationHelper.openWebview(activity = this, url = "https://app-two.example")
            R.id.card_row_one -> NavigationHelper.openWebview(activity = this, url = "https://app-three.example")
            else -> Unit
        }
    }

    fun openFeedback() {
        val popupView = InputPopupView(
            context = this,
            nav = this
        )
        popupView.showDefault()
    }
}
