/*
 * Runs the home screen fragment. It switches the toolbar, tabs, icons and a more-action popup
 * between a selecting state and a normal state, opens the reader or a mark edit popup when
 * navigator callbacks fire, and throttles list refreshes while scrolling. updateSelectionUi
 * compares viewModel.isLoading with the isAttached flag, so the one-time switch work (overlay,
 * popup animation, icon enabling) runs only when the state changes, while titles and content
 * enabling are reapplied on every call. Several bindings are reached through lazies that are read
 * and cast on first use. Selection, removal and refresh callbacks go through postAction instead of
 * touching views directly.
 */
package pro.caldedex.androidapp.ui.home.container

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.bean.EngineTypeBean
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import pro.caldedex.androidapp.databinding.HeaderHomeSearchAiBinding
import pro.caldedex.androidapp.databinding.ItemHomeFooterBlankBinding
import pro.caldedex.androidapp.databinding.PopupHomeSelectedMoreActionBinding
import pro.caldedex.androidapp.ui.main.MainActivity
import unnamed.AddQuickNotePopup
import unnamed.AnimationHelper
import unnamed.ComponentFragment
import unnamed.HomeNavigator
import unnamed.MarkEditPopup
import unnamed.NavigationHelper
import unnamed.SearchEngineItem
import unnamed.SearchEngineTagsDialog
import unnamed.booleanToGoneVisibility
import unnamed.getAppString
import unnamed.tintDisabled
import unnamed.toItemList

