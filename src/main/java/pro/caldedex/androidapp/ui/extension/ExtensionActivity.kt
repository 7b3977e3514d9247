package pro.caldedex.androidapp.ui.extension

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.caldedex.framework.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.databinding.ActivityExtensionBinding
import pro.caldedex.androidapp.ui.main.OnBoardingPopup
import unnamed.AppDatabaseHolder
import unnamed.AppUtils2
import unnamed.BaseLoadingActivity
import unnamed.Dimens
import unnamed.InvalidatableView
import unnamed.NavigationHelper
import kotlin.jvm.internal.Intrinsics
import unnamed.booleanToGoneVisibility
import unnamed.getAppString
import unnamed.getColorCompat
import unnamed.hide
import unnamed.setDebounceClick
import unnamed.setDimmedOnTouch
import unnamed.setupBackToolbarDefault
import unnamed.show

/**
 * 可用扩展/捷径
 */
class ExtensionActivity : BaseLoadingActivity(), InvalidatableView {

    companion object

    val binding: ActivityExtensionBinding by lazy {
        ActivityExtensionBinding.inflate(layoutInflater)
    }

    /**
     * Read once from the launching intent and false when the extra is absent. It decides both the
     * open and close transitions, so they always match.
     */
    val animateBottomToTop: Boolean by lazy {
        intent.getBooleanExtra("intent_animation_bottom_to_top", false)
    }

    override fun activityAnimationClose() {
        if (animateBottomToTop) {
            this.overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_normal, R.anim.anim_exit_from_top_to_bottom)
        } else {
            super.activityAnimationClose()
        }
    }

    override fun activityAnimationOpen() {
        if (animateBottomToTop) {
            this.overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_enter_from_bottom_to_top, pro.caldedex.androidapp.R.anim.anim_normal)
        } else {
            super.activityAnimationOpen()
        }
    }

    override fun getRootView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        binding.stateLayout.showContent()
    }

    override fun initView() {
        setupBackToolbarDefault(this, binding.toolbar)
        setupBackToolbarDefault(this, binding.toolbar)
        // With the bottom-to-top flag the toolbar is hidden, so a debounced tap on contentLayout
        // is the only way back, and repeated taps call onBackPressed once.
        if (animateBottomToTop) {
            hide(findViewById<View>(R.id.toolbar))
            show(binding.contentLayout)
            binding.contentLayout.setDebounceClick {
                onBackPressed()
            }
        }
        // middleContainer and startIcon appear only for the China runtime region. Elsewhere
        // bottomContainer moves up into the first slot and takes a different background and a 20dp
        // top margin.
        binding.middleContainer.visibility = booleanToGoneVisibility(RegionConstants.runtimeRegionIsChina)
        binding.startIcon.visibility = binding.middleContainer.visibility
        if (binding.middleContainer.visibility != View.VISIBLE) {
            binding.bottomContainer.setBackgroundResource(2131231221)
            (binding.bottomContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                it.topMargin = Dimens.dp(20)
            }
        }

        // labelText and its divider are China-only too. The click listener set below has no effect
        // while the view is gone.
        binding.labelText.visibility = booleanToGoneVisibility(RegionConstants.runtimeRegionIsChina)
        binding.dividerView.visibility = binding.labelText.visibility

        arrayOf(
            binding.titleText,
            binding.valueText,
            binding.emptyText,
            binding.hintText,
            binding.labelText,
            binding.footerText,
            binding.badgeText,
            binding.actionText
        ).forEach {
            Intrinsics.checkNotNull(it)
            it.setDimmedOnTouch(
                2,
                getColorCompat(2131100691, this)
            )
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.middleContainer.setOnClickListener {
            NavigationHelper.openHelpCenter(this)
        }
        binding.bottomContainer.setOnClickListener {
            OnBoardingPopup(this, false).showWithOptions(true, true)
        }
        binding.rowContainer.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_WIDGETS_URL)
        }
        binding.topContainer.setOnClickListener {
            NavigationHelper.openSupportPage(this)
        }
        binding.summaryText.setOnClickListener {
            NavigationHelper.openFeedbackPage(this)
        }
        binding.titleText.setOnClickListener {
            NavigationHelper.openContactPage(this)
        }
        binding.valueText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_IMPORT_EXPORT_URL)
        }
        binding.emptyText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_OBSIDIAN_URL)
        }
        binding.hintText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_NOTION_URL)
        }
        binding.labelText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_FLOWUS_URL)
        }
        binding.footerText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_READWISE_URL)
        }
        binding.badgeText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_INSTALL_URL)
        }
        // actionText shares the install URL instead of opening it as badgeText does.
        binding.actionText.setOnClickListener {
            AppUtils2.shareFile(this, AppConstants.CALDEDEX_HELP_INSTALL_URL)
        }
    }

    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()

        // Refreshed on every resume so the subtitle shows a collect type changed on another screen
        // while this one was paused.
        refreshCollectTypeText()
    }

    // Collect types 1 and 3 have their own labels, every other type shares one
    fun refreshCollectTypeText() {
        // Read fresh from preferences on each call, never cached here.
        val collectType = AppDatabaseHolder.preferences().preferencesCollectType
        binding.subtitleText.text = when (collectType) {
            1 -> getAppString(2131951915)
            3 -> getAppString(2131951912)
            else -> getAppString(2131951911)
        }
    }

    override fun invalidate() {

    }
}
