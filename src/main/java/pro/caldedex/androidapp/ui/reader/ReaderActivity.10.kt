/*
 * Runs part of the reader screen: it slides the TTS player's bottom margin when the bottom bar
 * shows or hides, hands loaded HTML and retries to the view model and navigation helpers, runs
 * menu actions behind a membership check, and repaints the reader chrome from a light or dark
 * ReaderTheme. One ReaderViewModel, held lazily in debounceFlow, is shared by getViewModel and the
 * HTML and menu handlers. animateBottomMargin does nothing until ttsPlayView is assigned, and it
 * cancels any running margin animation before storing a new one in animator.
 */
package pro.caldedex.androidapp.ui.reader

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.caldedex.framework.utils.ThemeModeUtil
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.ActionBean
import pro.caldedex.androidapp.helper.ReaderTheme
import unnamed.BaseActivity
import unnamed.Dimens
import unnamed.IntRange2
import unnamed.MembershipHelper
import unnamed.NavigationHelper
import unnamed.NotificationToasts
import unnamed.ReaderNavigator
import unnamed.ReaderThemes
import unnamed.ResourceUtils
import unnamed.SearchEngineHelper
import unnamed.TtsPlayView

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {
    val debounceFlow by lazy { ReaderViewModel() }
    /**
     * Holds the accent color from the last applyReaderTheme call, and stays 0 until that call
     * runs.
     */
    private var filterColor: Int = 0
    private var currentPage: Int = 0
    /**
     * Read once on first access, so later animated margins do not change it; falls back to 0 when
     * the layout params have no margins.
     */
    val defaultBottomMargin: Int by lazy {
        (ttsPlayView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    }
    lateinit var ttsPlayView: TtsPlayView
    private var animator: ValueAnimator? = null

    /**
     * 根据底部栏是否显示，以动画调整 ttsPlayView 的底部边距
     */
    fun animateBottomMargin(showBottomBar: Boolean) {
        // Must return before reading defaultBottomMargin, because that lazy block touches
        // ttsPlayView and would throw while the lateinit is unset.
        if (!::ttsPlayView.isInitialized) return

        // Read before any animation runs, so the lazy value holds the original margin.
        val originalMargin = defaultBottomMargin
        // Showing the bar moves to lazyIndex, and hiding it goes back to the margin captured on
        // first access.
        val targetMargin = if (showBottomBar) lazyIndex else originalMargin
        val layoutParams = ttsPlayView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val startMargin = layoutParams.bottomMargin
        // Hiding twice in a row lands here and starts no animator.
        if (startMargin == targetMargin) return

        // Stops the previous animation so that two update listeners never write the margin at
        // once.
        animator?.cancel()
        // Starts from the live margin, so a reversal mid-slide continues smoothly: a 40 to 100
        // slide cancelled at 70 begins the next slide at 70.
        animator = ValueAnimator.ofInt(startMargin, targetMargin).apply {
            duration = 200
            addUpdateListener { animator: ValueAnimator ->
                val margin = animator.animatedValue as Int
                layoutParams.bottomMargin = margin
                // Setting layoutParams again requests a relayout, which makes the new margin
                // visible.
                ttsPlayView.layoutParams = layoutParams
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clears the field only if it still points to this animation, so a late
                    // callback from a replaced animator cannot drop the newer one.
                    if (animator == animation) {
                        animator = null
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (animator == animation) {
                        animator = null
                    }
                }
            })
            start()
        }
    }

    override fun onHtmlLoaded(
        html: String,
        htmlContent: String,
    ) {
        // Stores the content before navigating, so the page opened next can read it from
        // dataManager.
        debounceFlow.dataManager.htmlCacheData = htmlContent
        NavigationHelper.openReaderPage(
            this,
            currentPage,
            SearchEngineHelper.buildArchiveUrl(debounceFlow.searchEngine),
        )
    }

    override fun onRetry() {
        // Shows the toast first, then reloads the article only if a top reader fragment exists.
        NotificationToasts.showResToast(this, R.string.sniffer_fail_tip_ad)
        getTopReaderFragment()?.reloadArticle()
    }

    override fun getViewModel(): ReaderViewModel = debounceFlow

    /**
     * 处理菜单事件
     */
    fun handleMenuAction(bean: ActionBean) {
        // Every menu action is gated here, and a true result from checkFeature ends the call.
        if (MembershipHelper.checkFeature(this, getString(R.string.reader_member_feat_tip))) {
            return
        }
        // Actions are matched by string resource id, and a name that matches none of them does
        // nothing.
        if (bean.name == R.string.open_origin_link) {
            NavigationHelper.openAction(this, 1, debounceFlow.searchEngine.targetURL)
        } else if (bean.name == R.string.option_in_alt) {
            NavigationHelper.openAltAction(this)
        } else if (bean.name == R.string.option_in_browser) {
            NavigationHelper.openAction(this, 2, debounceFlow.searchEngine.targetURL)
        }
    }

    /**
     * apply背景和文字颜色
     */
    fun applyReaderTheme() {
        // The light theme is chosen only when dark mode is off.
        val isLight = !ThemeModeUtil.isDarkMode(getContext())
        val theme: ReaderTheme = ReaderThemes.themeFor(isLight)
        val bgColor = Color.parseColor(theme.backgroundColor)
        // windowinsets 状态栏自动添加背景的view
        val statusView = window.decorView.findViewWithTag<View>("WindowInsetsHandler_StatusBar")
        statusView?.setBackgroundColor(bgColor)

        // windowinsets 导航栏自动添加背景的view
        val navigationView = window.decorView.findViewWithTag<View>("WindowInsetsHandler_NavigationBar")
        navigationView?.setBackgroundColor(bgColor)

        binding.headerBar.setBackgroundColor(bgColor)
        binding.contentArea.setBackgroundColor(bgColor)
        binding.footerBar.setBackgroundColor(bgColor)
        binding.pageBackground.background =
            ResourceUtils.loadDrawable(this, R.drawable.vw_grad_top_reader)
        binding.toolbarBackground.background =
            ResourceUtils.loadDrawable(this, R.drawable.vw_grad_top_reader)

        val textColor = Color.parseColor(theme.textColor)
        binding.chapterIcon.setColorFilter(textColor)
        binding.titleText.setTextColor(textColor)
        binding.subtitleText.setTextColor(textColor)
        binding.backIcon.setColorFilter(textColor)
        // 底部提示等文本
        val indicator = binding.pageIndicatorGroup
        indicator.topIV.setColorFilter(Color.parseColor(theme.secondaryColor))
        indicator.bottomIV.setColorFilter(Color.parseColor(theme.secondaryColor))

        indicator.topTV.setTextColor(Color.parseColor(theme.secondaryColor))
        indicator.bottomTV.setTextColor(Color.parseColor(theme.secondaryColor))

        // Kept in the field and used again below for the icons and the menu stroke.
        filterColor = Color.parseColor(theme.accentColor)

        binding.closeIcon.setColorFilter(filterColor)
        binding.moreIcon.setColorFilter(filterColor)
        // ✅ 圆角半径
        val radius = Dimens.dp(12)
        // ✅ 背景色
        val menuContainer: View = binding.menuContainer
        val background = GradientDrawable().apply {
            setColor(bgColor)
            cornerRadius = radius
            // At density 3.0, 3.0 times 0.5 truncates to 1, and that value is passed with 1 to
            // IntRange2.strokeWidth.
            val width = IntRange2.strokeWidth((resources.displayMetrics.density * 0.5f).toInt(), 1)
            // The stroke uses the accent's RGB at alpha 36 out of 255.
            setStroke(width, Color.argb(36, Color.red(filterColor), Color.green(filterColor), Color.blue(filterColor)))
        }
        menuContainer.background = background

        // ✅ 关键：圆角生效
        binding.menuContainer.outlineProvider = CornerOutlineProvider(radius)
        binding.menuContainer.clipToOutline = true
        binding.menuContainer.elevation = Dimens.dp(10)

        // Shadow colors can only be set on API 28 and above, and older devices keep the default
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val spotColor =
                if (theme.isDarkShadow) Color.argb(0x58, 0x19, 0x19, 0x19) else Color.argb(0xA0, 0, 0, 0)
            val ambientColor =
                if (theme.isDarkShadow) Color.argb(0x24, 0x19, 0x19, 0x19) else Color.argb(0x5A, 0, 0, 0)
            binding.menuContainer.outlineSpotShadowColor = spotColor
            binding.menuContainer.outlineAmbientShadowColor = ambientColor
        }

        // The page indicator and count use the same secondary color as the indicator group.
        binding.pageIndicator.setTextColor(Color.parseColor(theme.secondaryColor))
        binding.pageCount.setTextColor(Color.parseColor(theme.secondaryColor))
    }
}
