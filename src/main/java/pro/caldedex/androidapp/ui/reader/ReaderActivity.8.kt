/*
 * Runs the reader screen. It stacks padded page containers, builds a fragment for each page index,
 * slides and fades a chapter bar, clears an in-page search panel and opens share and translation
 * popups. moveChapterBar and showChapterBar share isFooterVisible, bottomBarTranslationY and
 * chapterBarAnimationIndex. Before each animation starts, it takes a fresh id from the counter and
 * hands that id to its end callback.
 */
package pro.caldedex.androidapp.ui.reader

import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.caldedex.data.entity.SearchEngine
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.databinding.ActivityReaderBinding
import unnamed.ArticleViewState
import unnamed.BaseActivity
import unnamed.Dimens
import unnamed.FragmentSlot
import unnamed.InsightPopup
import unnamed.LanguageToggleView
import unnamed.LazyValue
import unnamed.PopupAnim
import unnamed.Popups
import unnamed.ReaderArticleFragment
import unnamed.ReaderNavigator
import unnamed.ReaderTask
import unnamed.SearchEngineHelper
import unnamed.ShareCardView
import unnamed.SystemInfoStore
import unnamed.WebPageFragment
import unnamed.gone

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {

    /**
     * Only showChapterBar sets this to true. moveChapterBar reads it to pick the target alpha.
     */
    private var isFooterVisible = false
    private var chapterBarAnimationIndex = 0
    /**
     * Resting offset from the last moveChapterBar call. showChapterBar uses it as its baseline.
     */
    private var bottomBarTranslationY = 0f
    private var contentVisible = false

    lateinit var binding: ActivityReaderBinding

    private var aiDialog: InsightPopup? = null
    private var pendingTask: ReaderTask? = null

    // 当前正在显示的页面索引
    var currentIndex = 0

    private val lazyStore: LazyValue
    private val layoutReadyLazy: LazyValue
    private val fragments: Array<FragmentSlot?>

    fun moveChapterBar(show: Boolean) {
        val toolbar = binding.toolbar
        // Falls back to the layout-params height while the toolbar is still unmeasured. For
        // example, if Dimens.dp(24) gives 72 px, a 168 px toolbar hides at -96.
        val height = (if (toolbar.height > 0) toolbar.height else toolbar.layoutParams.height).toFloat()
        // 隐藏时把栏向上移出，只留出 24dp
        bottomBarTranslationY = if (show) 0f else -height + Dimens.dp(24)
        val bottomBar = binding.chapterBar
        // A bar that is not visible jumps straight to the new offset, so a later showChapterBar
        // starts from the right baseline.
        if (bottomBar.visibility != View.VISIBLE) {
            bottomBar.translationY = bottomBarTranslationY
            return
        }
        val animationId = ++chapterBarAnimationIndex
        val visible = isFooterVisible
        val hidden = !visible
        // Cancels any running animation so that it cannot finish on top of the new one. The hidden
        // flag is captured now, before the animation ends.
        bottomBar.animate().cancel()
        val animator = bottomBar.animate().translationY(bottomBarTranslationY)
        animator.alpha(if (visible) 1f else 0f)
            .setDuration(300L)
            .withEndAction { onChapterBarMoved(animationId, this, bottomBar, hidden) }
            .start()
    }

    fun hideSearchBar() {
        val binding = binding

        // Does nothing if the panel is already hidden.
        if (binding.sidePanel.visibility == View.VISIBLE) {
            // 用空查询清除页面内搜索
            getSearchablePage()?.search("") { current, total -> onSearchCleared(current, total) }

            binding.searchInput.text = null
            KeyboardUtils.hideSoftInput(binding.searchInput)
            binding.sidePanel.gone()
        }
    }

    fun refreshNotesIfVisible() {
        val page = findLastTypedFragment()
        // Refreshes only when the topmost typed fragment is resumed and getMode() returns 1.
        if (page != null && page.isResumed && page.getMode() == 1) {
            vm().startReading()
        }
    }

    /**
     * 显示分享卡片弹窗
     */
    fun showShareDialog() {
        // Builds a new card on each call because the popup is destroyed on dismiss.
        val shareCard = ShareCardView(mContext, vm().searchEngine, vm().dataManager.token)
        Popups.Builder(mContext)
            .shadowBackground(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .animation(PopupAnim.DEFAULT)
            .destroyOnDismiss(true)
            .asCustom(shareCard)
            .show()
    }

    override fun isLocked() = true

    fun addPageView(index: Int): View {
        // 非首页需要为顶部栏和底部栏留出空间
        val y = if (index != 0) SystemInfoStore.statusBarHeight() + Dimens.dp(56) else 0
        val bottom = if (index != 0) SystemInfoStore.statusBarHeight() + Dimens.dp(49) else 0
        val next = FrameLayout(getContext()).apply {
            this.id = View.generateViewId()
            setPadding(0, y, 0, bottom)
        }
        // -1 means MATCH_PARENT. Containers stack in pageView in the order they are added.
        binding.pageView.addView(next, FrameLayout.LayoutParams(-1, -1))
        return next
    }

    fun showStatusBar() {
        // API 30 and later use the insets controller. Older versions reset systemUiVisibility to
        // 0, which clears every flag, not only the status bar one.
        if (Build.VERSION.SDK_INT >= 30) {
            window.decorView.windowInsetsController?.show(WindowInsets.Type.statusBars())
        } else {
            window.decorView.systemUiVisibility = 0
        }
    }

    override fun isSwipeEnabled() = true

    fun isLayoutReady(): Boolean = layoutReadyLazy.value as Boolean

    fun getTopReaderFragment(): ReaderArticleFragment? =
        supportFragmentManager.fragments.asReversed().firstOrNull { it is ReaderArticleFragment }
                as? ReaderArticleFragment

    fun showChapterBar(controller: ArticleViewState) {
        bindController(controller)
        val bottomBar = binding.chapterBar
        // bindController has already run, so a repeated call rebinds the controller but skips the
        // animation.
        if (isFooterVisible) return
        isFooterVisible = true
        val animationId = ++chapterBarAnimationIndex
        val baseline = bottomBarTranslationY
        bottomBar.animate().cancel()
        bottomBar.alpha = 0f
        // Starts 30dp above the baseline and fully transparent, then settles into place over 220
        // ms with deceleration.
        bottomBar.translationY = baseline - Dimens.dpToPx(30)
        bottomBar.visibility = View.VISIBLE

        bottomBar.animate()
            .alpha(1f)
            .translationY(baseline).setDuration(220L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction { onChapterBarShown(animationId, this, bottomBar) }
            .start()
    }

    override fun isContentVisible(): Boolean {
        return contentVisible
    }

    fun createFragment(engine: SearchEngine, index: Int, markId: String?): Fragment? =
        when (index) {
            0 -> ReaderArticleFragment.newInstance(engine.userSearchEngineID, markId)
            1 -> WebPageFragment.newInstance(engine.targetURL, engine.title, 1)
            2 -> WebPageFragment.newInstance(SearchEngineHelper.buildUrl(engine), engine.title, 2)
            3 -> createSearchFragment(engine, engineType(engine))
            else -> null
        }

    override fun getStatusBarColorRes(): Int = 2131100705

    fun postHtml(html: String) {
        // Hops to the UI thread, so this can be called from any thread.
        runOnUiThread { applyHtml(this, html) }
    }

    fun showMenuDialog() {
        // Returns silently when there is no reader fragment or it has no view state.
        val readerFragment = getReaderFragment() ?: return
        val viewState = readerFragment.getViewState() ?: return
        Popups.Builder(this)
            .atView(binding.prevButton)
            .destroyOnDismiss(true)
            .asCustom(
                LanguageToggleView(
                    this,
                    { lang -> translateTo(viewState, lang) },
                    { expanded -> onTranslateToggled(viewState, this, expanded) })
            ).show()
    }

    override fun onPageShown() {
        super.onPageShown()
        // Only slot 0 is refreshed. getOrNull tolerates an empty array, and the delayed callback
        // runs 600 ms later.
        val fragment = fragments.getOrNull(0)?.get() as Fragment?
        (fragment as? ReaderArticleFragment)?.refresh()
        window.decorView.postDelayed({ afterPageShown(this) }, 600L)
    }

    /**
     * Unlike onPageShown, this indexes directly, so an out-of-range currentIndex throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getCurrentFragment(): Fragment? = fragments[currentIndex]?.get() as Fragment?

}
