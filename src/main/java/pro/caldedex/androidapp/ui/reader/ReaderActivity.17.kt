/*
 * Hosts the reader screen: it wires a debounced in-page search to the reader fragment and handles
 * toolbar clicks. It reports on teardown whether an offline visit counts as read. Search results
 * flow back through a callback that updates the counter and enables or disables the two navigation
 * buttons. The fragments array and currentFragmentIndex are shared by the lifecycle callbacks.
 * onResume refreshes screens, onStop asks the first article for its scroll position, and onDestroy
 * posts a read event.
 */
package pro.caldedex.androidapp.ui.reader

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.VisitEngineReadEvent
import pro.caldedex.androidapp.databinding.ActivityReaderBinding
import unnamed.AppUtils
import unnamed.ArticleFragment
import unnamed.BaseActivity
import unnamed.EventBus
import unnamed.NavigationHelper
import unnamed.ReaderNavigator
import unnamed.ResultWrapper
import unnamed.ScreenStateHolder
import unnamed.UserPrefs
import unnamed.ValueProvider
import unnamed.textChanges

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {

    var viewBinding: ActivityReaderBinding? = null
    var screenState: ScreenStateHolder? = null
    /**
     * Index into fragments that onDestroy reads to find the current article.
     */
    var currentFragmentIndex: Int = 0
    val scrollStateProvider: ValueProvider
    var viewState: Int = 0
    val backPressHandler: ValueProvider
    /**
     * Slots may be null, and each wrapper is unwrapped with getValue before use.
     */
    val fragments: Array<ResultWrapper<Fragment>?>

    fun bindListeners() {
        binding.apply {
            titleText.setOnClickListener { handleReaderClick(this@ReaderActivity, it) }
            closeButton.setOnClickListener { showNotePanel(this@ReaderActivity, it) }
            deleteButton.setOnClickListener { hideNotePanel(this@ReaderActivity, it) }
            // Runs the in-page search 200 ms after the user stops typing
            searchInput.textChanges().debounce(200L).onEach { charSequence ->
                val textValue = charSequence.toString()
                // The callback reports a zero-based position, so currentIndex 0 with totalCount 5
                // shows "1/5".
                readerFragment?.showResult(textValue) { currentIndex: Int, totalCount: Int ->
                    val hasResults = totalCount > 0
                    val hasInput = !textValue.isEmpty()
                    binding.searchCount.text = if (hasResults) {
                        "${currentIndex + 1}/$totalCount"
                    } else {
                        AppUtils.getString(2131952756)
                    }
                    // The counter shows whenever text was typed, even with zero matches.
                    binding.searchCount.visibility = AppUtils.toVisibility(hasInput)
                    // Both buttons are disabled and faded to 0.3 alpha when nothing matched.
                    binding.closeButton.isEnabled = hasResults
                    binding.closeButton.alpha = if (hasResults) 1.0f else 0.3f
                    binding.deleteButton.isEnabled = hasResults
                    binding.deleteButton.alpha = if (hasResults) 1.0f else 0.3f
                }
            }.launchIn(lifecycleScope)
            // The binding is passed along with the view so the action handler can reach the other
            // controls.
            searchInput.setOnEditorActionListener { v, actionId, event ->
                onEditorAction(this@apply, v, actionId, event)
            }
        }
    }

    /**
     * Empty override, so nothing loads through this hook.
     */
    override fun loadData() {}

    override fun onClick(v: View) {
        // Runs before the id check, so every click closes the search bar, even one on an unlisted
        // view.
        hideSearchBar()
        when (v.id) {
            R.id.reader_close_button -> finish()
            R.id.reader_note_delete -> {
                // Type 2 opens the group editor, and any other type opens the engine by its user
                // ID.
                if (readerViewModel.searchEngine.type == 2) {
                    showGroupEditor(readerViewModel.searchEngine)
                } else {
                    NavigationHelper.openSearchEngine(this@ReaderActivity, readerViewModel.searchEngine.userSearchEngineID)
                }
            }
            R.id.reader_more -> {
                val articleFragment = topReaderFragment
                // Throws if there is no top reader fragment.
                articleFragment!!.fetchPageText { tabs: List<*> ->
                    updateArticleTabsFromList(this, tabs)
                }
            }
            R.id.play_btn_icon -> dispatchStreamState()
        }
    }

    override fun onDestroy() {
        // The event is posted only when the view model is offline.
        if (!readerViewModel.isOnline) {
            // A null slot or a fragment that is not an ArticleFragment gives null, so isLoading
            // becomes false.
            val articleFragment = fragments[currentFragmentIndex]?.getValue() as? ArticleFragment
            val isLoading = articleFragment?.isLoading() ?: false
            val shouldTrack = AppUtils.isAutoReadEngine(readerViewModel.searchEngine)
            // The visit counts as read unless auto-marking is on and the page was not left mid-load in reading mode 1
            var shouldMarkAsRead = true
            if (!shouldTrack) {
                val visitCount = UserPrefs
                // With auto-marking on and reading mode 2, the result is false. In mode 1 with the
                // page still loading, it stays true.
                if (visitCount.autoMarkAsRead != 0 && (visitCount.readingMode != 1 || !isLoading)) {
                    shouldMarkAsRead = false
                }
            }
            // The event is posted whichever way the flag came out.
            EventBus.post(VisitEngineReadEvent(readerViewModel.searchEngine.userSearchEngineID, shouldMarkAsRead))
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Screens are fetched again on every resume, not just the first.
        readerViewModel.fetchScreens()
    }

    override fun onStop() {
        // Always uses slot 0, not currentFragmentIndex. getOrNull keeps an empty array from
        // throwing.
        val articleFragment = fragments.getOrNull(0)?.getValue() as? ArticleFragment
        articleFragment?.queryScrollY()
        super.onStop()
    }
}
