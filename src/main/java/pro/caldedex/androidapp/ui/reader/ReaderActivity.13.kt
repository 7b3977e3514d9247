/*
 * Hosts the reader screen: it resolves a search engine from intent extras, hands it to the view
 * model, and then drives the ask-AI layout, a chapter bar and tab switching. initData runs first
 * and finishes the activity when no engine can be identified. updateControllerState chooses
 * between showing the controller bar and hiding it through hideChapterBar. selectTab gates tabs 1
 * and 2 behind handleBackIfBlocked, and tab 2 also behind a membership check.
 */
package pro.caldedex.androidapp.ui.reader

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import unnamed.ArticleViewState
import unnamed.BaseActivity
import unnamed.Dimens
import unnamed.MembershipHelper
import unnamed.ReaderNavigator
import unnamed.ResultFactory
import unnamed.SearchEngineEditView
import unnamed.SearchEngineHelper
import unnamed.SelectionLists

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {
    /**
     * Holds -1 when the intent carries no share-image index.
     */
    var pendingIndex: Int = -1

    /**
     * Only hideChapterBar clears this flag; while it is set, updateControllerState with
     * progressOnly updates only the progress.
     */
    var animating = false
    var markId: String? = null

    lateinit var chapterBar: SearchEngineEditView
    var layoutIndex = 0
    var translationOffset = 0f

    override fun getLayoutId() = R.layout.activity_reader

    override fun initData(savedInstanceState: Bundle?) {
        markId = intent.getStringExtra("intent_markId")
        pendingIndex = intent.getIntExtra("intent_share_image_index", -1)

        var searchEngine = JsonTools.json2BeanObject(
            intent.getStringExtra("intent_searchengine"),
            SearchEngine::class.java
        ) as SearchEngine?

        if (searchEngine?.userSearchEngineID.isNullOrBlank()) {
            // An engine whose user id is blank is handled as if no engine were passed.
            searchEngine = null
        }

        var engineId = intent.getStringExtra("intent_engineID")
        if (searchEngine == null && engineId.isNullOrBlank()) {
            finish()
            return
        }

        // The engineID extra wins; otherwise the parsed engine's id is used, and the empty string
        // only when both are missing, which the check above already excludes.
        readerViewModel.loadEngine(engineId ?: searchEngine?.userSearchEngineID ?: "", searchEngine)

        // A recreation caused by a configuration change also reloads the reader content.
        if (recreateByConfigChanged) {
            readerViewModel.reloadReader()
        }
    }

    /**
     * Keys 0, 1 and 2 are added only for features the engine supports, so an engine that supports
     * only summaries yields a single item with key 1.
     */
    fun buildMenuItems(): List<Any> {
        val searchEngine = getViewModel().getSearchEngine()
        val allList: MutableList<Any> = SelectionLists.createList()
        if (SearchEngineHelper.supportsType(searchEngine)) {
            allList.add(ResultFactory.createItem(0, SearchEngineHelper.getTypeTitle(searchEngine)))
        }
        if (SearchEngineHelper.supportsSummary(searchEngine)) {
            allList.add(ResultFactory.createItem(1, getString(R.string.ai_overlay_summary_status)))
        }
        if (SearchEngineHelper.supportsTag(searchEngine)) {
            allList.add(ResultFactory.createItem(2, getString(R.string.ai_overlay_tag)))
        }
        return SelectionLists.finish(allList)
    }

    override fun getBindingVariable() = 1

    override fun getContext(): Activity = this

    fun hideChapterBar() {
        val chapterLayout = binding.chapterLayout
        // Nothing happens when the flag is clear and the layout is already not visible.
        if (!animating && chapterLayout.visibility != View.VISIBLE) {
            return
        }
        animating = false
        // The counter is bumped before cancelling, so the end action of any earlier animation
        // carries an older index than the current one.
        val index = ++layoutIndex
        chapterLayout.animate().cancel()
        val target = this
        // Fades the layout out and moves it 30dp above translationOffset over 220 ms, then passes
        // the captured index to hideLayoutIfCurrent.
        chapterLayout.animate()
            .alpha(0f)
            .translationY(translationOffset - Dimens.dpToPx(30))
            .setDuration(220)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { hideLayoutIfCurrent(index, target, chapterLayout) }
            .start()
    }

    fun updateControllerState(progressOnly: Boolean) {
        val readerFragment = readerFragment
        val viewState = readerFragment?.viewState
        // A missing fragment or view state is treated the same as an Unavailable controller.
        if (viewState == null || viewState.getControllerState() == ArticleViewState.ControllerState.Unavailable) {
            binding.askAiLayout.visibility = View.GONE
            hideChapterBar()
            return
        }

        binding.askAiLayout.visibility = View.VISIBLE
        adjustToolbarLayout()

        if (viewState.hasController() && isControllerReady(viewState)) {
            // A progress-only refresh skips showControllerBar, but only while the flag is set.
            if (progressOnly && animating) {
                updateProgress(viewState)
                return
            }
            showControllerBar(viewState)
            return
        }

        // Reached when the controller is missing or isControllerReady reports false.
        hideChapterBar()
    }

    fun selectTab(index: Int) {
        // Runs on every call, even for an index outside 0 to 2 or a blocked switch.
        hideSearchBar()
        when (index) {
            0 -> {
                showContent(0)
                updateReaderUi()
            }

            1 -> {
                if (handleBackIfBlocked()) {
                    return
                }
                showContent(1)
                updateReaderUi()
            }

            2 -> {
                if (handleBackIfBlocked()) {
                    return
                }
                // When checkFeature returns true, tab 2 is not shown.
                if (MembershipHelper.checkFeature(
                        this,
                        getString(R.string.pro_membership_common)
                    )
                ) {
                    return
                }
                showContent(2)
                updateReaderUi()
            }
        }
    }
}
