/*
 * Runs the reader screen. It registers itself as the view model's navigator, pads the header and
 * footer around the system bars, and fills a single-row grid whose items split 60 spans. It also
 * connects a page-turning view to that grid and to fragmentAdapter. binding is lateinit and is
 * assigned only in initPageBinding, so that call must come before initView. The page view's
 * callbacks share lastIndex: prepare-next sets it, and both get-next-view and a cancelled
 * translation read it.
 */
package pro.caldedex.androidapp.ui.reader

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.databinding.ActivityReaderBinding
import unnamed.BaseActivity
import unnamed.ChunkPlaybackController
import unnamed.Dimens
import unnamed.GridAdapter2
import unnamed.LayoutFitter
import unnamed.NotificationToasts
import unnamed.ReaderNavigator
import unnamed.SearchEngineHelper
import unnamed.SystemInfoStore
import unnamed.TtsPlayView
import unnamed.VisibilityUtils
import unnamed.getStatusBarHeight

class ReaderActivity :
    BaseActivity<ActivityReaderBinding, ReaderViewModel>(),
    Consts, ReaderNavigator,
    View.OnClickListener {
    lateinit var binding: ActivityReaderBinding
    private var adapter: GridAdapter2? = null
    private lateinit var ttsPlayView: TtsPlayView
    private var currentIndex = 0
    private var lastIndex = 0

    override fun initPageBinding() {
        readerViewModel.setNavigator(this)
        binding = viewDataBinding
    }

    override fun initView() {
        // The fade-in runs only when the layout is ready or playback is idle. The decor view
        // starts fully transparent, waits 300 ms, fades in over 200 ms, and then sets the window
        // background.
        if (isLayoutReady || ChunkPlaybackController.getInstance().isPlaybackIdle()) {
            window.decorView.let { decorView ->
                decorView.alpha = 0f
                decorView.animate()
                    .setDuration(200)
                    .setStartDelay(300)
                    .alpha(1f)
                    .withEndAction { setWindowBackground() }
                    .start()
            }
        }

        binding.headerLayout.let { headerLayout ->
            val topInset = headerLayout.getStatusBarHeight()
            headerLayout.setPadding(
                0, topInset, 0, 0
            )
            // The header grows by the status bar inset, so its 56 dp content area stays below the
            // padding.
            headerLayout.layoutParams.height = Dimens.dp(56) + topInset
            // Assigning the same params object again makes the view pick up the changed height.
            headerLayout.layoutParams = headerLayout.layoutParams
        }
        binding.footerLayout.let { footerLayout ->
            footerLayout.setPadding(
                0, 0, 0, SystemInfoStore.getNavigationBarHeight()
            )
            // The footer padding is applied three times: now, after the next layout pass, and one
            // second later.
            footerLayout.post { applyBottomPadding(footerLayout) }
            footerLayout.postDelayed({ applyBottomPaddingShown(footerLayout) }, 1000)
        }

        applyReaderTheme()
        LayoutFitter.fit(binding.root)


        adapter = GridAdapter2(readerViewModel.statusLiveData.value, mContext)
        GridLayoutManager(mContext, 60).let { layoutManager ->
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The 60 spans are shared evenly by all items in the row
                override fun getSpanSize(position: Int): Int {
                    var spanSize = 60
                    // Integer division drops any remainder. With 7 items each gets 8 spans, using
                    // 56 of 60. With no items a lone position gets the full row.
                    if (adapter!!.itemCount > 0) {
                        spanSize = 60 / adapter!!.itemCount
                    }
                    return spanSize
                }
            }
            binding.recyclerView.let { recyclerView ->
                recyclerView.adapter = adapter
                recyclerView.layoutManager = layoutManager
            }
        }

        binding.pageView.let {
            it.setEnableArticleSwitch(readerViewModel.hasMarks())
            it.setGetCurtView { fragmentAdapter!!.getCurrentView() }
            it.setGetNextView {
                // This is null when the item at lastIndex has no bound view holder.
                adapter!!.getItemViewHolder(lastIndex)?.itemView
            }
            it.setOnCanScrollVertical { dir -> canScrollVertical(dir) }
            it.setOnTranslationStart { closeReader() }
            // A cancelled turn rebinds the item that was prepared as the next view.
            it.setOnTranslationEnd { isNext, isCancel ->
                if (isCancel) adapter!!.notifyItemChanged(lastIndex)
            }
            it.setOnPrepareNextView {
                var curPosition = fragmentAdapter!!.getPage()
                // When the flag is true, page 4 makes lastIndex 5.
                lastIndex =
                    if (it) curPosition + 1
                    else curPosition - 1
                // When the flag is false, lastIndex points at the previous page and that item is
                // rebound.
                adapter!!.notifyItemChanged(lastIndex)
            }
            it.setGetCurIndex { getPosition() }
        }
        ttsPlayView = TtsPlayView(this)
        ttsPlayView.attachTo(binding.toolbar)
        // The scroll request is dropped unless the top fragment exists and is resumed.
        ttsPlayView.setScrollToCurrentReading {
            withResumedFragment { checkSearchEngine() }
        }

        animateBottomMargin(true)
    }

    override fun updateArticleTab(isArticleReady: Boolean) {
        "updateArticleTab: $isArticleReady"
        // Nothing happens for other engines. For article engines, the first page is shown 300 ms
        // later, whether a fragment was removed or a toast was shown.
        if (SearchEngineHelper.isArticleEngine(readerViewModel.searchEngine)) {
            if (topReaderFragment != null) removeFragment(0)
            else NotificationToasts.showToast(this, R.string.no_article_for_page)
            binding.statusText.postDelayed({ showFirstPage() }, 300)
        }
    }

    fun withResumedFragment(callBack: (Fragment) -> Unit) {
        topReaderFragment?.let { fragment ->
            if (fragment.isResumed) {
                callBack.invoke(fragment)
            }
        }
    }

    fun updateBottomBarVisibility() {
        // && binds tighter than ||, so the icon shows for two-tab engines at index 0 or 1, or
        // one-tab engines at index 0.
        binding.moreIcon.visibility = VisibilityUtils.visibleIf(
            SearchEngineHelper.isTwoTabEngine(readerViewModel.searchEngine)
                    && currentIndex < 2
                    || SearchEngineHelper.isOneTabEngine(readerViewModel.searchEngine)
                    && currentIndex < 1
        )
    }

}
