/*
 * Shows an about screen whose rows each open a link, a web view, a mail composer, a share sheet or
 * a feedback popup. initPageBinding has to run before initListener, initView and onClick, because
 * they all read the lateinit binding it assigns from viewDataBinding. It also hands the view model
 * this activity as its navigator. initView fills the text rows from AppConstants and
 * RegionConstants and shows one of two cards by region. initListener sends most rows to the single
 * onClick dispatcher, which picks a branch by the view that was clicked.
 */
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
import com.quaravex.ktx.click
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import unnamed.InputPopupView
import unnamed.NavigationHelper
import unnamed.booleanToGoneVisibility
import unnamed.setupBackToolbar
import unnamed.ToastUtils

class AboutActivity : CaldedexLegacyActivity<ActivityAboutBinding, AboutViewModel>(), View.OnClickListener {
    override fun getBindingVariable(): Int = 1
    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Set only in initPageBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAboutBinding
    /**
     * Backed by the viewModels() delegate below, which creates the view model on first access and
     * keeps it across configuration changes.
     */
    override fun getViewModel(): AboutViewModel = aboutViewModel

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener { this.onNavigationClick(it) }
        // The rows, by the binding's names: feedback, blog, YouTube, e-mail, Twitter, share, the
        // site, WeChat, and the maker's other apps (see onClick).
        binding.menuLayoutWhatsnew.setOnClickListener(this)
        binding.menuSoftwareProtocols.setOnClickListener(this)
        binding.menuLayoutTermsOfUse.setOnClickListener(this)
        binding.menuLayoutTermsOfService.setOnClickListener(this)
        binding.typeMobileLayout.setOnClickListener(this)
        binding.typeTresent.setOnClickListener(this)
        binding.bigEditionTextLayout.setOnClickListener(this)
        binding.typeWeixinLayout.setOnClickListener(this)
        // This row alone uses the click extension instead of onClick, so it has no branch in the
        // when below.
        binding.typeWucaiLayout.click { createXiaohongshuAction() }
        binding.tvMidas.setOnClickListener(this)
        binding.typeTresnetLayout.setOnClickListener(this)
        binding.typeWechatMiniAppLayout.setOnClickListener(this)
        binding.typeWeixinMiniAppLayout.setOnClickListener(this)
    }

    /**
     * The view argument is unused; toolbar navigation just closes the screen.
     */
    private fun onNavigationClick(ignored: View?) {
        finish()
    }

    private fun createXiaohongshuAction() {
        NavigationHelper.openUrl(activity = this, url = AppConstants.CALDEDEX_XIAOHONGSHU)
    }

    override fun initPageBinding() {
        aboutViewModel.navigator = this
        // Throws ClassCastException if the base class holds a binding of another type.
        binding = viewDataBinding as ActivityAboutBinding
    }

    override fun initView() {
        setupBackToolbar(binding.toolbar)
        binding.tvLogoDescTc.text = String.format(
            getString(R.string.about_copyright),
            DataUtils.getVersionName(this)
        )
        // Clips each card's children to the card's outline, so they stay inside a rounded
        // background.
        binding.section0.clipToOutline = true
        binding.typeOtherLayout.clipToOutline = true
        // Only one of the two cards is shown, depending on the runtime region
        binding.section0.visibility = booleanToGoneVisibility(RegionConstants.runtimeRegionIsChina)
        binding.typeOtherLayout.visibility = booleanToGoneVisibility(!RegionConstants.runtimeRegionIsChina)
        binding.tvLogoDesc.text = AppConstants.SETTING_CALDEDEX_TWITTER.removePrefix("https://")
        binding.tvLogoDescSub.text = "youtube.com/channel/example-channel"
        binding.tvTitle.text = RegionConstants.runtimeDomain
        binding.tvLogoDescEn.text = AppConstants.SETTING_CALDEDEX_EMAIL.removePrefix("mailto:")
        binding.tvTitleEn.text = AppConstants.CALDEDEX_BLOG_SITE.removePrefix("https://")
    }

    val aboutViewModel: AboutViewModel by viewModels()

    override fun loadData() {
    }

    fun sendEmail() {
        // The address is stored with a mailto: prefix, so it is stripped here and used both as the
        // recipient and as the text copied in the fallback.
        val email = AppConstants.SETTING_CALDEDEX_EMAIL.removePrefix("mailto:")
        val arrayOfString = arrayOf(email)
        // ACTION_SENDTO with a bare mailto: URI limits handlers to mail apps; EXTRA_EMAIL takes a
        // String array, hence arrayOfString.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.setData(Uri.parse("mailto:"))
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOfString)
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // resolveActivity returns null when no app can handle the intent; checking first keeps
        // startActivity from throwing ActivityNotFoundException.
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(emailIntent)
        } else {
            // No mail app available: copy the address instead
            DataUtils.copyContent(this, email)
            ToastUtils.showResToast(this, R.string.setting_share_success)
        }
    }

    override fun onClick(v: View) {
        // when compares with equals, which for views is identity, so each branch matches exactly
        // one bound view; any other view falls to Unit.
        when (v) {
            binding.menuSoftwareProtocols -> NavigationHelper.openUrl(activity = this, url = AppConstants.CALDEDEX_BLOG_SITE)
            binding.menuLayoutTermsOfService -> sendEmail()
            // The shared text is the footer string, a newline, then the production host.
            binding.typeTresent -> DataUtils.shareContent(
                this,
                getString(R.string.about_footer_share_content) + "\n" + RegionConstants.prodHost
            )
            binding.bigEditionTextLayout -> NavigationHelper.openUrl(activity = this, url = AppConstants.SETTING_CALDEDEX_SITE)
            binding.menuLayoutWhatsnew -> this.openFeedback()
            // Copies the text to the clipboard before opening the link, so it can be pasted in the
            // app that opens.
            binding.typeWeixinLayout -> {
                DataUtils.copyContent(this, getString(R.string.about_wechat_content))
                NavigationHelper.openUrl(activity = this, url = AppConstants.SETTING_WECHAT)
            }
            binding.typeMobileLayout -> NavigationHelper.openUrl(activity = this, url = AppConstants.SETTING_CALDEDEX_TWITTER)
            binding.menuLayoutTermsOfUse -> NavigationHelper.openUrl(activity = this, url = AppConstants.SETTING_CALDEDEX_YOUTUBE)
            binding.tvMidas -> NavigationHelper.openWebview(activity = this, url = "https://app-one.example")
            binding.typeTresnetLayout -> NavigationHelper.openWebview(activity = this, url = AppConstants.ZENBOX_CALDEDEX_URL)
            binding.typeWechatMiniAppLayout -> NavigationHelper.openWebview(activity = this, url = "https://app-two.example")
            binding.typeWeixinMiniAppLayout -> NavigationHelper.openWebview(activity = this, url = "https://app-three.example")
            else -> Unit
        }
    }

    /**
     * Builds a new popup on each click and passes this activity as both constructor arguments.
     */
    fun openFeedback() {
        val popupView = InputPopupView(this, this)
        popupView.showDefault()
    }
}
