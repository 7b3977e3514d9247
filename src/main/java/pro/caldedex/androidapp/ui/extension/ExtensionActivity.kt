/*
 * Lists extension and shortcut entries. Each row or text opens a helper screen, a help web page,
 * an onboarding popup or a share sheet. The intent flag "intent_animation_bottom_to_top" changes
 * both the open and close transitions, and it also swaps the toolbar for an info layout that
 * closes the screen. The runtime region flag decides whether the first row, metaText and the
 * separator are shown. The subtitle naming the collect type is rewritten in onResume from the
 * stored preference, so it matches that preference each time the screen comes back to the front.
 */
package pro.caldedex.androidapp.ui.extension

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.caldedex.framework.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.databinding.ActivityExtensionBinding
import pro.caldedex.androidapp.ui.main.OnBoardingPopup
import androidx.core.content.ContextCompat
import com.quaravex.ktx.click
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.utils.DataUtils
import unnamed.BaseLoadingActivity
import unnamed.Dimens
import unnamed.NavigationHelper
import pro.caldedex.androidapp.manager.RouterManager
import unnamed.booleanToGoneVisibility
import unnamed.getAppString
import unnamed.hide
import unnamed.setupBackToolbar
import unnamed.show
import unnamed.tintCompoundDrawable

/**
 * 可用扩展/捷径
 */
class ExtensionActivity : BaseLoadingActivity() {

    companion object

    /**
     * Lazy, so the layout is inflated once, on first access; getRootView hands this same root to
     * the base class, so every view used below belongs to that one inflation.
     */
    val binding: ActivityExtensionBinding by lazy {
        ActivityExtensionBinding.inflate(layoutInflater)
    }

    /**
     * Read once on first access; when the extra is missing the value is false and the base class
     * transitions are used.
     */
    val animateBottomToTop: Boolean by lazy {
        intent.getBooleanExtra("intent_animation_bottom_to_top", false)
    }

    override fun activityAnimationClose() {
        if (animateBottomToTop) {
            // Mirrors the open transition: the screen underneath stays put while this one leaves
            // downward.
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

    /**
     * Supplies the root of the binding instead of inflating another layout, so the binding's views
     * are the ones on screen.
     */
    override fun getRootView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        binding.stateLayout.showContent()
    }

    override fun initView() {
        // The toolbar is set up first and may be hidden right after, so the toolbar navigation
        // listener below only matters when the flag is false.
        setupBackToolbar(binding.toolbar)
        if (animateBottomToTop) {
            // The toolbar is found by its id rather than through the binding; in this mode
            // infoLayout becomes the way back.
            hide(findViewById<View>(R.id.toolbar))
            show(binding.infoLayout)
            binding.infoLayout.click {
                onBackPressed()
            }
        }
        binding.firstRow.visibility = booleanToGoneVisibility(RegionConstants.runtimeRegionIsChina)
        binding.firstRowIcon.visibility = binding.firstRow.visibility
        // With the first row not shown, the second row is at the top, so it gets its own
        // background and a 20 dp top margin; the safe cast skips the margin when the layout params
        // are not MarginLayoutParams.
        if (binding.firstRow.visibility != View.VISIBLE) {
            binding.secondRow.setBackgroundResource(R.drawable.selector_10_white_theme15_cover_top)
            (binding.secondRow.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                it.topMargin = Dimens.dp(20)
            }
        }

        binding.metaText.visibility = booleanToGoneVisibility(RegionConstants.runtimeRegionIsChina)
        // The separator follows metaText, so both appear or disappear together with the region
        // flag.
        binding.separatorView.visibility = binding.metaText.visibility

        // All eight text entries get the same tint on the compound drawable at index 2, using the
        // theme_icon_30 colour.
        arrayOf(
            binding.titleText,
            binding.detailText,
            binding.descriptionText,
            binding.extraText,
            binding.metaText,
            binding.statusText,
            binding.badgeText,
            binding.infoLabel
        ).forEach {
            it.tintCompoundDrawable(
                2,
                ContextCompat.getColor(this, R.color.theme_icon_30)
            )
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The China-only row is the WeChat collect helper.
        binding.firstRow.setOnClickListener {
            NavigationHelper.openExtensionWechat(this)
        }
        binding.secondRow.setOnClickListener {
            OnBoardingPopup(this, false).showWithOptions(true, true)
        }
        binding.thirdRow.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_WIDGETS_URL)
        }
        binding.fourthRow.setOnClickListener {
            RouterManager.openExtensionMailActivity(this)
        }
        binding.sectionTitle.setOnClickListener {
            RouterManager.openExtensionAPIActivity(this)
        }
        // The clipboard entry: its subtitle names the current collect mode.
        binding.titleText.setOnClickListener {
            NavigationHelper.openExtensionClipboard(this)
        }
        binding.detailText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_IMPORT_EXPORT_URL)
        }
        binding.descriptionText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_OBSIDIAN_URL)
        }
        binding.extraText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_NOTION_URL)
        }
        binding.metaText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_FLOWUS_URL)
        }
        binding.statusText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_READWISE_URL)
        }
        binding.badgeText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_HELP_INSTALL_URL)
        }
        // infoLabel shares the install URL instead of opening it as badgeText does.
        binding.infoLabel.setOnClickListener {
            DataUtils.shareContent(this, AppConstants.CALDEDEX_HELP_INSTALL_URL)
        }
    }

    /**
     * Left empty because the entries are fixed and the only changing text is set in onResume.
     */
    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not once in initView, so a collect type changed on another screen
        // shows as soon as the user returns here.
        refreshCollectTypeText()
    }

    // Collect types 1 and 3 have their own labels, every other type shares one
    fun refreshCollectTypeText() {
        // For example, a stored type of 3 shows extension_activity_app_string, while 0 or 2 both
        // show extension_activity_text.
        val collectType = CaldedexDataManager.instance.preferencesCollectType
        binding.subtitleText.text = when (collectType) {
            1 -> getAppString(R.string.extension_activity_app_string_2)
            3 -> getAppString(R.string.extension_activity_app_string)
            else -> getAppString(R.string.extension_activity_text)
        }
    }

    /**
     * Left empty; there is no cached state here to rebuild.
     */
    override fun invalidate() {

    }
}