class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(),
        HomeNavigator, View.OnClickListener {

    var filterBean: FilterAllBean? = null
    var adapter: SearchEngineTagsDialog? = null
    var actionHandler: AddQuickNotePopup? = null
    var pendingRunnable: Runnable? = null
    var delayedRunnable: Runnable? = null
    /**
     * Milliseconds of the last immediate refresh; starting at 0 makes the first scroll's elapsed
     * time huge, so that scroll refreshes at once.
     */
    var lastRefreshTime = 0L
    var markEditPopup: MarkEditPopup? = null
    var editing: Boolean = false
    /**
     * Records which state the one-time switch work last applied; updateSelectionUi flips it only
     * when it differs from viewModel.isLoading.
     */
    var isAttached: Boolean = false
    /**
     * These lazies are typed Any? and cast by their getters, so a value of another type fails with
     * ClassCastException on first read.
     */
    val layoutLazy: Lazy<Any?> = lazy { listAdapter }
    val emptyHintLazy: Lazy<Any?> = lazy { binding.emptyContainer }
    val bottomBarLazy: Lazy<Any?> = lazy { moreActionPopup }
    val childGroupLazy: Lazy<Any?> = lazy { childGroupBinding }
    /**
     * LazyThreadSafetyMode.NONE adds no locking around the first ViewModelProvider lookup.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[HomeViewModel::class.java] }
    val headerBindingLazy: Lazy<Any?> = lazy { headerBinding }
    val footerBindingLazy: Lazy<Any?> = lazy { footerBlank }
    var currentText: String? = null
    val popupBindingLazy: Lazy<Any?> = lazy { moreActionPopup }

    /**
     * Rebuilds the header for the current state; the transition blocks run once per change, the
     * rest on every call, and the type 22 title is applied last so it wins.
     */
    fun updateSelectionUi() {
        if (viewModel.isLoading) {
            // The count of vistables fills the format string, e.g. 3 entries put "3" into
            // home_selected_tip.
            binding.collapsingToolbar.title = String.format(
                    resources.getString(R.string.home_selected_tip),
                    viewModel.vistables.size.toString()
            )
            binding.bottomBar.isClickable = false
            binding.searchBinding.separator.visibility = View.GONE
            binding.toolbar.navigationIcon = null
            binding.clearIcon.visibility = View.GONE
            binding.closeIcon.visibility = View.GONE
            if (isAttached != viewModel.isLoading) {
                isAttached = true
                (getBaseActivity() as MainActivity?)?.setOverlayVisible(false)
                AnimationHelper.animateToggle(getPopupBinding().root)
                val popup = getPopupBinding()
                // When isReady, the hint runs in lifecycleScope, so it is cancelled if the
                // fragment's lifecycle is destroyed, and dismissFirstHomeAction is called right
                // after launching it.
                if (viewModel.isReady) {
                    lifecycleScope.launch { showFirstActionHint(popup) }
                    viewModel.dismissFirstHomeAction()
                } else {
                    // Otherwise the action row starts scrolled back to its left edge.
                    popup.actionsScrollView.scrollTo(0, 0)
                }
                binding.moreIcon.alpha = 0.3f
                binding.sortIcon.alpha = 0.3f
                binding.filterIcon.alpha = 0.3f
                binding.moreIcon.isEnabled = false
                binding.sortIcon.isEnabled = false
                binding.filterIcon.isEnabled = false
                tintDisabled(binding.tabTagText)
                tintDisabled(binding.tabArchiveText)
                tintDisabled(binding.tabTrashText)
                binding.tagTab.isSelected = false
                binding.archiveTab.isSelected = false
                binding.trashTab.isSelected = false
            }
            setContentEnabled(false)
            hideKeyboardDelayed()
        } else {
            // Both selectable branches hide contentFrame and the clear and close icons and set the
            // same title; they differ only in separator and bottomFrame visibility.
            if (currentType().isSelectableType()) {
                binding.bottomBar.isClickable = true
                if (isSelectionBarHidden()) {
                    binding.searchBinding.separator.visibility = View.VISIBLE
                    binding.bottomFrame.visibility = View.VISIBLE
                    binding.contentFrame.visibility = View.GONE
                    binding.clearIcon.visibility = View.GONE
                    binding.closeIcon.visibility = View.GONE
                    binding.collapsingToolbar.title = this@HomeContainerFragment.getString(
                            R.string.home_selection_mode_title, viewModel.title
                    )
                } else {
                    binding.searchBinding.separator.visibility = View.GONE
                    binding.bottomFrame.visibility = View.GONE
                    binding.contentFrame.visibility = View.GONE
                    binding.clearIcon.visibility = View.GONE
                    binding.closeIcon.visibility = View.GONE
                    binding.collapsingToolbar.title = this@HomeContainerFragment.getString(
                            R.string.home_selection_mode_title, viewModel.title
                    )
                }
            } else {
                binding.bottomFrame.visibility = View.GONE
                binding.contentFrame.visibility = View.GONE
                binding.collapsingToolbar.title = viewModel.title
            }
            // Mirror of the entering block: undoes alpha, enabling and tint, then refreshes the
            // filter header only on this transition.
            if (isAttached != viewModel.isLoading) {
                isAttached = false
                (getBaseActivity() as MainActivity?)?.setOverlayVisible(true)
                AnimationHelper.animateToggle(getPopupBinding().root)
                binding.moreIcon.alpha = 1f
                binding.sortIcon.alpha = 1f
                binding.filterIcon.alpha = 1f
                binding.moreIcon.isEnabled = true
                binding.sortIcon.isEnabled = true
                binding.filterIcon.isEnabled = true
                binding.tabTagText.clearColorFilter()
                binding.tabArchiveText.clearColorFilter()
                binding.tabTrashText.clearColorFilter()
                updateFilterHeader()
            }
            setContentEnabled(true)
        }
        // The icon is hidden while isLoading; the margin update is posted so it runs after the
        // view handles the new visibility.
        binding.toolbar.findViewById<View>(R.id.icon).run {
            visibility = booleanToGoneVisibility(!viewModel.isLoading)
            post { updateTitleMargin(this@HomeContainerFragment, this) }
        }
        binding.backgroundImage.visibility = booleanToGoneVisibility(!viewModel.isLoading)
        if (currentType() == 22) {
            binding.collapsingToolbar.title = getAppString(R.string.home_none_tag_title)
        }
    }

    /**
     * True only for a selectable type whose bottomBar is INVISIBLE or GONE.
     */
    fun isSelectionBarHidden(): Boolean { return (currentType().isSelectableType() && binding.bottomBar.visibility != View.VISIBLE) }
    fun getPopupBinding(): PopupHomeSelectedMoreActionBinding = popupBindingLazy.value as PopupHomeSelectedMoreActionBinding

    /**
     * Exactly five type codes count as selectable; 22 is one of them and also gets its own title.
     */
    fun Int.isSelectableType(): Boolean {
        return this == 13
                || this == 16
                || this == 18
                || this == 14
                || this == 22
    }

    override fun onMarkClick(engineId: String, markId: String) {
        // Only SearchEngineItem entries are kept, and a null titleText becomes an empty string so
        // the list keeps one entry per item.
        val titles = viewModel.items.filterIsInstance<SearchEngineItem>().map { it.titleText ?: "" }
        NavigationHelper.openReaderWithMark(requireContext(), engineId, markId, titles = titles, pageNo = viewModel.pageNo)
    }

    // Refreshes at most once every 16 ms; calls in between are deferred to the end of that window.
    override fun onScrollChanged() {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastRefreshTime

        // Example: last refresh at 1000 and a call at 1010 gives elapsed 10, so doRefresh is
        // posted with a 6 ms delay.
        if (elapsed >= 16) {
            refreshList()
            lastRefreshTime = currentTime
        } else {
            // Removing the earlier runnable keeps at most one deferred refresh pending; the
            // deferred path leaves lastRefreshTime unchanged.
            delayedRunnable?.let { binding.recyclerView.removeCallbacks(it) }
            delayedRunnable = Runnable { doRefresh(this) }
            binding.recyclerView.postDelayed(delayedRunnable!!, 16 - elapsed)
        }
    }

    override fun showMarkEditPopup(homeData: List<*>, position: Int, edit: Boolean) {
        // Item data is converted with toItemList; each popup callback forwards to a fragment
        // handler, some with the fragment passed in.
        val popup = MarkEditPopup(
            this.requireContext(),
            homeData.toItemList(),
            position,
            edit,
            0,
            true,
            null,
            { mark: Mark -> onPopupMarkChanged(mark) },
            { mark: Mark -> onPopupMarkRemoved(mark) },
            { onPopupClosed() },
            { engineMark: MarkWithSearchEngine -> onPopupEngineMarkClick(this, engineMark) },
            { mark: Mark, text: String, first: Int, second: Int ->
                onPopupMarkEngineSelected(this, mark, text, first, second)
            }
        )
        popup.show()
        // The shown popup is stored so other code can reach it; a later call replaces the
        // reference.
        markEditPopup = popup
    }

    override fun onMarkChanged(mark: Mark, position: Int) {}
    /**
     * The view model leaves select mode before the UI is recomputed, so updateSelectionUi and
     * refreshSelectionBar read the new state.
     */
    override fun onExitSelectMode() { viewModel.exitSelectMode(); updateSelectionUi(); refreshSelectionBar() }
    override fun onTitleChanged() { binding.collapsingToolbar.title = viewModel.title }
    /**
     * postAction defers the work; the position is captured now and applied later.
     */
    override fun onItemSelected(position: Int) { postAction { applyItemSelected(this, position) } }
    override fun onItemsRemoved(index: Int, size: Int) { postAction { applyItemsRemoved(this, index, size) } }
    override fun onContentRefresh() { postAction { notifyContentChanged(this) } }

    fun getHeaderBinding(): HeaderHomeSearchAiBinding = headerBindingLazy.value as HeaderHomeSearchAiBinding
    /**
     * Returns false for an empty list.
     */
    fun List<EngineTypeBean>.hasSelectedEngine(): Boolean { return any { it.isSelected } }
    /**
     * Alias for viewDataBinding; reading it before the view binding exists depends on
     * ComponentFragment.
     */
    val binding: FragmentHomeBinding get() = viewDataBinding
    fun getFooterBinding(): ItemHomeFooterBlankBinding = footerBindingLazy.value as ItemHomeFooterBlankBinding
}
