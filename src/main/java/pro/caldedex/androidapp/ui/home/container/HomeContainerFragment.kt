/*
 * Drives one list screen: the arguments from newInstance (title, home type, data, back title)
 * decide which toolbar, search bar and headers show, and updateTitle asks
 * HomeViewModel.applyFilter for the rows, which return through the itemsLive observer into
 * onMarksChanged and MultiTypeGridAdapter. HomeViewModel calls back through the HomeNavigator
 * overrides, which mostly redraw rows, switch the loading, content and empty states, or open
 * dialogs. Selection state is shared with the model: viewModel.isLoading marks selection mode
 * here, selectedItems holds the picked rows, and updateSelectionUi with refreshSelectionBar redraw
 * the toolbar and the floating action bar from both. For home type 22 a header streams an AI
 * answer, redrawn by updateSearchHeader on each aiAnswerChanged. onViewCreated fixes the setup
 * order, and some of its later steps replace click listeners that earlier steps set.
 */
package pro.caldedex.androidapp.ui.home.container

import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.callback.CardEditCallBack
import pro.caldedex.androidapp.adapter.tree.TreeData
import com.caldedex.data.bean.TagWithSearchEngine
import pro.caldedex.androidapp.manager.RouterManager
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import unnamed.ComponentFragment
import unnamed.MarkEditPopup
import unnamed.SearchEngineEditView
import unnamed.SearchEngineTagsDialog
import unnamed.booleanToGoneVisibility
import unnamed.AddQuickNotePopup
import unnamed.MarkdownMatcher
import pro.caldedex.androidapp.ui.home.HomeNavigator
import pro.caldedex.androidapp.ui.home.HomeViewModel
import unnamed.GroupPickerDialog
import android.view.LayoutInflater
import com.caldedex.data.bean.MarkWithSearchEngine
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import com.caldedex.data.entity.Mark
import pro.caldedex.androidapp.data.applyCardListStyle
import pro.caldedex.androidapp.databinding.HeaderHomeChildGroupBinding
import pro.caldedex.androidapp.databinding.HeaderHomeSearchAiBinding
import unnamed.MultiTypeGridAdapter
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import unnamed.VibrationHelper
import unnamed.ViewUtils
import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.NavigationHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.StackFragment
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.caldedex.framework.recycler.Vistable
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.util.KeyboardUtils
import kotlin.math.abs
import pro.caldedex.androidapp.databinding.PopupHomeSelectedMoreActionBinding
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.utils.LocaleUtils
import unnamed.gone
import androidx.core.view.children
import unnamed.focusAndSelectText
import com.caldedex.framework.recycler.SelectVistable
import com.caldedex.framework.utils.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.databinding.ItemHomeFooterBlankBinding
import unnamed.AppContexts
import unnamed.AppDatabaseHolder
import pro.caldedex.androidapp.utils.DataUtils
import unnamed.ReadStatusPopup
import unnamed.ToastUtils
import pro.caldedex.androidapp.network.repo.SearchAIResult
import unnamed.ActionHandler
import unnamed.getAppString
import unnamed.show
import kotlinx.coroutines.delay
import android.util.Log
import pro.caldedex.androidapp.utils.UserProUtils
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.caldedex.data.bean.SearchEngineWithExtras
import unnamed.dpToPx
import android.text.method.LinkMovementMethod
import com.quaravex.ktx.click
import com.lxj.xpopup.XPopup
import unnamed.BasePopup
import android.text.TextUtils
import unnamed.DateUtils
import unnamed.FilterOptionsPanel
import android.view.Gravity
import androidx.recyclerview.widget.ItemTouchHelper
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.recycler.viewmodel.HomeChildGroupViewModel
import pro.caldedex.androidapp.ui.home.FilterTypeCard
import pro.caldedex.androidapp.adapter.CommonAdapter
import pro.caldedex.androidapp.view.divider.DividerHorizonBetween
import androidx.appcompat.widget.PopupMenu
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.EventBus
import com.caldedex.data.entity.GroupBean
import com.lxj.xpopup.enums.PopupAnimation
import unnamed.ColorPickerPopup
import pro.caldedex.androidapp.utils.PopupUtils
import pro.caldedex.androidapp.callback.ConfirmCallback
import unnamed.GroupSelectionListener
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel
import android.view.View.GONE
import android.view.View.VISIBLE
import unnamed.getColor
import pro.caldedex.androidapp.ui.home.share.MarkCopyAndExportDialog
import kotlin.jvm.internal.Intrinsics
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.SimpleItemAnimator
import unnamed.applyStatusBarPadding
import unnamed.setTouchDimmed
import unnamed.setupBackToolbarWithMargin
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import pro.caldedex.androidapp.data.FilterTypeBean
import com.caldedex.data.bean.EngineTypeBean
import unnamed.ValueProvider4


/**
 * Besides being the screen, the fragment is its own HomeNavigator, so the view model's callbacks
 * land on the overrides near the end, and its own View.OnClickListener, so every view given `this`
 * as listener is routed through the single onClick switch by view id.
 */
class HomeContainerFragment :
    ComponentFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator, View.OnClickListener {

    private var filterAllBean: FilterAllBean? = null
    private var searchEngineTagsDialog: SearchEngineTagsDialog? = null
    private var searchEngineEditView: SearchEngineEditView? = null
    private var groupPickerDialog: GroupPickerDialog? = null
    private var addQuickNotePopup: AddQuickNotePopup? = null
    /**
     * The list update that onMarksChanged has posted on the recycler and not yet run. It is
     * removed before every new post and again in onDestroy, so at most one pending list exists and
     * only the newest one is ever applied.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * When true, onMarksChanged applies each list at once instead of through the delayed post;
     * only setSearching changes it.
     */
    private var ignoreDateUpdateDelay = false
    /**
     * The trailing refresh that onScrollChanged posts when calls arrive faster than its 16 ms
     * window; onDestroy removes it.
     */
    private var delayedRunnable:  Runnable? = null
    /**
     * Time in ms of the last row refresh made by onScrollChanged or recordLoadTime. Starting at 0
     * makes the elapsed time huge on the first call, so that call refreshes at once.
     */
    private var lastRefreshTime: Long = 0
    /**
     * handleBackPressed dismisses this popup first when it is showing, before any other back
     * handling.
     */
    private var scrollHelper: MarkEditPopup? = null
    /**
     * True after the user scrolls up (see onScrolled) and cleared when the list reaches its
     * bottom; while true, updateSearchHeader stops following the streaming answer to the last row.
     */
    private var editing = false
    /**
     * The blinking cursor animation of the AI header; toggleBlinkAnimation cancels the old one
     * before starting or clearing, and onDestroy cancels it.
     */
    private var fadeAnimator: ValueAnimator? = null
    /**
     * The endless logo spin started by setupSearchHeader; kept so a second setup and onDestroy can
     * cancel it.
     */
    private var logoAnimator: ObjectAnimator? = null
    /**
     * Whether updateSelectionUi last switched the screen into selection mode. Comparing it with
     * viewModel.isLoading lets the enter and exit work (overlay, fade, dimming) run once per
     * change instead of on every redraw.
     */
    private var isAttached = false
    /**
     * Set when the action bar popup is inflated. onDestroy checks it before reading popupBinding,
     * because reading that lazy value would otherwise inflate the popup just to remove it.
     */
    private var isProcessing = false
    /**
     * Text that reloadContent copies to the clipboard: the id of the current AI result, or
     * whatever setQuery last stored.
     */
    private var currentEngineId: String = ""

    /**
     * Returns the host activity instead of a plain Context; requireActivity throws
     * IllegalStateException when the fragment is not attached. The unqualified `context` used
     * below resolves to this.
     */
    override fun getContext(): Activity = requireActivity()

    /**
     * Resolved in the fragment's own ViewModelStore with the default key, the same store and key
     * that viewModelLazy uses, so viewModel and homeViewModel() reach the same HomeViewModel.
     */
    @get:JvmName("viewModelProperty")
    val viewModel: HomeViewModel by viewModels()
    /**
     * The arguments are read once on first use; the companion getters turn missing strings into ""
     * and a missing home type into 1.
     */
    private val intentTitle by lazy { getIntentTitle(this) }
    private val intentData by lazy { getIntentData(this) }
    private val backTitle by lazy { getBackTitle(this) }
    private val homeType by lazy { getHomeType(this) }
    private val childGroupHeader by lazy { inflateChildGroupHeader(this) }
    private val searchHeader by lazy { headerBinding }
    /**
     * Inflated against the recycler so it gets matching layout params but not attached; initView
     * adds its root as the list footer, hidden at first.
     */
    private val footerBlank by lazy { ItemHomeFooterBlankBinding.inflate(layoutInflater, binding.recyclerView, false) }
    /**
     * The first read inflates the floating action bar and attaches it to the overlay frame (see
     * inflateMoreActionPopup), so the bar exists only once selection first needs it.
     */
    private val moreActionPopup by lazy { inflateMoreActionPopup() }

    /**
     * Follows the typed search text into the model's keyword and the titles; setupSearchView
     * removes and re-adds it so repeated setups never stack two copies on the field.
     */
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            // An empty field is ignored, so clearing the text keeps the previous keyword, toolbar
            // title and label.
            if (editable.toString().isEmpty()) return
            viewModel.keyword = editable.toString()
            // Page 19 keeps the model's own title; every other page titles itself "search for"
            // plus the text, e.g. typing "tea" gives the search_for string filled with "tea".
            if (viewModel.pageNo == 19) {
                binding.collapsingToolbar.title = viewModel.title
            } else {
                binding.collapsingToolbar.title = getString(R.string.search_for, editable.toString())
            }
            binding.titleText.text = editable.toString()
            // The scroll-to-top button follows the label: visible when the text has non-blank
            // content, gone for text made only of spaces.
            binding.scrollToTop.visibility = booleanToGoneVisibility(!binding.titleText.text.isNullOrBlank())
        }
    }

    private val listAdapter by lazy { createListAdapter(this) }

    /**
     * Used as the custom selection callback of the AI answer text: it offers a single Copy item,
     * and onPrepareActionMode clears the menu before adding it again, so items added between
     * creation and preparation are dropped.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            menu?.add(Menu.NONE, android.R.id.copy, 0, android.R.string.copy)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            menu?.clear()
            menu?.add(Menu.NONE, android.R.id.copy, 0, android.R.string.copy)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            if (item?.itemId == android.R.id.copy) {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // The plain text currently selected in the answer view (empty when nothing is
                // selected).
                val fullQueryText = getQueryText()
                // The selected words are looked up in the answer's markdown, so the copy keeps its
                // formatting.
                val fullMarkdown = MarkdownMatcher.INSTANCE.findMarkdown(fullQueryText, homeViewModel().searchAIResult.content)

                // Prefer the extracted text, otherwise use the full content
                val textToCopy = if (fullMarkdown.isNotEmpty()) {
                    fullMarkdown
                } else {
                    fullQueryText.ifEmpty {
                        "No content selected"
                    }
                }
                "Final copy content: '$textToCopy'"

                // The clip carries the label "AI Search Result" and plain text only; finishing the
                // mode closes the selection bar after the copy.
                val clip = android.content.ClipData.newPlainText("AI Search Result", textToCopy)
                clipboard.setPrimaryClip(clip)
                mode?.finish()
                return true
            }
            // Any other item is left to the default handling by returning false.
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
    }

    /**
     * The tags dialog built by setupAdapter; findPager checks isInitialized so it can be read
     * before the dialog ever opened.
     */
    lateinit var adapter: SearchEngineTagsDialog

    @JvmField
    var filterBean: FilterAllBean? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these values are only read from the main thread,
     * where the fragment's views live.
     */
    @JvmField
    val contentLazy = lazy(LazyThreadSafetyMode.NONE) { listAdapter }

    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Same owner and default key as the viewModels() delegate, so this returns the instance
        // viewModel also holds.
        ViewModelProvider(this)[HomeViewModel::class.java]
    }

    @SuppressLint("InflateParams")
    @JvmField
    val childGroupBindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        HeaderHomeChildGroupBinding.inflate(layoutInflater, null, false)
    }

    private fun observeApiError() {
        // collectLatest keeps collecting in the fragment's lifecycle scope until the fragment is
        // destroyed; an error without a message shows an empty toast.
        lifecycleScope.launch {
            viewModel.apiError.collectLatest {
                ToastUtils.show(it.message ?: "")
            }
        }
    }

    // The header's search button opens the search page.
    private fun launchSearchAi(binding: HeaderHomeSearchAiBinding) {
        RouterManager.openSearchActivity(requireContext())
    }

    private fun onFilterActionClick(view: View) {
        // Page type 16 filters through applyFilter2; every other page through applyFilter with
        // false. filterBean must already be set by reloadFilter, otherwise the !! throws.
        if (viewModel.pageType == 16) {
            viewModel.applyFilter2(filterBean!!)
        } else {
            viewModel.applyFilter(filterBean!!, false)
        }
        // The list header loses its selected look and the filter labels are redrawn from the new
        // filter.
        binding.listHeader.isSelected = false
        updateFilterHeader()
    }

    private fun onMoreClick(view: View) {
        // Requires the model to have a current group; with none, the !! throws
        // NullPointerException.
        NavigationHelper.openGroup(requireContext(), viewModel.currentGroup!!.groupId)
    }

    private fun applyFilterAll() {
        // Same filter as onFilterActionClick but with true as the second argument; it is the
        // confirm action of the type filter dialog.
        viewModel.applyFilter(filterBean!!, true)
    }

    /**
     * Writes the child-folder count and shows the folder row only when there are folders. The
     * header line shows only when the folder row and the to-do count both show, the divider when
     * either does; e.g. 3 folders and a count of 0 leave the header gone and the divider visible.
     */
    private fun updateListState(list: ArrayList<*>) {
        childGroupBinding.run {
            titleText.text = ViewUtils.getString(R.string.home_list_tail).format(list.size)
            recyclerView.adapter?.notifyDataSetChanged()
            contentLayout.visibility = ViewUtils.visibleOrGone(list.isNotEmpty())
            // Each visibility is derived from what both updateListState and updatePageCount last
            // set, so the result does not depend on which observer fires first.
            headerLayout.visibility = ViewUtils.visibleOrGone(
                contentLayout.visibility == View.VISIBLE && countText.visibility == View.VISIBLE
            )
            divider.visibility = ViewUtils.visibleOrGone(
                contentLayout.visibility == View.VISIBLE || countText.visibility == View.VISIBLE
            )
        }
    }

    private fun onMenuDismiss() {
        // The menu icon loses its pressed look when its menu closes, and the labels are redrawn in
        // case the menu changed the filter.
        binding.menuIcon.isSelected = false
        updateFilterHeader()
    }

    /**
     * Shows the to-do count of the open folder; a count of 0 hides it, which also hides the header
     * line as described in updateListState.
     */
    private fun updatePageCount(count: Int) {
        childGroupBinding.run {
            moreText.text = ViewUtils.getString(R.string.home_todo).format(count)
            countText.visibility = ViewUtils.visibleOrGone(count > 0)
            headerLayout.visibility = ViewUtils.visibleOrGone(
                contentLayout.visibility == View.VISIBLE && countText.visibility == View.VISIBLE
            )
            divider.visibility = ViewUtils.visibleOrGone(
                contentLayout.visibility == View.VISIBLE || countText.visibility == View.VISIBLE
            )
        }
    }

    // Pull to refresh reloads the list the screen shows.
    private fun onRefreshEvent(event: RefreshLayout) {
        // Reloads with the model's current title, page type and group id rather than the launch
        // arguments that refresh() uses.
        viewModel.applyFilter(viewModel.title, viewModel.pageType, viewModel.currentGroupId)
    }

    private fun onBackClick(v: View) {
        // Inside a StackFragment the stack goes back to its root page; shown anywhere else the
        // whole activity closes.
        when (val parentFragment = parentFragment) {
            is StackFragment -> parentFragment.popToRoot()
            else -> requireActivity().finish()
        }
    }

    private fun onSearchEngineMarkSelected(engine: MarkWithSearchEngine) {
        // The row index is looked up in the model's marks; indexOf gives -1 when the item is not
        // there, and that value is passed on unchanged.
        viewModel.deleteMark(engine.mark, viewModel.marks.indexOf(engine))
    }

    private fun onTypeSelected(type: Int) {
        viewModel.selectType(type)
    }

    private fun handleListStyleMenu(item: MenuItem): Boolean {
        // Maps the picked menu item to a list style: single list 0, detail list 2, anything else
        // 1. These are the values showListStyleMenu reads back to check an item.
        val listStyle = when (item.itemId) {
            R.id.menu_single_list -> 0
            R.id.menu_detail_list -> 2
            else -> 1
        }
        // The filter is changed and reloaded only when the style differs; e.g. style 1 with the
        // detail item picked becomes 2 and reloads, while picking the current style does nothing.
        if (filterBean!!.resolvedListStyle() != listStyle) {
            filterBean!!.listStyle = listStyle
            updateFilterHeader()
            viewModel.applyFilter(filterBean!!)
        }
        // Always true, so the popup menu treats every click as handled.
        return true
    }

    private fun onMarksChanged(list: List<*>) {
        val size = list.size
        val ignoreDelay = ignoreDateUpdateDelay
        StringBuilder().append("onChanged: ").append(size).append(" items ignoreDateUpdateDelay").append(ignoreDelay)
        // While searching, the list goes in at once and any delayed list still pending is
        // cancelled first, so an older result posted earlier cannot overwrite the newer one.
        if (ignoreDateUpdateDelay) {
            pendingRunnable?.let { binding.recyclerView.removeCallbacks(it) }
            getAdapter()!!.setData(list.filterIsInstance<Vistable>().toMutableList())
            // postValue re-emits the same selection state; LiveData notifies observers even for an
            // unchanged value, so the selection observer redraws the bar for the new rows.
            viewModel.selectionState.postValue(viewModel.selectionState.value)
            viewModel.onListUpdated()
            return
        }
        // An empty result is shown only after a short delay; a newer result replaces the pending one.
        val delay = if (list.isNotEmpty()) 0L else 500L
        // Example: an empty list is posted with 500 ms; if a non-empty list arrives 200 ms later,
        // it removes that post and applies with 0 ms delay, so the empty state never flashes. A 0
        // ms post still waits for the current main-thread work to finish.
        pendingRunnable?.let { binding.recyclerView.removeCallbacks(it) }
        pendingRunnable = Runnable { applyMarkList(list) }
        binding.recyclerView.postDelayed(pendingRunnable!!, delay)
    }

    /**
     * Keeps the user's place across a data swap by saving the first visible row and its pixel
     * offset from the top before setData and restoring both afterwards.
     */
    private fun applyMarkList(list: List<*>) {
        val layoutManager: RecyclerView.LayoutManager? = binding.recyclerView.layoutManager
        val manager = layoutManager as? LinearLayoutManager
        // With no LinearLayoutManager, the position falls back to 0 and no restore happens.
        val position = manager?.findFirstVisibleItemPosition() ?: 0
        val top = manager?.findViewByPosition(position)?.top ?: 0
        getAdapter()!!.setData(list.filterIsInstance<Vistable>().toMutableList())
        viewModel.selectionState.postValue(viewModel.selectionState.value)
        viewModel.onListUpdated()
        // Keep the list where it was before the data changed.
        if (position > 0) {
            // The restore is posted so it runs after the recycler has laid out the new rows; e.g.
            // first visible row 12 at top -40 becomes scrollToPositionWithOffset(12, -40). Row 0
            // is not restored, since the list is already at its start.
            binding.recyclerView.post { restoreScrollPosition(manager, position, top) }
        }
    }

    /**
     * The group picker last built by showGroupPicker or showGroupPicker2; findPager returns its
     * pager, and the field keeps the dialog after it closes.
     */
    private var groupDialog: GroupPickerDialog? = null

  private fun onListChanged(list: List<Any>) {
    // Only Vistable items reach the adapter; anything else in the list is dropped.
    listAdapter.setData(list.filterIsInstance<Vistable>().toMutableList())
  }

  private fun getQueryText(): String {
    // The words picked in the AI answer.
    return getSelectedText()
  }

  private fun onAppBarOffsetChanged(it: AppBarLayout, offset: Int) {
    // The divider below the app bar shows only when the bar is fully collapsed. With a scroll
    // range of 300, an offset of -300 shows it, while 0 (fully expanded) or -150 hide it.
    when {
      offset == 0 -> {
        binding.divider.visibility = View.GONE
      }
      abs(offset) >= it.totalScrollRange -> {
        binding.divider.visibility = View.VISIBLE
      }
      else -> {
        binding.divider.visibility = View.GONE
      }
    }
  }

  private fun onMarkAction(mark: Mark, label: String, stickyOffset: Int, actionType: Int) {
    // Forwards the highlight, its label and the action type to HomeViewModel.updateMark.
    homeViewModel().updateMark(mark, label, actionType)
  }

  private suspend fun fetchSearchResults(searchQuery: String): Any? {
    // Runs the database lookup of queryCard on the IO dispatcher; the result is null when no card
    // has that id.
    return queryCard(searchQuery)
  }

  private fun handleData(data: String) {
    setQuery(data)
  }

  private fun setQuery(it: String) {
    // Stored text is what reloadContent later copies to the clipboard.
    currentEngineId = it
  }

  private fun reloadResults() {
    refreshContent()
  }

  private fun collectSelectable(selectedItems: ArrayList<Mark>, item: Vistable) {
    // Throws ClassCastException if the item is not a highlight row.
    selectedItems.add((item as MarkViewModel).mark)
  }

  private fun isEditing(): Boolean {
    // editMode may hold null; only an explicit true counts as editing.
    return viewModel.editMode.get() == true
  }

  /**
   * The bar is placed in MainActivity's overlay frame when the host is MainActivity, and in this
   * screen's own overlay frame otherwise. attachToRoot is true, so it stays in that container
   * until onDestroy removes it.
   */
  private fun inflateMoreActionPopup(): PopupHomeSelectedMoreActionBinding {
    // Marks the popup as existing before it is inflated, so onDestroy knows it has to be detached.
    isProcessing = true
    val rootView = (requireActivity() as? MainActivity)?.binding?.overlayFrame ?: binding.overlayFrame
    PopupHomeSelectedMoreActionBinding.inflate(layoutInflater, rootView, true).let {
      it.setViewModel(homeViewModel())
      // Simplified Chinese labels use 12sp; every other locale uses 9sp for the cancel and confirm
      // texts.
      it.cancelText.textSize = if (LocaleUtils.isCurrentSimplifyChinese()) 12f else 9f
      it.confirmText.textSize = if (LocaleUtils.isCurrentSimplifyChinese()) 12f else 9f
      // Every child of the actions row, plus the close frame, confirm text and star icon, is
      // routed to onClick by view id; the root's own listener swallows the rest.
      it.root.setOnClickListener(::onPopupClick)
      it.actionsLayout.children.forEach { view ->
        view.setOnClickListener(this)
      }
      // Closing the bar, selecting all and starring are outside the row of actions.
      it.closeFrame.setOnClickListener(this)
      it.confirmText.setOnClickListener(this)
      it.shareIcon.setOnClickListener(this)
      return it
    }
  }

  // Consumes clicks on the popup background so they do not reach the views below.
  private fun onPopupClick(v: View) {}

  private fun clearSearch(
    clearIcon: View,
    searchQueryInput: EditText,
    addIcon: View,
  ) {
    // The first view's own click listener runs before the field is cleared; setupSearchView passes
    // bottomBar here, so bottomBar's listener runs first. An empty text is ignored by
    // searchWatcher, so the keyword is kept.
    clearIcon.callOnClick()
    searchQueryInput.setText("")
  }

  private fun enterSearchMode(
    searchPane: View,
    toolbar: View,
    searchQueryInput: EditText,
    query: String,
    progress: View,
    ) {
    // The colour change is launched in the lifecycle scope, so it runs on the main thread only
    // while the fragment is alive.
    lifecycleScope.launch {
      binding.titleText.setTextColor(requireContext().getColor(R.color.colorPrimary))
    }
    gone(binding.backgroundImage)

    searchPane.visibility = View.VISIBLE

    binding.toolbar.apply {
      navigationIcon = null
    }
    binding.clearIcon.visibility = View.GONE
    toolbar.visibility = View.GONE
    binding.addIcon.visibility = View.VISIBLE
    binding.divider.requestLayout()

    // Only an empty field is refilled with the query and given focus with all text selected, so
    // the next keystroke replaces it; text already typed is left alone.
    if (searchQueryInput.text.toString().isBlank()) {
      // 加载现有查询
      searchQueryInput.setText(query)

      searchQueryInput.isFocusableInTouchMode = true
      searchQueryInput.requestFocus()
      searchQueryInput.focusAndSelectText()
    }
    // The keyboard is shown whether or not the field was refilled.
    KeyboardUtils.showSoftInput(searchQueryInput)
  }

  private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
    // The keyboard's search key taps tabInboxText, so it does whatever that tab's click does.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      binding.tabInboxText.performClick()
    }
    // Returns true for every action, so the field never runs the default handling of any IME
    // action.
    return true
  }

  private fun setSearching(it: Boolean) {
    // Switches onMarksChanged between immediate lists while searching and delayed lists otherwise.
    ignoreDateUpdateDelay = it
  }


    /**
     * Read from the arguments on first use; empty when the argument is absent.
     */
    private val tagMarkId by lazy { arguments?.getString(KEY_MARK) ?: "" }
    private val tagEngineId by lazy { arguments?.getString(KEY_ENGINE_ID) ?: "" }
    @get:JvmName("childGroupBindingProperty")
    private val childGroupBinding get() = childGroupBindingLazy.value

    /**
     * Selects a row the same way a long press does, but without the vibration that a true
     * requestFocus triggers.
     */
    fun selectPosition(position: Int) = onItemLongPress(position, false)
    // The list this screen was opened for: its home type and the id that goes with it.
    val viewType: Int
        get() = homeType

    /**
     * Always returns listAdapter despite the nullable return type, which is why callers can use !!
     * here.
     */
    fun getAdapter(): MultiTypeGridAdapter? = listAdapter

    // Shows the list the screen was opened for: its title, then its cards from the model.
    fun openCard(engineId: String?, type: Int, data: String?) {
        // The shown title comes from the launch arguments, and type and data are passed on to
        // updateTitle, which starts loading.
        updateTitle(intentTitle, type, data)
    }

    // Binds the card list to the adapter; the items observer in setupEventViews rebinds it
    // whenever the model publishes rows.
    fun refreshData() {
        // A layout manager is created only when none is set, so one already set (with its scroll
        // state) is kept.
        if (binding.recyclerView.layoutManager == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        binding.recyclerView.adapter = listAdapter
    }

    // Reloads the list the screen shows, as pull-to-refresh does.
    fun refresh() {
        homeViewModel().applyFilter(intentTitle, viewType, intentData)
    }

    // The toolbar's list actions: the type filter, the time/sort filter and the list style.
    fun setupMenus() {
        // Type filter, sort/time filter and list style menu. The list style listener replaces the
        // help dialog listener that setupViews2 put on menuIcon earlier in onViewCreated.
        binding.filterIcon.setOnClickListener { showFilterDialog() }
        binding.sortIcon.setOnClickListener { showGroupDialog() }
        binding.menuIcon.setOnClickListener { showListStyleMenu() }
        // setupEventViews later replaces this listener with onRefreshEvent, which reloads with the
        // model's values instead of the arguments.
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    fun getMarkId() = tagMarkId
    fun getEngineId() = tagEngineId

    fun getChildGroupBinding(): HeaderHomeChildGroupBinding {
        return childGroupBinding
    }

    fun submitLists(list: MutableList<*>?, cuts: MutableList<*>?) {
        // Both lists are required (the !! throws on null) and are cast without a check to tag
        // trees before they go to the model.
        @Suppress("UNCHECKED_CAST")
        viewModel.updateTags(list!! as List<TreeData<TagWithSearchEngine>>, cuts!! as List<TreeData<TagWithSearchEngine>>)
    }

    /**
     * Inflates a new header each call, separate from the cached headerBinding that the list shows.
     */
    fun getSearchHeaderLayout(): HeaderHomeSearchAiBinding {
        return HeaderHomeSearchAiBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Inflates a new footer each call, separate from the cached footerBlank that the list shows.
     */
    fun getFooterBlankLayout(): ItemHomeFooterBlankBinding {
        return ItemHomeFooterBlankBinding.inflate(LayoutInflater.from(requireContext()))
    }

    // Toggles the selection of a swiped item once the swipe has gone further than 30dp.
    fun toggleItemSelection(holder: RecyclerView.ViewHolder?, actionState: Int, distance: Int) {
        // Acts only when the swipe passed 30dp, the action state is 0 and there is a holder; e.g.
        // on a density-3 screen 30dp is 90px, so a distance of 100 or -100 counts and 80 does not.
        if (Math.abs(distance) > ScreenUtils.dip2px(requireContext(), 30.0f) && actionState == 0 && holder != null) {
            // The layout position counts the header views, so they are subtracted to get the
            // adapter row; a negative result means a header was swiped and nothing happens.
            val position = holder.layoutPosition - binding.recyclerView.headerCount
            if (position < 0) {
                return
            }
            val adapter = getAdapter()!!
            val item = adapter.getItem(position)
            // Only selectable rows flip; the row is redrawn either way, without vibration.
            if (item is SelectVistable) {
                item.isSelected = !item.isSelected
                if (item.isSelected) {
                    viewModel.selectedItems.add(item)
                } else {
                    viewModel.selectedItems.remove(item)
                }
            }
            refreshItemAt(false, this, position)
        }
    }

    override fun onItemsRemoved(startPosition: Int, count: Int) {
        // Only the row at startPosition is reported removed; the count rows from there are then
        // redrawn so their positions update.
        getAdapter()!!.notifyItemRemoved(startPosition)
        getAdapter()!!.notifyItemRangeChanged(startPosition, count)
        val adp = getAdapter()!!
        // The title flag is true when the list has just become empty and false otherwise.
        if (adp.itemCount == 0) {
            viewModel.getTitleField().set(true)
        } else {
            viewModel.getTitleField().set(false)
        }
    }

    override fun resetLoadingState() {
        // Puts the load-more tab back to its idle look and re-enables the list header.
        binding.listHeader.isEnabled = true
        binding.tabTagText.isSelected = false
        binding.moreIcon.setImageResource(R.drawable.icon_more_loading)
        binding.tabTagText.text = resources.getString(R.string.load_more)
    }

    fun getHomeParam(): HomeParam {
        // Holds everything newInstance(param) needs to rebuild this same screen.
        return HomeParam(intentTitle, homeType, intentData, backTitle)
    }

    /**
     * Room work runs on Dispatchers.IO so the caller's main thread is not blocked; the caller
     * resumes with the card, or null for an unknown id.
     */
    suspend fun queryCard(cardId: String) = withContext(Dispatchers.IO) {
        AppDatabaseHolder.getDatabase().searchEngineDao().getSearchEngineById(cardId)
    }

    /**
     * In selection mode the toolbar title may use the full width; otherwise it ends before the
     * given view's measured width. updateSelectionUi posts this call so the width is already
     * measured.
     */
    fun updateTitleMargin(headerRight: View) {
        binding.toolbar.titleMarginEnd =
            if (viewModel.isLoading) {
                0
            } else {
                headerRight.width
            }
    }

    fun openSearch(rvBinding: FragmentHomeBinding, it: View) {
        val mode = homeType
        val markId: String? = if (mode == 7 || mode == 17) {
            getEngineId().takeIf { id -> id.isNotEmpty() }
        } else {
            null
        }
        val searchContent: String? = if (markId != null) {
            intentData.takeIf { query -> query.isNotEmpty() }
        } else {
            null
        }
        // getMainActivity can give null (host is not the main screen), and then no menu is shown.
        val activity = AppContexts.getMainActivity(requireContext())
        // The main screen's add menu, over the header image.
        activity?.showAnchorMenu(rvBinding.backgroundImage)
    }

    fun fadeHeader(animation: ValueAnimator) {
        // The animator must produce Float values; any other type fails the cast.
        val alphaValue = animation.animatedValue as Float
        getHeaderBinding().searchIcon.alpha = alphaValue
    }

    fun openHelpDialog(iv: View) {
        // Opens the read-status popup over the host activity.
        ReadStatusPopup(requireActivity()).show()
    }

    fun refreshContent() {
        // Shows the content state and ends the pull-to-refresh spinner.
        binding.stateLayout.showContent()
        binding.refreshLayout.finishRefresh()
    }

    fun onScrolled(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Any upward scroll (e.g. scrollY 500 to 420) sets editing, and it stays set while the
        // user scrolls down again.
        editing = scrollY < oldScrollY || editing

        // Once the list cannot scroll further down, editing clears, so the streaming answer is
        // followed again.
        if (!binding.recyclerView.canScrollVertically(1)) {
            editing = false
        }
    }

    /**
     * Turns Enter in the field into a search: a trailing newline is removed and the search tab is
     * tapped.
     */
    private val searchEnterWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            if (s.toString().endsWith("\n")) {
                // Deleting the newline calls afterTextChanged again, but the text no longer ends
                // with "\n", so it does not loop.
                s.delete(s.length - 1, s.length)
                // Enter searches, like the keyboard's search action.
                binding.tabInboxText.performClick()
            }
        }
    }

    private fun copyText(content: String) {
        // Copies the text through DataUtils and confirms with the msg_read_status toast.
        DataUtils.copyContent(requireActivity(), content)
        ToastUtils.showResToast(requireActivity(), R.string.msg_read_status)
    }

    /**
     * Back goes first to the open popup, then out of selection mode; only when neither applies
     * does it return false so the host handles back.
     */
    fun handleBackPressed(): Boolean {
        scrollHelper?.let {
            if (it.isShow) {
                it.dismiss()
                return true
            }
        }
        return if (viewModel.isLoading) {
            viewModel.finishSelection()
            true
        } else {
            false
        }
    }

    /**
     * Set by showEnginePicker; findPager returns its pager when asked for
     * home_container_fragment_view.
     */
    @JvmField
    var engineAdapter: SearchEngineEditView? = null

    @JvmField
    var actionHandler: ActionHandler? = null


    fun openOrBack(data: String?) {
        // A given link is opened; a null one goes back instead.
        if (data != null) {
            NavigationHelper.openLink(requireContext(), data)
        } else requireActivity().onBackPressed()
    }

    fun reloadFilter() {
        // Takes the model's current filter as the one the filter buttons edit, then redraws the
        // labels from it.
        filterBean = homeViewModel().filter
        updateFilterHeader()
    }

    /**
     * Runs on every aiAnswerChanged: it writes the answer so far, keeps the reader's scroll in it,
     * and switches the header between the streaming look and the finished look according to isEnd.
     */
    fun updateSearchHeader() {
        val searchAIResult: SearchAIResult = homeViewModel().searchAIResult
        currentEngineId = searchAIResult.id ?: ""

        val headerBinding = getHeaderBinding()
        show(headerBinding.frameContainer)

        // The scroll offset is read before the text is replaced, since the new text resets it; a
        // failure counts as 0.
        val currentScrollY = try {
            headerBinding.subtitleText.scrollY
        } catch (e: Exception) {
            0
        }

        // The text is set in full on each update; the scroll is restored after the next layout
        // pass.
        headerBinding.subtitleText.text = searchAIResult.content

        // Restore the previous scroll position once the new text is laid out.
        headerBinding.subtitleText.post {
            scrollHeaderTo(headerBinding, currentScrollY)
        }

        // The cards the answer drew on.
        val cards = searchAIResult.referenceDocs
        // The reference count line is written only when there are references; otherwise it keeps
        // its previous text.
        if (!cards.isNullOrEmpty()) {
            headerBinding.captionText.text = String.format(
                getAppString(R.string.home_container_fragment_text_3),
                cards.size
            )
        }

        // Finished answer: the progress label and spinning logo go, the title shows and the blink
        // stops.
        if (searchAIResult.isEnd) {
            gone(headerBinding.labelText)
            gone(headerBinding.logoImage)
            show(headerBinding.titleText)
            toggleBlinkAnimation(false)
            // An empty finished answer shows the fallback message instead of a blank header.
            if (searchAIResult.content.isEmpty()) {
                headerBinding.subtitleText.text = getAppString(R.string.home_container_fragment_text)
            } else {
                val homeViewModel = homeViewModel()
                // The "more" footer shows only when the model has search engines and is not in
                // edit mode; its click, set again on each update, loads them into the list.
                if (homeViewModel.searchEngines.isNotEmpty() && homeViewModel.editMode.get() != true) {
                    show(getFooterBinding().footerText)
                    getFooterBinding().footerText.click {
                        loadSearchEngines(this)
                    }
                }
                // The hint counts the rows the model currently publishes and shows only when there
                // is at least one.
                val totalResults = homeViewModel().itemsLive?.value?.size ?: 0
                if (totalResults > 0) {
                    headerBinding.hintText.text =
                        String.format(getAppString(R.string.home_container_fragment_text_2), totalResults)
                    show(headerBinding.hintText)
                }
            }
            // The separator shows when the label or the left panel is visible.
            show(headerBinding.leftPanel)
            headerBinding.separator.visibility = booleanToGoneVisibility(
                headerBinding.labelText.visibility == View.VISIBLE ||
                    headerBinding.leftPanel.visibility == View.VISIBLE
            )
        } else {
            // While streaming, the cursor blinks only when no keyword is set.
            toggleBlinkAnimation(homeViewModel().keyword.isEmpty())
            // The list follows the answer to its last row unless the user has scrolled up (see
            // onScrolled).
            if (!editing) {
                binding.recyclerView.post { scrollToLastItem(this) }
            }
            // The streaming label shows once some answer text has arrived.
            headerBinding.labelText.visibility =
                booleanToGoneVisibility(headerBinding.subtitleText.text.isNotEmpty())
            headerBinding.separator.visibility = booleanToGoneVisibility(
                headerBinding.labelText.visibility == View.VISIBLE ||
                    headerBinding.leftPanel.visibility == View.VISIBLE
            )
        }
    }

    /**
     * Sets itself as the model's navigator on every call, so the model's HomeNavigator callbacks
     * reach this fragment.
     */
    override fun getViewModel(): HomeViewModel {
        return homeViewModel().apply {
            navigator = this@HomeContainerFragment
        }
    }

    val currentKeyword: String
        get() = viewModel.keyword

    val currentSearchMode: Int
        get() = homeType

    val searchInput: EditText?
        get() = binding.searchLayout.etInput

    val gridAdapter: MultiTypeGridAdapter
        get() = listAdapter

    /**
     * Finds the view pager of whichever open dialog owns the given id; the checks run in order, so
     * for view_pager a showing tags dialog wins over the note popup.
     */
    fun findPager(targetViewId: Int): View? {
        if (targetViewId == R.id.view_pager) {
            if (::adapter.isInitialized && adapter.isShow) {
                return adapter.getViewPager()
            }
        }
        // home_container_fragment_view_2 is asked of the note popup first and of the last group
        // picker second, e.g. with no note popup but a group picker built before, the picker's
        // pager is returned.
        if (targetViewId == R.id.view_pager || targetViewId == R.id.home_container_fragment_view_2) {
            // The open add-note popup pages its tags in the same pager.
            val notePopup = addQuickNotePopup
            if (notePopup != null) {
                return notePopup.findShowingViewPager(targetViewId)
            }
        }
        if (targetViewId == R.id.home_container_fragment_view) {
            val engineAdapter = engineAdapter
            if (engineAdapter != null) {
                return engineAdapter.getViewPager()
            }
        }
        if (targetViewId == R.id.home_container_fragment_view_2) {
            val groupDialog = groupDialog
            if (groupDialog != null) {
                return groupDialog.getViewPager()
            }
        }
        // No dialog matched the id.
        return null
    }

    /**
     * Reads the selection range of the answer text; the range is -1 when nothing is selected.
     */
    fun getSelectedText(): String {
        val subtitleText = getHeaderBinding().subtitleText
        val startIndex = subtitleText.selectionStart
        val endIndex = subtitleText.selectionEnd
        // Only a forward, non-empty range counts: start 4 and end 9 give the five characters
        // between, while equal ends or a start after the end give "".
        val selectedText = if (startIndex >= 0 && endIndex >= 0 && startIndex < endIndex) {
            // 使用subSequence获取选中文本
            subtitleText.text.subSequence(startIndex, endIndex).toString()
        } else null
        return selectedText ?: ""
    }

    fun homeViewModel(): HomeViewModel {
        // Same instance as viewModel (see viewModelLazy).
        return viewModelLazy.value
    }

    fun hideKeyboardDelayed() {
        // Waits 200 ms so the keyboard hides after the current UI change; the wait is cancelled if
        // the fragment is destroyed first.
        lifecycleScope.launch {
            delay(200)
            KeyboardUtils.hideSoftInput(binding.searchLayout.etInput)
        }
    }
    /**
     * 解析 Markdown 内容中的 Caldedex 卡片链接 (caldedex://card?id=xxx)
     * 并获取卡片的真实 URL，将其替换为标准 Markdown 格式 [标题](URL)
     *
     * 例如: [无标题](caldedex://card?id=123)
     *      --> [无标题](https://example.com/real-url)
     */
    private suspend fun rewriteCardLinks(content: String): String {
        // 正则，基于 caldedex://card?id= 格式
        // 格式: [标题](caldedex://card?id=卡片ID)
        val caldedexLinkPattern = "\\[([^\\]]+)\\]\\(caldedex://card\\?id=([^\\)]+)\\)".toRegex()

        // The title group [^\]]+ stops at the first ']' and the id group stops at the first ')',
        // so a title containing ']' does not match.
        var result = content
        // 找到所有 caldedex://card?id= 格式的链接
        val matches = caldedexLinkPattern.findAll(content).toList()

        for (match in matches) {
            // Group 1 is the link text and group 2 the card id from the pattern.
            val originalTitle = match.groupValues[1] // 原始标题 (例如 "无标题")
            val cardId = match.groupValues[2] // 卡片 ID

            // String.replace swaps every copy of the same link text at once, so a link repeated
            // later is already gone when its own match comes up and that replace changes nothing.
            try {
                // 通过 ID 查询卡片信息 (此处的 ID 即为 URL 参数中的 ID)
                val cardUrl = queryCard(cardId)?.targetURL

                // 构造新的 Markdown 链接: [原始标题](真实的URL)
                val newMarkdownLink = if (cardUrl != null && !cardUrl.isBlank()) {
                    "[${originalTitle}](${cardUrl})"
                } else {
                    // 如果获取卡片信息失败，回退策略：保留原始标题，丢弃无效链接
                    originalTitle
                }

                // 准备替换原始的完整匹配字符串
                result = result.replace(match.value, newMarkdownLink)
                Log.d("HomeFragment", "Replaced '${match.value}' with '$newMarkdownLink'")

            } catch (e: Exception) {
                // Any failure, including the database query, keeps just the link's title text for
                // that match.
                Log.e("HomeFragment", "Error processing card $cardId", e)
                // 异常时回退为纯文本标题
                result = result.replace(match.value, originalTitle)
            }
        }

        // Returns the content with every matched card link rewritten.
        return result
    }


    /**
     * Inflated against the recycler for layout params without attaching; setupSearchHeader adds it
     * as a list header on home type 22.
     */
    @get:JvmName("headerBindingProperty")
    val headerBinding by lazy {
        HeaderHomeSearchAiBinding.inflate(layoutInflater, binding.recyclerView, false)
    }

    /**
     * Builds the AI answer header; it runs only for home type 22 and returns at once for any other
     * type.
     */
    fun setupSearchHeader() {
        if (homeType != 22) return

        // The header follows the answer as it streams in.
        homeViewModel().aiAnswerChanged.observe(viewLifecycleOwner) { updateSearchHeader() }

        // tagLayout is 22dp narrower than the screen.
        with(headerBinding) {
            // 设置 tagLayout 的宽度
            val layoutParams: ViewGroup.LayoutParams = tagLayout.layoutParams
            layoutParams.width = ScreenUtils.getScreenWidth(requireContext()) - dpToPx(22)

            /* 字符串资源 */
            val countText = String.format(getAppString(R.string.text_num_query), UserProUtils.cardNum)
            // The caption starts invisible and is set fully opaque 200 ms later by
            // resetHeaderAlpha; it jumps rather than fades.
            captionText.text = countText
            captionText.alpha = 0f
            // The header's buttons: labelText restarts the answer, summaryText copies
            // currentEngineId, actionText stops and asks again, and tagText opens the search page.
            captionText.postDelayed({ resetHeaderAlpha(this) }, 200L)
            // logo 旋转动画
            val animator = ObjectAnimator.ofFloat(logoImage, View.ROTATION, 0f, 360f).apply {
                duration = 3000L
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
            }
            // One full turn every 3000 ms, linear and endless.
            animator.start()
            // The previous spin, if any, is cancelled after the new one starts, and the new one is
            // kept for onDestroy.
            logoAnimator?.cancel()
            logoAnimator = animator
            // 文本内容设置可选中
            subtitleText.setTextIsSelectable(true)
            subtitleText.movementMethod = LinkMovementMethod.getInstance()
            // 设置自定义选中事件回调
            subtitleText.customSelectionActionModeCallback = actionModeCallback
            // 不使用额外的绘制图层
            subtitleText.setLayerType(View.LAYER_TYPE_NONE, null)
            // 去除字体的上下内边距
            subtitleText.includeFontPadding = false
            // 将 header 添加到 recyclerView
            binding.recyclerView.addHeaderView(root)

            // ===== 分组 =====
            labelText.click { prepareSearchState(this@HomeContainerFragment) }

            // ===== 按钮内容 =====
            summaryText.click { reloadContent(this@HomeContainerFragment) }

            // ===== 按钮刷新 =====
            actionText.click { refreshAiAnswer() }

            // 设置 layour 布局变化动画
            frameContainer.let {
                // Both containers animate children appearing, disappearing and changing, each in
                // 50 ms.
                it.layoutTransition = LayoutTransition().apply {
                    enableTransitionType(LayoutTransition.APPEARING)
                    enableTransitionType(LayoutTransition.DISAPPEARING)
                    enableTransitionType(LayoutTransition.CHANGE_APPEARING)
                    enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
                    enableTransitionType(LayoutTransition.CHANGING)
                    setDuration(50)
                }
            }
            tagLayout.let {
                it.layoutTransition = LayoutTransition().apply {
                    enableTransitionType(LayoutTransition.APPEARING)
                    enableTransitionType(LayoutTransition.DISAPPEARING)
                    enableTransitionType(LayoutTransition.CHANGE_APPEARING)
                    enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
                    enableTransitionType(LayoutTransition.CHANGING)
                    setDuration(50)
                }
            }

            // ===== 按钮搜索 AI =====
            tagText.click { launchSearchAi(this) }
        }
    }
    // The header's refresh button: the running answer is stopped and asked again.
    private fun refreshAiAnswer() {
        // Order matters: the running answer is released, its text cleared, then a new one is
        // requested with isEnd false, so the header goes back to its streaming look.
        homeViewModel().releaseAiAnswer()
        homeViewModel().searchAIResult.content = ""
        prepareSearchState(this)
    }

    /**
     * Activity.runOnUiThread runs the action at once when called on the main thread and posts it
     * to the main thread otherwise.
     */
    fun postAction(action: () -> Unit) {
        requireActivity().runOnUiThread { invokeAction(action) }
    }

    fun scrollListToTop() {
        val list = binding.recyclerView
        // Any other layout manager makes this return without scrolling.
        val layoutManager = list.layoutManager as? LinearLayoutManager ?: return
        // When the first visible position is above 20, jump to item 20 first, so the smooth scroll back to 0 animates
        // across at most 20 items instead of the whole list.
        if (layoutManager.findFirstVisibleItemPosition() > 20) {
            list.scrollToPosition(20)
        }
        list.smoothScrollToPosition(0)
    }

    fun showEnginePicker() {
        // Mode 3 for the special filters (see isSpecialFilter), 0 otherwise.
        val mode = if (isSpecialFilter()) 3 else 0
        engineAdapter = SearchEngineEditView(
            requireContext(),
            getViewModel().selectedItems,
            mode,
            cardEditCallBack)
        // autoDismiss is false and back does not close it, so only a tap outside or the view
        // itself closes the editor.
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .autoDismiss(false)
            .offsetY(BasePopup.defaultOffset)
            .hasShadowBg(false)
            .asCustom(engineAdapter)
            .show()
    }

    fun showGroupDialog(){
        // Returns early when DateUtils.isWithinSecond() is true, the same guard the filter dialog
        // and list style menu use.
        if (DateUtils.isWithinSecond()) return
        // Requires filterBean (set by reloadFilter); the panel starts on its time settings and
        // reports its action to onFilterActionClick.
        val popup = FilterOptionsPanel(requireContext(), homeViewModel().pageType, filterBean!!.timeBean)
        popup.setListener { view ->
            onFilterActionClick(view)
        }
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .isRequestFocus(true)
            .offsetY(BasePopup.defaultOffset)
            .animationDuration(-1)
            .asCustom(popup)
            .show()
    }

    /**
     * Applies the launch values to the whole screen: resets the state view, builds the search bar,
     * starts loading, then sets the title and the type's own layout.
     */
    fun updateTitle(title: String?, type: Int, data: String?) {
        resetSearchBar()
        // The search bar shows the data when it has non-blank text and the title otherwise; e.g.
        // data "" with title "Inbox" gives "Inbox".
        setupSearchView((if (data != null && !data.isBlank()) data else title) ?: "", type)
        homeViewModel().applyFilter(title, type, data)
        // An empty or null title leaves the model and toolbar titles as they are.
        if (!TextUtils.isEmpty(title)) {
            homeViewModel().applyTitle(title!!)
            binding.collapsingToolbar.title = title
        }
        // Types not listed keep the layout's defaults. Types 13 to 16 and 18 put the title into
        // the home_filter_text string; 9 and 16 hide both action bar and toolbar, while 18 shows
        // both.
        when (type) {
            5 -> {
                binding.toolbar.visibility = View.GONE
                binding.footerContainer.isEnabled = true
            }
            9 -> {
                binding.actionBar.visibility = View.GONE
                binding.toolbar.visibility = View.GONE
            }
            16 -> {
                binding.actionBar.visibility = View.GONE
                binding.toolbar.visibility = View.GONE
                binding.collapsingToolbar.title = String.format(resources.getString(R.string.home_filter_text), title)
            }
            18 -> {
                binding.actionBar.visibility = View.VISIBLE
                binding.toolbar.visibility = View.VISIBLE
                binding.collapsingToolbar.title = String.format(resources.getString(R.string.home_filter_text), title)
            }
            // Type 10 shrinks the app bar to 146dp and hides the toolbar and empty view.
            10 -> {
                binding.emptyContainer.visibility = View.GONE
                binding.appBar.layoutParams =
                    binding.appBar.layoutParams.apply {
                        height = ScreenUtils.dip2px(requireContext(), 146f)
                    }
                binding.toolbar.visibility = View.GONE
            }
            15 -> {
                binding.collapsingToolbar.title = String.format(resources.getString(R.string.home_filter_text), title)
                binding.refreshLayout.setEnableRefresh(true)
            }
            13 -> {
                binding.collapsingToolbar.title = String.format(resources.getString(R.string.home_filter_text), title)
            }
            14 -> {
                binding.collapsingToolbar.title = String.format(resources.getString(R.string.home_filter_text), title)
            }
            // Type 22 first removes other type-22 pages from the parent stack so only this one
            // stays, then hides the toolbar, header, empty view and add icon.
            22 -> {
                removeGroupFragments()
                gone(binding.toolbar)
                gone(binding.headerContainer)
                gone(binding.emptyContainer)
                gone(binding.addIcon)
                binding.collapsingToolbar.title = getAppString(R.string.str_look_at_subscriptions)
            }
        }
    }

    private fun setupViews() {
        binding.recyclerView.apply {
            // Drag and swipe flags for the list's item touch handling, decided per row from its
            // layout position (which counts header views).
            setOnItemMovementListener(object : OnItemMovementListener {

                override fun onDragFlags(
                    view: RecyclerView,
                    holder: RecyclerView.ViewHolder
                ): Int {
                    val pos = holder.layoutPosition
                    // Positions for which isSwipeItemMenuEnabled(pos) is true get no drag flags and cannot be moved;
                    // all other rows can only be dragged up or down.
                    return if (binding.recyclerView.isSwipeItemMenuEnabled(pos)) 0 else ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }

                override fun onSwipeFlags(
                    view: RecyclerView,
                    holder: RecyclerView.ViewHolder
                ): Int {
                    val pos = holder.layoutPosition
                    // The same isSwipeItemMenuEnabled(pos) check applies, so those positions return 0 and cannot be
                    // swiped either.
                    return if (binding.recyclerView.isSwipeItemMenuEnabled(pos)) 0 else 12
                }
            })
        }
        with(childGroupBinding) {
            // The child-folder header spans the full screen width and lists the folders
            // horizontally, spaced by DividerHorizonBetween with 8.
            headerLayout.layoutParams.width = ScreenUtils.getScreenWidth(requireContext())
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    DividerHorizonBetween(requireContext(), 8)
                )
                adapter = CommonAdapter(viewModel.groupItems, requireContext())
            }
            // The "more" entry opens the folder's own page.
            moreText.setOnClickListener { onMoreClick(it) }
            // Added before setupSearchHeader adds the AI header, so it is the first list header.
            binding.recyclerView.addHeaderView(root)
        }
        with(viewModel) {
            // The folder list is copied into an ArrayList before updateListState reads it.
            groupListData.observe(viewLifecycleOwner) { updateListState(ArrayList(it)) }
            // The header counts the cards of the folder under its child folders.
            itemsLive.observe(viewLifecycleOwner) { updatePageCount(it.size) }
        }
    }

    /**
     * Opens the type filter on the current page type, archive data and type settings; its confirm
     * action reapplies the filter through applyFilterAll.
     */
    private fun showFilterDialog() {
        if (DateUtils.isWithinSecond()) return
        val filterDialog = FilterTypeCard(
            requireContext(),
            viewModel.pageType,
            viewModel.archiveData,
            filterBean!!.typeBean,
        ) { applyFilterAll() }
        // Closing the dialog also leaves selection mode.
        filterDialog.setDismissCallback {
            viewModel.finishSelection()
        }
        XPopup.Builder(requireContext())
            .isRequestFocus(false)
            .dismissOnBackPressed(false)
            .offsetY(BasePopup.defaultOffset)
            .animationDuration(0)
            .asCustom(filterDialog)
            .show()
    }


    private fun showListStyleMenu() {
        if (DateUtils.isWithinSecond()) return
        // Without a filter the menu does not open.
        val bean = filterBean ?: return

        // Anchored to the end of the action bar with the app's popup menu style.
        PopupMenu(
            requireContext(),
            binding.actionBar,
            Gravity.END,
            0,
            R.style.Widget_Caldedex_PopupMenu
        ).apply {
            menuInflater.inflate(R.menu.menu_home_container, menu)
            // Style 0 checks the large-image item and 2 checks the title item; any other value
            // falls back to the info item (the ids handleListStyleMenu reads).
            val styleItemId = when (bean.resolvedListStyle()) {
                0 -> R.id.menu_single_list
                2 -> R.id.menu_detail_list
                else -> R.id.list_style_menu_info
            }
            menu.findItem(styleItemId)?.isChecked = true
            setOnMenuItemClickListener { item ->
                handleListStyleMenu(item)
            }
            show()
        }
    }

    fun initView() {
        // The footer is added hidden, so the list has trailing space only when something shows it.
        gone(footerBlank.footerContainer)
        binding.recyclerView.addFooterView(footerBlank.root)
        setupViews()
        // Headers are added in this order: child folders first, then the AI header on type 22.
        setupSearchHeader()
    }

    fun setupEventViews() {
        // An empty listener makes the root clickable, so taps on empty space stop at it.
        binding.root.setOnClickListener {

        }

        // These views share onClick, which picks the action by view id.
        binding.listHeader.setOnClickListener(this)
        binding.footerContainer.setOnClickListener(this)
        binding.actionBar.setOnClickListener(this)
        binding.tabInboxText.setOnClickListener(this)
        binding.tabAllText.setOnClickListener(this)
        binding.closeIcon.setOnClickListener(this)
        binding.clearIcon.setOnClickListener(this)
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        // Every list the model publishes goes through onMarksChanged, which decides when it
        // reaches the adapter.
        val itemsData = viewModel.itemsLive
        itemsData.observe(viewLifecycleOwner) {
            onMarksChanged(it)
        }

        // Each event flow is collected while the view (or the fragment, if no view yet) is at least CREATED
        val eventBus = EventBus
        val state = Lifecycle.State.CREATED
        val eventFlow1 = eventBus.events
        // Called from onViewCreated, so the view exists and viewLifecycleOwner is used; collection
        // starts at CREATED and is cancelled when the view's lifecycle falls below it, so
        // recreated views do not collect twice.
        val owner1: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner1.lifecycleScope.launch {
            owner1.repeatOnLifecycle(state) {
                // The cards are in (the main screen found the inbox): the list reloads.
                eventFlow1.collect(SearchEngineInitedCollector(false, owner1, state, this@HomeContainerFragment))
            }
        }
        val eventFlow2 = eventBus.events
        val owner2: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner2.lifecycleScope.launch {
            owner2.repeatOnLifecycle(state) {
                // A card saved elsewhere: the list reloads.
                eventFlow2.collect(SearchEngineUpdateCollector(false, owner2, state, this@HomeContainerFragment))
            }
        }
        val eventFlow3 = eventBus.events
        val owner3: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner3.lifecycleScope.launch {
            owner3.repeatOnLifecycle(state) {
                // Cards moved or edited (the card editor's Done): the list reloads.
                eventFlow3.collect(SearchEnginesUpdateCollector(false, owner3, state, this@HomeContainerFragment))
            }
        }
        val eventFlow4 = eventBus.events
        val owner4: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner4.lifecycleScope.launch {
            owner4.repeatOnLifecycle(state) {
                // A card deleted in the reader leaves the list (in edit mode).
                eventFlow4.collect(SearchEngineDeleteCollector(false, owner4, state, this@HomeContainerFragment))
            }
        }
        val eventFlow5 = eventBus.events
        val owner5: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner5.lifecycleScope.launch {
            owner5.repeatOnLifecycle(state) {
                // The reader's progress in a card reaches its row.
                eventFlow5.collect(EngineReadLineUpdateCollector(false, owner5, state, this@HomeContainerFragment))
            }
        }
        val eventFlow6 = eventBus.events
        val owner6: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner6.lifecycleScope.launch {
            owner6.repeatOnLifecycle(state) {
                // A highlight made in the reader counts on its card's row.
                eventFlow6.collect(MarkCreateCollector(false, owner6, state, this@HomeContainerFragment))
            }
        }
        val eventFlow7 = eventBus.events
        val owner7: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner7.lifecycleScope.launch {
            owner7.repeatOnLifecycle(state) {
                // A highlight deleted elsewhere leaves its card's count.
                eventFlow7.collect(LifecycleMarkDeleteFlow(false, owner7, state, this@HomeContainerFragment))
            }
        }
        val eventFlow8 = eventBus.events
        val owner8: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner8.lifecycleScope.launch {
            owner8.repeatOnLifecycle(state) {
                eventFlow8.collect { }
            }
        }
        val eventFlow9 = eventBus.events
        val owner9: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner9.lifecycleScope.launch {
            owner9.repeatOnLifecycle(state) {
                eventFlow9.collect { }
            }
        }
        val eventFlow10 = eventBus.events
        val owner10: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner10.lifecycleScope.launch {
            owner10.repeatOnLifecycle(state) {
                eventFlow10.collect { }
            }
        }
        val eventFlow11 = eventBus.events
        val owner11: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner11.lifecycleScope.launch {
            owner11.repeatOnLifecycle(state) {
                // A reader chosen in Preferences opens this list's cards from then on.
                eventFlow11.collect(LifecycleGatedUpdateEmitter(false, owner11, state, this@HomeContainerFragment))
            }
        }

        // Replaces the refresh listener from setupMenus; pull-to-refresh reloads with the model's
        // title, type and group.
        binding.refreshLayout.setOnRefreshListener { refreshed ->
            onRefreshEvent(refreshed)
        }

        // Shows the divider only when the app bar is fully collapsed.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffsetChanged(appBarLayout,
                i
            )
        }

        // Entering or leaving selection, from wherever it changes, redraws the selection bar.
        viewModel.selectionState.observe(viewLifecycleOwner) {
            updateSelectionUi()
            refreshSelectionBar()
        }

        // The clear icon follows the model's search text: shown when it has content, hidden when
        // it is null or empty; collection ends with the view's lifecycle.
        val searchFlow = viewModel.searchFlow
        searchFlow.onEach { qs ->
            binding.clearIcon.isVisible = !qs.isNullOrEmpty()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The same binding as moreActionPopup, so reading it also inflates the popup on first use.
     */
    @get:JvmName("popupBindingProperty")
    private val popupBinding by lazy { moreActionPopup }

    fun resetSearchBar() {
        binding.stateLayout.showContent()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    // 颜色标记弹窗
    fun showColorPicker() {
        // Requires at least one selected item whose first entry is a MarkViewModel: first() throws on
        // an empty list, and the cast throws on any other type.
        val mark = (viewModel.selectedItems.first() as MarkViewModel).mark
        // The picker starts on the first selected highlight's colour; the chosen colour goes to
        // viewModel.updateColor.
        ColorPickerPopup(requireContext(), mark.colorType) { color: Int -> viewModel.updateColor(color) }.showDefault()
    }

    fun showGroupPicker() {
        // Picking a group moves the selection there through moveToGroup; typing a new name creates
        // that group. The dialog is kept in groupDialog for findPager.
        groupDialog = GroupPickerDialog(requireContext(), context.getString(R.string.mark_choice_move_to), viewModel.selectedItems, object : GroupSelectionListener {
            override fun onGroupSelected(group: GroupBean) {
                viewModel.moveToGroup(group.groupId, group.groupName)
            }

            override fun onGroupNameInput(groupName: String) {
                viewModel.createGroup(groupName)
            }
        })
        // Destroyed on dismiss, so each call builds a new dialog.
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .popupAnimation(PopupAnimation.DEFAULT)
            .isDestroyOnDismiss(true)
            .asCustom(groupDialog)
            .show()
    }

    // 删除选中文件
    override fun onDataLoaded() {
        // Outside edit mode a single selected item is deleted without asking; edit mode or more
        // than one item asks first.
        val selectedItems = viewModel.selectedItems
        if (viewModel.editMode.get() == true || selectedItems.size > 1) {
            val content: String
            // For one item the message names it only when it is a card (EngineViewModel), otherwise the
            // text is empty; for several, it shows the count.
            content = if (selectedItems.size == 1) {
                // Example: one card titled "Notes" fills the card confirm string with "Notes";
                // three items give the selected-count string with 3.
                val vistable = selectedItems[0]
                if (vistable is EngineViewModel) {
                    String.format(context.getString(R.string.m_search_engine_delete_confirm), vistable.title.get())
                } else ""
            } else {
                context.getString(R.string.m_search_item_selected_delete_confirm, selectedItems.size)
            }
            PopupUtils.showConfirmPopup(requireContext(), false, content, this.getString(R.string.m_mark_list_randomcard_delete), object : ConfirmCallback {
                override fun cancle() {}
                override fun confirm() {
                    viewModel.deleteSearchEngines()
                }
            })
        } else {
            // No confirmation in this branch: the selected engines are deleted at once.
            viewModel.deleteSearchEngines()
        }
    }

    /**
     * Hides the search layout, then sets up the bottom search bar for the selectable types (13,
     * 14, 16, 18, 22) or hides it for all others.
     */
    fun setupSearchView(data: String, uiType: Int) {
        val searchBinding = binding.searchLayout
        val searchRoot: View = searchBinding.root
        searchRoot.visibility = View.GONE
        val bottomBar = binding.bottomBar
        val searchET = searchBinding.etInput
        searchET.hint = this.getString(R.string.m_edit_search_hint)
        // For selectable types the bar shows the data as its label, and tapping it opens the
        // search field prefilled with that data.
        if (uiType.isSelectableType()) {
            bottomBar.visibility = View.VISIBLE
            binding.titleText.text = data

            binding.scrollToTop.setOnClickListener {
                clearSearch(bottomBar, searchET, it)
            }

            binding.closeIcon.visibility = View.GONE
            // Removing before adding keeps one watcher on the field even when updateTitle runs
            // again.
            searchET.removeTextChangedListener(searchWatcher)
            searchET.addTextChangedListener(searchWatcher)
            bottomBar.setOnClickListener {
                enterSearchMode(searchRoot, bottomBar, searchET, data, it)
            }
            searchET.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
                onEditorAction(v, actionId, event)
            }
        } else {
            bottomBar.visibility = View.GONE
            binding.divider.requestLayout()
        }

        // Type 22 also binds bottomBar to store the data as currentEngineId and scrollToTop to end
        // the refresh and show content.
        if (uiType == 22) {
            val b = binding
            bottomBar.click { handleData(data) }
            b.scrollToTop.click { reloadResults() }
        }
    }
    var flagState = false
    var toggleState = false

    /**
     * Redraws the floating action bar from the current selection. It runs in the lifecycle scope
     * because the edit-mode step waits 50 ms, so the work happens on the main thread and stops if
     * the fragment is destroyed.
     */
    override fun refreshSelectionBar() {

        lifecycleScope.launch {

            // 更多操作部分
            if (homeViewModel().selectedItems.isNotEmpty()) {

                // The whole block is skipped when nothing is selected; the frame visibility at the
                // end still runs.
                moreActionPopup.apply {

                    // The card actions apply to picked cards, which get no colour, copy or duplicate row; picked
                    // highlights keep only the rows that act on highlights (colour, copy, delete, export and share).
                    val isSearchResult = homeViewModel().selectedItems.any { it is EngineViewModel }
                    // The bottom row shows only when a card is picked and edit mode is off.
                    bottomLayout.visibility = booleanToGoneVisibility(isSearchResult && !isEditing()) // 不是搜索结果页隐藏

                    if (!isSearchResult) {
                        listOf(archiveLayout, duplicateLayout, favoriteLayout, moveLayout, pinLayout, renameLayout, tagLayout, hiddenActionLayout).forEach { it.visibility = GONE }
                        return@apply
                    }

                    // The star and read states are computed over picked cards only; e.g. two
                    // starred cards and one unstarred give the plain star icon tinted with
                    // text_color.
                    val pickedCards = homeViewModel().selectedItems.filterIsInstance<EngineViewModel>()
                    val isAllStar = pickedCards.all { it.starTarget.get() == true } // 是否全部都是收藏的卡片
                    val isAllRead = pickedCards.all { it.finished.get() == true } // 是否全部都是已读卡片
                    // Whether exactly one item is picked decides which edit rows show below.
                    val oneSelected = homeViewModel().selectedItems.size == 1

                    // 星标相关
                    shareIcon.apply {

                        setImageResource(if (isAllStar) R.mipmap.icon_star_selected_20 else R.mipmap.icon_star_20)
                        if (isAllStar) {
                            clearColorFilter()
                        } else {
                            setColorFilter(getColor(R.color.text_color, requireContext()))
                        }

                    }

                    // 标记已读部分
                    moreIcon.setImageResource(if (isAllRead) R.drawable.home_multi_select_icon_read else R.drawable.home_multi_select_icon_read_reverse)
                    titleText.text = getAppString(if (isAllRead) R.string.paged_markUnread else R.string.paged_markRead)

                    // Outside edit mode the bar stops here; returning from apply skips only the
                    // rest of this block.
                    if (!isEditing()) {
                        return@apply
                    }

                    // 稍作延迟后再切换为编辑状态的布局
                    delay(50)

                    // 如果当前在编辑状态的话，就需要显示这部分内容了

                    deleteLayout.visibility = VISIBLE
                    // In edit mode delete and archive always show; with one pick, favourite and
                    // rename show and export hides, with several it is the reverse.
                    archiveLayout.visibility = VISIBLE
                    colorLayout.visibility = GONE
                    pinLayout.visibility = GONE
                    duplicateLayout.visibility = GONE
                    hiddenActionLayout.visibility = GONE

                    favoriteLayout.visibility = if (oneSelected) VISIBLE else GONE
                    exportLayout.visibility = if (oneSelected) GONE else VISIBLE
                    renameLayout.visibility = if (oneSelected) VISIBLE else GONE
                    copyLayout.visibility = GONE

                }
            }

            binding.run {

                val isLoading = homeViewModel().isLoading

                // Both frames show only in selection mode.
                bottomFrame.visibility = booleanToGoneVisibility(isLoading)
                contentFrame.visibility = booleanToGoneVisibility(isLoading)

            }

        }
    }

    fun showGroupPicker2() {
        // Picking a group archives the selected engines into it; typing a name creates a folder.
        groupDialog = GroupPickerDialog(requireContext(), context.getString(R.string.move_to), homeViewModel().selectedItems,
            object : GroupSelectionListener {
                override fun onGroupSelected(bean: GroupBean) {
                    homeViewModel().archiveSearchEngines(bean.groupId, bean.groupName)
                }

                override fun onGroupNameInput(s: String) {
                    homeViewModel().createFolder(s)
                }
            })

        XPopup.Builder(requireContext()).dismissOnBackPressed(false).autoDismiss(true)
            .dismissOnTouchOutside(true).offsetY(BasePopup.defaultOffset).animationDuration(-1)
            .asCustom(groupDialog)
            .show()
    }

    fun showMoveDialog() {
        // Several bookmark results open the export dialog; anything else opens the share card.
        if (homeViewModel().selectedItems.size > 1 && homeViewModel().selectedItems[0] is MarkViewModel) {
            // Requires every selected item to be a MarkViewModel once the first one is, since each
            // is cast.
            val markSearchItems = arrayListOf<MarkWithSearchEngine>()
            homeViewModel().selectedItems.forEach {
                markSearchItems.add((it as MarkViewModel).bean)
            }

            XPopup.Builder(requireContext()).dismissOnBackPressed(false).autoDismiss(true)
                .dismissOnTouchOutside(true).offsetY(BasePopup.defaultOffset).animationDuration(-1)
                .asCustom(MarkCopyAndExportDialog(requireContext(), markSearchItems))
                .show()
            return
        }

        // The share popup gets the picked items and the model's data manager token.
        val dialog = ShareEnginePopup(
            requireContext(),
            homeViewModel().selectedItems, homeViewModel().dataManager.token
        )

        XPopup.Builder(requireContext()).dismissOnBackPressed(false).autoDismiss(true)
            .dismissOnTouchOutside(true).offsetY(BasePopup.defaultOffset).animationDuration(-1)
            .asCustom(dialog)
            .show()
    }


    fun setupAdapter() {
        // On submit the dialog's tag data and checked states go straight to the model's
        // submitLists.
        adapter = SearchEngineTagsDialog(requireContext(), homeViewModel().selectedItems) { data, checkedState ->
            homeViewModel().submitLists(data, checkedState)
        }
        // showWithOptions(false, false) opens the dialog; adapter is initialized from here on,
        // which findPager relies on.
        adapter.apply {
            Intrinsics.checkNotNull(this)
            showWithOptions(false, false)
        }
    }

    @get:JvmName("isEditingFlag")
    var isEditing: Boolean = false
    /**
     * Starts or stops the blinking cursor in the AI header; the old animation is always cancelled
     * first, so only one ever runs.
     */
    fun toggleBlinkAnimation(show: Boolean) {
        if (show) {
            headerBinding.blink.alpha = 1f
            fadeAnimator?.cancel()
            // Fades 1 to 0 in 500 ms, then back, endlessly; a full blink takes one second.
            fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                interpolator = LinearInterpolator()
                addUpdateListener { headerBinding.blink.alpha = it.animatedValue as Float }
                duration = 500
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }.also { it.start() }
        } else {
            headerBinding.blink.alpha = 0f
            fadeAnimator?.cancel()
            fadeAnimator = null
        }
    }


    /**
     * One switch for every view that was given this fragment as click listener, keyed by view id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.not_login -> {
                NavigationHelper.openHelpCenter(requireContext())
            }

            // The rows of the selection's action bar (PopupHomeSelectedMoreActionBinding) go to
            // the same actions as the views that named them before.
            R.id.delete_selection, R.id.archive_layout -> {
                // Both ids archive the selected engines through the model.
                viewModel.archiveSelectedEngines()
                Intrinsics.checkNotNull((requireActivity()))
            }

            R.id.update_time_text1 -> {
                showFilterDialog()
            }

            R.id.done -> {
                viewModel.checkAndNavigate()
            }

            R.id.update_time_text2 -> {
                showListStyleMenu()
            }

            // Shows the tapped highlight in the detail popup in view mode, as a one-item list at
            // index 0.
            R.id.title_search_text -> {
                // This expects the first visitable to be a highlight row; an empty list or
                // another type ignores the tap.
                val first = viewModel.selectedItems.firstOrNull() as? MarkViewModel ?: return
                val list = mutableListOf(first.bean)
                showMarkDetailCard(list, 0, true)
            }

            R.id.color_button, R.id.color_layout -> {
                showColorPicker()
            }

            R.id.add_button_mark, R.id.move_layout -> {
                showGroupPicker()

            }

            R.id.cancel -> {
                showGroupPicker2()
            }

            // 复制内容
            R.id.copy_text, R.id.copy_layout -> {
                copySelectedContent()
            }

            R.id.recyclerView, R.id.tag_layout -> {
                setupAdapter()

            }

            R.id.sort_type -> {
                showGroupDialog()
            }

            R.id.add_text, R.id.share_layout, R.id.export_layout -> {
                showMoveDialog()
            }

            // The add icon opens the same share or export dialog as the share and export rows.
            R.id.add_icon -> {
                showMoveDialog()
            }

            // 引擎模式相关
            R.id.open_search_engine -> {
                viewModel.openSearchEngine()
            }

            // All three ids toggle the star of the selection through the model.
            R.id.tag_list_layout, R.id.favorite_layout, R.id.share_icon -> {
                viewModel.updateStarTarget()
            }

            R.id.activity_main_bak_search_layout, R.id.rename_layout -> {
                showEnginePicker()
            }

            R.id.expanded -> {
                viewModel.setExpanded(!viewModel.isExpanded())
            }

            // Deleting asks first: highlights through confirmDeleteSelection, cards through the
            // card delete confirmation.
            R.id.delete_layout -> {
                // The first picked item decides which confirmation runs.
                if (viewModel.selectedItems.firstOrNull() is MarkViewModel) {
                    confirmDeleteSelection()
                } else {
                    onDataLoaded()
                }
            }

            R.id.close_frame -> {
                onExitSelectMode()
            }

            // The search field's search key (and Enter) taps this tab: the list is searched again
            // for the typed keyword.
            R.id.cancelText -> {
                KeyboardUtils.hideSoftInput(binding.searchLayout.etInput)
                refresh()
            }

            // 选择相关
            R.id.select_all, R.id.confirm_text, R.id.tab_all_text -> {
                // When every row is already picked, the tap leaves selection; otherwise all rows
                // are picked and the delete confirmation opens. E.g. 5 rows with 5 picked leaves
                // selection mode.
                val total = viewModel.selectedItems.size
                if (total == listAdapter.itemCount) {
                    viewModel.finishSelection()
                } else {
                    viewModel.selectAll()
                    binding.tabAllText.text =
                        resources.getString(R.string.delete_cards)

                    confirmDeleteSelection()
                }
            }

            // For selectable types a tap during selection leaves it; otherwise the bottom frame
            // shows, the list is dimmed and the search layout gives way to the search icon.
            R.id.collect -> {
                val type = viewType
                if (type.isSelectableType()) {
                    if (viewModel.isLoading) {
                        viewModel.finishSelection()
                        return
                    }
                    ViewUtils.show(binding.bottomFrame)
                    binding.recyclerView.setTouchDimmed()
                    showSearchButton(binding.searchLayout.searchLayout, binding.searchIcon)
                    // With an empty search field the keyboard hides, the delete confirmation opens
                    // and the AI search card opens as type 2 with empty data.
                    if (binding.searchEdit.text?.toString()?.isEmpty() == true) {
                        KeyboardUtils.hideSoftInput(binding.searchEdit)
                        confirmDeleteSelection()
                        openCard(getString(R.string.xlabel_ai_search), 2, "")
                        return
                    }
                } else {
                    // Non-selectable types just leave selection.
                    viewModel.finishSelection()
                }
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model gets the creation time in ms as its selectedId.
        viewModel.selectedId = System.currentTimeMillis()
    }


    /**
     * Cleanup order: the AI answer is released, posted list and refresh runnables are removed so
     * they cannot run afterwards, both animators are cancelled, then the action bar is detached
     * from the overlay it was added to.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 1) 释放ViewModel里的LazyStateHolder
        viewModel.releaseAiAnswer()

        // 2) 移除挂在 recyclerView 上的 Runnable
        pendingRunnable?.let { binding.recyclerView.removeCallbacks(it) }
        pendingRunnable = null

        delayedRunnable?.let { binding.recyclerView.removeCallbacks(it) }
        delayedRunnable = null

        // Cancelling stops the endless animations, and clearing the fields lets a later toggle
        // start fresh.
        logoAnimator?.cancel()
        logoAnimator = null
        fadeAnimator?.cancel()
        fadeAnimator = null

        // 4) Remove the popup view from its parent
        if (isProcessing) {
            (popupBinding.root.parent as? ViewGroup)?.removeView(popupBinding.root)
        }
    }


    /**
     * When the page is shown again, the back toolbar is set up again with the title, or the
     * localized "unsorted" text when the title is empty.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Fragment 被返回前台时，再次执行工具栏设置
            setupBackToolbarWithMargin(
                binding.toolbar,
                intentTitle.ifEmpty { ViewUtils.getStringInLocale(R.string.unsorted) }
            )
        }
    }


    /**
     * User info is fetched again on every resume.
     */
    override fun onResume() {
        super.onResume()

        viewModel.fetchUserInfo()


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupViews2 puts the help dialog on menuIcon and setupMenus replaces it;
        // setupMenus' refresh listener is replaced by setupEventViews; openCard starts loading
        // before reloadFilter takes the model's filter.
        setupViews2()
        initView()
        setupMenus()
        // The list's own clicks, the app bar and the selection bar (nothing else wires them).
        setupEventViews()
        openCard(getEngineId(), viewType, intentData)
        // The filter buttons edit the model's filter of this list.
        reloadFilter()
        refreshData()
    }


    override fun onGroupSelected(group: GroupBean) {
        // Inside a StackFragment the folder opens as a new page on that stack (type 7, the folder
        // id as data); elsewhere it opens through NavigationHelper with the same values.
        val parentStack = parentFragment as? StackFragment
        if (parentStack != null) {
            // 在嵌套栈里以后退栈方式打开详情页
            parentStack.addFragment(newInstance(group.groupName, 7, group.groupId))
        } else {
            // 兜底：如果 ROOT 不是 StackFragment，则仍用容器页
            NavigationHelper.openHomeContainerEntry(
                requireActivity(),
                group.groupName,
                7,
                group.groupId
            )
        }
    }


    fun setupViews2() {
        binding.addIcon.setTouchDimmed()
        // The add icon hides the bottom bar and shows itself, then hides the keyboard after 200
        // ms.
        binding.addIcon.setOnClickListener {

                showSearchButton(binding.bottomBar, it)

        }
        binding.menuIcon.setTouchDimmed()


        binding.menuIcon.setOnClickListener {
            openHelpDialog(it)

        }



        // The menu icon shows only on home type 21.
        binding.menuIcon.isVisible = viewType == 21

        // lifecycle 边距（如有状态栏适配）
        binding   .root.applyStatusBarPadding()

        // 使用统一的工具栏设置
        setupBackToolbarWithMargin(
            binding.toolbar,
            intentTitle.ifEmpty { ViewUtils.getStringInLocale(R.string.unsorted) }
        )

        // A long press starts selection with vibration; the swipe handler below turns a swipe into
        // a pick.
        binding.recyclerView.apply {
            // A long press on a row starts selecting (set before the adapter, which the list
            // wraps to report it).
            setOnItemLongClickListener { _, adapterPosition -> onItemLongPress(adapterPosition, true) }
            isItemViewSwipeEnabled = true
            // A swipe that starts on a highlight row flips its pick; a child folder row switches
            // its selection in the view model.
            setOnItemStateChangedListener { holder, actionState ->
                if (holder == null || actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return@setOnItemStateChangedListener
                // Header views are subtracted from the layout position to find the adapter row.
                val row = listAdapter.getItem(holder.layoutPosition - headerCount)
                if (row is MarkViewModel) {
                    // A started swipe counts as a full-width one.
                    toggleItemSelection(holder, 0, holder.itemView.width)
                }
                (row as? HomeChildGroupViewModel)?.data?.apply {
                    viewModel.switchSelection(this)
                }

            }
            // Prefetch is off, and the item animator is removed entirely (after change animations
            // were turned off), so data swaps redraw without animation.
            layoutManager?.setItemPrefetchEnabled(false)
            adapter = listAdapter
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            itemAnimator = null
            // 滚动事件：通过首个可见位置更新拖动指示
            setOnScrollChangeListener { _, _, _, _, _ ->

                if (listAdapter.itemCount == 0) return@setOnScrollChangeListener
                // The first visible position decides whether scroll-to-top shows; unread lists
                // pass 5 and all others 3.
                val first = ViewUtils.firstVisiblePositionOf(
                    this,
                    if (viewType == Consts.HOME_DATA_TYPE_UNREAD) 5 else 3
                )
                updateDragIndicator(first)

            }





        }

    }

    /**
     * Disabling sets every child of the group root to alpha 0.3, turns off nested scrolling and
     * disables each recycler child. Enabling restores alpha 1 and re-enables them.
     */
    // The scroll-to-top button shows once the first row has scrolled away.
    private fun updateDragIndicator(first: Int) {
        // The button shows once the first visible position is past 0.
        binding.scrollToTop.visibility = booleanToGoneVisibility(first > 0)
    }

    fun setContentEnabled(enable: Boolean) {
        (childGroupBinding.root as ViewGroup).children.forEach {
            it.alpha = if (enable) 1f else 0.3f
        }

        // 切换嵌套滚动
        childGroupBinding.recyclerView.isNestedScrollingEnabled = enable
        // Only the folder rows bound right now are changed; rows the horizontal list binds later
        // keep their own enabled state.
        for (child in childGroupBinding.recyclerView.children) {
            child.isEnabled = enable
        }

    }

    /**
     * Hides the bottom bar and the given layout, shows the given button, and hides the keyboard
     * after 200 ms.
     */
    fun showSearchButton(searchLayout: View, searchButton: View) {
        binding.bottomBar.visibility = View.GONE
        searchLayout.visibility = View.GONE
        searchButton.visibility = View.VISIBLE

        binding.searchContainer.requestLayout()
        hideKeyboardDelayed()
    }


    /**
     * Remove the other group (type 22) containers from the parent stack, keeping this one
     */
    fun removeGroupFragments() {
        // Outside a StackFragment nothing happens.
        val parentStack = parentFragment as? StackFragment ?: return
        // Matches are collected first and removed afterwards, so the fragment list is not changed
        // while it is being iterated.
        val toRemove = mutableListOf<Fragment>()
        for (f in parentStack.childFragmentManager.fragments) {
            if (f is HomeContainerFragment && f.viewType == 22 && f != this) {
                toRemove.add(f)
            }
        }
        // 逐个移除
        for (f in toRemove) {
            // One transaction per fragment; commitAllowingStateLoss does not throw when the parent
            // state was already saved.
            parentStack.childFragmentManager
                .beginTransaction()
                .remove(f)
                .commitAllowingStateLoss()
        }
    }


    override fun confirmDeleteSelection() {
        val selectedItems = viewModel.selectedItems

        // A single picked highlight without a title is deleted at once, one with a title asks
        // first, and a single item of another type does nothing.
        if (selectedItems.size == 1) {
            val aesItem = selectedItems[0]
            if (aesItem is MarkViewModel) {
                if (TextUtils.isEmpty(aesItem.title.get())) {
                    viewModel.deleteMarks()
                } else {
                    PopupUtils.showConfirmPopup(
                        requireContext(),
                        false,
                        context.getString(R.string.delete_marker_confirm),
                        "",
                        object : ConfirmCallback {
                            override fun cancle() {
                            }

                            override fun confirm() {
                                viewModel.deleteMarks()
                            }
                        })
                }
            }
        } else {
            // Zero or several items always ask, using the selected-items delete text.
            PopupUtils.showConfirmPopup(
                requireContext(),
                false,
                context.getString(R.string.delete_marker_selected),
                "",
                object : ConfirmCallback {
                    override fun cancle() {
                    }

                    override fun confirm() {
                        viewModel.deleteMarks()
                    }
                })
        }
    }

    fun updateTypeFilterView(typeFilterBean: FilterTypeBean) {
        // An archive filter on any page other than 11 marks the tab selected with the all-selected
        // text.
        if (typeFilterBean.isArchive && viewModel.pageType != 11) {
            binding.tabArchiveText.isSelected = true
            binding.tabArchiveText.text = getAppString(R.string.home_all_selected)
        } else {
            val typeBeanList = typeFilterBean.typeBeanList
            if (typeBeanList.isEmpty()) {
                return
            }
            // The first entry is the "all" option; when it is picked, the tab shows the plain
            // unselected text.
            val allMark = typeBeanList[0]
            if (allMark.isSelected) {
                binding.tabArchiveText.isSelected = false
                binding.tabArchiveText.text = getAppString(R.string.home_all_unselected)
            } else {
                Intrinsics.checkNotNull(typeBeanList)
                // Any picked engine type, any colour filter or unread-only turns the tab into the
                // custom filter label.
                if (typeBeanList.hasSelectedEngine()
                    || typeFilterBean.markColorList.isNotEmpty()
                    || typeFilterBean.isUnreadOnly
                ) {
                    binding.tabArchiveText.isSelected = true
                    binding.tabArchiveText.text = getAppString(R.string.home_custom_filter)
                } else {
                    binding.tabArchiveText.isSelected = false
                    binding.tabArchiveText.text = getAppString(R.string.home_all_unselected)
                }
            }
        }
        // Colours follow the tab: selected uses text_normal and unselected theme_color, for both
        // the sort icon tint and the tab text. An empty type list returns earlier and keeps the
        // old colours.
        val isSelected = binding.tabArchiveText.isSelected
        val colorId = if (isSelected) R.color.text_normal else R.color.theme_color
        binding.sortIcon.imageTintList = ColorStateList.valueOf(
            getColor(
                colorId,
                context
            )
        )
        binding.tabArchiveText.setTextColor(getColor(colorId, context))
    }

    fun copySelectedContent() {
        val stringBuilder = StringBuilder()
        // Only highlight rows are copied; e.g. "A" with note "n" and "B" with no note give
        // "A\nn\nB\n".
        for (vistable in viewModel.selectedItems) {
            if (vistable is MarkViewModel) {
                val item: MarkViewModel = vistable
                stringBuilder.append(item.text.get())
                stringBuilder.append("\n")
                // The highlight is always written, even when empty, and its note only when
                // present. For example, text "A" with an empty note gives "A\n".
                if (!TextUtils.isEmpty(item.noteText.get())) {
                    stringBuilder.append(item.noteText.get())
                    stringBuilder.append("\n")
                }
            }
        }
        // The toast shows even when nothing was copied.
        DataUtils.copyContent(requireContext(), stringBuilder.toString())
        ToastUtils.showResToast(requireActivity(), R.string.copy_success)
    }

    /**
     * Redraws the sort label, its icon and the list style button from filterBean; without a filter
     * nothing changes.
     */
    fun updateFilterHeader() {
        val bean = filterBean
        if (bean != null) {
            Intrinsics.checkNotNull(bean)
            val filterBean = filterBean!!
            Intrinsics.checkNotNull(filterBean)
            val timeBean = filterBean.timeBean
            // The default sort is timeType 1 without isAesSort; it alone uses the theme colour,
            // every other sort uses text_normal.
            val isDefaultSort =
                timeBean.timeType == 1 && !timeBean.isAesSort
            // On pages 15 and 13 a whole-text search replaces the sort label and icon after the
            // switch below.
            val isSearchArticle =
                (viewModel.pageType == 15
                        || viewModel.pageType == 13) && timeBean.isSearchArticle
            val colorId = if (isDefaultSort) R.color.theme_color else R.color.text_normal
            binding.moreIcon.imageTintList = ColorStateList.valueOf(
                (getColor(
                    colorId,
                    context
                ))
            )
            binding.tagText.setTextColor(getColor(colorId, context))
            // timeType 4 and 1 show the plain sort texts, 3 and 2 prefix the modify or last-read
            // time text; any other value keeps the previous icon and text.
            when (timeBean.timeType) {
                4 -> {
                    if (timeBean.isAesSort) {
                        binding.tagText.isSelected = true
                        binding.moreIcon.setImageResource(R.drawable.sort_time_forward)
                        binding.tagText.text = resources.getString(R.string.sort_type_aes)
                    } else {
                        binding.moreIcon.clearColorFilter()
                        binding.tagText.isSelected = true
                        binding.moreIcon.setImageResource(R.drawable.sort_time_forward)
                        binding.tagText.text = resources.getString(R.string.sort_type_desc)
                    }
                }

                3 -> {
                    binding.moreIcon.setImageResource(R.drawable.ic_order_modify)
                    binding.moreIcon.isSelected = true
                    binding.tagText.isSelected = true
                    if (timeBean.isAesSort) {
                        binding.tagText.text =
                            (resources.getString(R.string.modify_time_text) + resources.getString(R.string.desc_order_type_text))
                    } else {
                        binding.tagText.text =
                            (resources.getString(R.string.modify_time_text) + resources.getString(R.string.forward_order_type_text))
                    }
                }

                // On pages 9 and 16 timeType 2 shows the default icon with the plain sort text
                // instead of last-read time.
                2 -> if (viewModel.pageType == 9 || viewModel.pageType == 16) {
                    binding.moreIcon.clearColorFilter()
                    binding.moreIcon.setImageResource(R.drawable.ic_order_default)
                    binding.tagText.text = getAppString(R.string.sort_type_desc)
                } else {
                    binding.moreIcon.setImageResource(R.drawable.ic_order_reading)
                    binding.tagText.isSelected = true
                    if (timeBean.isAesSort) {
                        binding.tagText.text =
                            (resources.getString(R.string.last_read_time_text) + resources.getString(R.string.desc_order_type_text))
                    } else {
                        binding.tagText.text =
                            (resources.getString(R.string.last_read_time_text) + resources.getString(R.string.forward_order_type_text))
                    }
                }

                1 -> if (timeBean.isAesSort) {
                    binding.tagText.isSelected = true
                    binding.moreIcon.setImageResource(R.drawable.sort_time_aes)
                    binding.tagText.text = resources.getString(R.string.sort_type_aes)
                } else {
                    binding.moreIcon.clearColorFilter()
                    binding.tagText.isSelected = false
                    binding.moreIcon.setImageResource(R.drawable.sort_time_desc)
                    binding.tagText.text = resources.getString(R.string.sort_type_desc)
                }
            }
            if (isSearchArticle) {
                binding.moreIcon.setImageResource(R.drawable.ic_page_search)
                binding.tagText.isSelected = true
                binding.tagText.text = resources.getString(R.string.global_search)
            }
            updateTypeFilterView(bean.typeBean)
            // On page 5, while the model reports itself visible, the load-more tab is also reset.
            if (viewModel.pageType == 5 && viewModel.isVisible()) {
                resetLoadingState()
            }
            // The list style button: style 0 shows the text icon, 2 the list icon, anything else
            // the card icon, each tinted with the theme colour and with a matching label.
            val listStyle = bean.resolvedListStyle()
            val theme = getColor(R.color.theme_color, context)
            binding.filterIcon.setImageResource(
                when (listStyle) {
                    0 -> R.drawable.ic_text_mode_nav
                    2 -> R.drawable.ic_list_mode_nav
                    else -> R.drawable.ic_card_mode_nav
                }
            )
            binding.filterIcon.imageTintList = ColorStateList.valueOf(theme)
            binding.filterIcon.imageTintMode = PorterDuff.Mode.SRC_IN
            binding.tabTrashText.setTextColor(theme)
            binding.tabTrashText.text = when (listStyle) {
                0 -> getAppString(R.string.filter_list_title_text)
                2 -> getAppString(R.string.filter_list_title_list)
                else -> getAppString(R.string.filter_list_title)
            }
        }
    }

    override fun onItemLongPress(position: Int, requestFocus: Boolean) {
        // The footer update is posted rather than run at once, so it happens after the current
        // long-press handling ends. A long press starts selecting, with the pressed row picked.
        postAction {
            // The position comes straight from the list's long-click callback and is read from
            // listAdapter as is.
            val row = listAdapter.getItem(position)
            viewModel.editMode.set(true)
            // The pressed row is added only if not already picked, so a second long press does not
            // add it twice.
            if (row is SelectVistable && !row.isSelected) {
                row.isSelected = true
                viewModel.selectedItems.add(row)
            }
            refreshItemAt(
                requestFocus,
                this,
                position
            )
            refreshSelectionBar()
        }
    }

    /**
     * True on pages 11 and 17, or when the model's all-marks flag holds true.
     */
    fun isSpecialFilter(): Boolean {
        return viewModel.pageType == 11
                || viewModel.pageType == 17
                || (Intrinsics.areEqual(
            viewModel.getAllMarks().get(),
            true
        ))
    }
    /**
     * The last detail popup opened by showMarkEditPopup.
     */
    var markEditPopup: MarkEditPopup? = null
    // The views of the screen, each built on first use.
    val layoutLazy: Lazy<Any?> = lazy { listAdapter }
    val emptyHintLazy: Lazy<Any?> = lazy { binding.emptyContainer }
    val bottomBarLazy: Lazy<Any?> = lazy { moreActionPopup }
    val childGroupLazy: Lazy<Any?> = lazy { childGroupBinding }
    val headerBindingLazy: Lazy<Any?> = lazy { headerBinding }
    val footerBindingLazy: Lazy<Any?> = lazy { footerBlank }
    var currentText: String? = null
    val popupBindingLazy: Lazy<Any?> = lazy { moreActionPopup }

    /**
     * Redraws the toolbar for the current selection state; the one-time enter and exit work runs
     * only when isAttached differs from viewModel.isLoading.
     */
    fun updateSelectionUi() {
        // In selection mode the title shows the picked count, e.g. 3 picked fills
        // home_selected_tip with "3".
        if (viewModel.isLoading) {
            binding.collapsingToolbar.title = String.format(
                    resources.getString(R.string.home_selected_tip),
                    viewModel.selectedItems.size.toString()
            )
            binding.bottomBar.isClickable = false
            binding.searchLayout.separator.visibility = View.GONE
            binding.toolbar.navigationIcon = null
            binding.clearIcon.visibility = View.GONE
            binding.closeIcon.visibility = View.GONE
            // animateToggle flips the bar by its current visibility, so this guard keeps a second
            // redraw from hiding it again.
            if (isAttached != viewModel.isLoading) {
                isAttached = true
                (getBaseActivity() as? MainActivity)?.setOverlayVisible(false)
                animateToggle(getPopupBinding().root)
                val popup = getPopupBinding()
                // The first time ever, the action row plays its scroll hint and the model records
                // that it was shown; later entries just scroll it back to its start.
                if (viewModel.firstHomeAction) {
                    lifecycleScope.launch { showFirstActionHint(popup) }
                    viewModel.dismissFirstHomeAction()
                } else {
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
                binding.tabTagText.isSelected = false
                binding.tabArchiveText.isSelected = false
                binding.tabTrashText.isSelected = false
            }
            // On every redraw during selection the child folders are dimmed and the keyboard
            // hides.
            setContentEnabled(false)
            hideKeyboardDelayed()
        } else {
            // Outside selection, selectable types keep the bottom bar clickable; a hidden bar
            // brings back the separator and bottom frame.
            if (viewType.isSelectableType()) {
                binding.bottomBar.isClickable = true
                if (isSelectionBarHidden()) {
                    binding.searchLayout.separator.visibility = View.VISIBLE
                    binding.bottomFrame.visibility = View.VISIBLE
                    binding.contentFrame.visibility = View.GONE
                    binding.clearIcon.visibility = View.GONE
                    binding.closeIcon.visibility = View.GONE
                    binding.collapsingToolbar.title = this@HomeContainerFragment.getString(
                            R.string.home_selection_mode_title, viewModel.title
                    )
                } else {
                    binding.searchLayout.separator.visibility = View.GONE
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
            // Leaving selection restores the overlay, fades the bar out, re-enables the filters
            // and redraws their labels.
            if (isAttached != viewModel.isLoading) {
                isAttached = false
                (getBaseActivity() as? MainActivity)?.setOverlayVisible(true)
                animateToggle(getPopupBinding().root)
                binding.moreIcon.alpha = 1f
                binding.sortIcon.alpha = 1f
                binding.filterIcon.alpha = 1f
                binding.moreIcon.isEnabled = true
                binding.sortIcon.isEnabled = true
                binding.filterIcon.isEnabled = true
                binding.tabTagText.alpha = 1f
                binding.tabArchiveText.alpha = 1f
                binding.tabTrashText.alpha = 1f
                updateFilterHeader()
            }
            setContentEnabled(true)
        }
        // The toolbar icon hides during selection; the title margin is set after the next layout,
        // once the icon's width is known.
        binding.toolbar.findViewById<View>(R.id.icon).run {
            visibility = booleanToGoneVisibility(!viewModel.isLoading)
            post { updateTitleMargin(this) }
        }
        binding.backgroundImage.visibility = booleanToGoneVisibility(!viewModel.isLoading)
        // Type 22 always ends with its own title, whatever the branches above set.
        if (viewType == 22) {
            binding.collapsingToolbar.title = getAppString(R.string.home_none_tag_title)
        }
    }

    /**
     * True only for a selectable type whose bottom bar is INVISIBLE or GONE.
     */
    // Shows a hidden view with a fade, or fades a shown one out and hides it.
    private fun animateToggle(view: View) {
        // 200 ms fade either way; hiding sets GONE only when the fade ends.
        if (view.visibility == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(200).withEndAction { view.visibility = View.GONE }.start()
        } else {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(200).start()
        }
    }

    // A tab that cannot be used while selecting is dimmed.
    private fun tintDisabled(view: TextView) {
        // Only the alpha changes; the tab stays clickable.
        view.alpha = 0.3f
    }

    // The first time the action row opens, it scrolls to its end and back, showing that it holds
    // more actions than fit.
    private suspend fun showFirstActionHint(popup: PopupHomeSelectedMoreActionBinding) {
        // Waits 300 ms, scrolls toward the row's full width (the scroll stops at its end), waits
        // 600 ms, then scrolls back to the start.
        delay(300)
        popup.actionsScrollView.smoothScrollTo(popup.actionsLayout.width, 0)
        delay(600)
        popup.actionsScrollView.smoothScrollTo(0, 0)
    }

    fun isSelectionBarHidden(): Boolean { return (viewType.isSelectableType() && binding.bottomBar.visibility != View.VISIBLE) }
    fun getPopupBinding(): PopupHomeSelectedMoreActionBinding = popupBindingLazy.value as PopupHomeSelectedMoreActionBinding

    /**
     * The selectable home types: 13, 14, 16, 18 and 22.
     */
    fun Int.isSelectableType(): Boolean {
        return this == 13
                || this == 16
                || this == 18
                || this == 14
                || this == 22
    }

    override fun onMarkClick(engineId: String, markId: String) {
        // Null titles become empty strings, so there is still one entry for each card.
        // The reader pages through the cards of this list, starting at the clicked one.
        val engineIds = viewModel.items.filterIsInstance<EngineViewModel>().map { it.userSearchEngineID ?: "" }
        // Example: cards a, b, c with b clicked give index 1; an id not in the list gives -1,
        // raised to 0.
        NavigationHelper.openReaderWithMark(requireContext(), engineId, markId, list = engineIds, index = engineIds.indexOf(engineId).coerceAtLeast(0))
    }

    // Refreshes at most once every 16 ms; calls in between are deferred to the end of that window.
    override fun onScrollChanged() {
        // Example: last refresh at 1000 and a call at 1010 give elapsed 10, so a refresh is posted
        // for 6 ms later; a call at 1012 replaces it with one still due at 1016.
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastRefreshTime

        if (elapsed >= 16) {
            refreshItems()
            lastRefreshTime = currentTime
        } else {
            delayedRunnable?.let { binding.recyclerView.removeCallbacks(it) }
            delayedRunnable = Runnable { recordLoadTime(this) }
            binding.recyclerView.postDelayed(delayedRunnable!!, 16 - elapsed)
        }
    }

    /**
     * Only MarkWithSearchEngine entries of the list reach the popup, and position is used as
     * given.
     */
    override fun showMarkEditPopup(homeData: List<*>, position: Int, edit: Boolean) {
        // The list's highlights page through the card; no review runs here, so the review
        // callbacks have nothing to do.
        val marks = homeData.filterIsInstance<MarkWithSearchEngine>().toMutableList()
        // A delete from the popup removes the highlight through the model with its index in marks;
        // an edit sends the new text and colour type to updateMark.
        val popup = MarkEditPopup(
            this.requireContext(),
            marks,
            position,
            edit,
            0,
            true,
            null,
            { },
            { },
            { },
            { engineMark: MarkWithSearchEngine -> viewModel.deleteMark(engineMark.mark, viewModel.marks.indexOf(engineMark)) },
            { mark: Mark, text: String, colorType: Int, _: Int ->
                viewModel.updateMark(mark, text, colorType)
            }
        )
        popup.show()
        // Kept so the last opened popup stays reachable.
        markEditPopup = popup
    }

    override fun onMarkChanged(mark: Mark, position: Int) {}
    /**
     * Leaves selection in the model, then redraws the toolbar and action bar.
     */
    override fun onExitSelectMode() { viewModel.exitSelectMode(); updateSelectionUi(); refreshSelectionBar() }
    override fun onTitleChanged() { binding.collapsingToolbar.title = viewModel.title }
    /**
     * Both redraws go through postAction, so they always run on the main thread.
     */
    override fun onItemSelected(position: Int) { postAction { refreshItemAt(false, this, position) } }
    override fun onContentRefresh() { postAction { refreshItems() } }

    // Redraws every row of the list.
    fun refreshItems() {
        // Redraws every row; onScrollChanged limits how often this runs while scrolling.
        listAdapter.notifyDataSetChanged()
    }

    fun getHeaderBinding(): HeaderHomeSearchAiBinding = headerBindingLazy.value as HeaderHomeSearchAiBinding
    /**
     * True when any engine type in the list is picked.
     */
    fun List<EngineTypeBean>.hasSelectedEngine(): Boolean { return any { it.isSelected } }
    /**
     * The data binding the base class created for R.layout.fragment_home.
     */
    val binding: FragmentHomeBinding get() = viewDataBinding
    fun getFooterBinding(): ItemHomeFooterBlankBinding = footerBindingLazy.value as ItemHomeFooterBlankBinding


    // HomeNavigator: what the list's view model asks of the screen.
    override fun showLoading() {
        binding.stateLayout.showLoading()
    }

    override fun dismissProgress() {
        binding.stateLayout.showContent()
    }

    /**
     * Ends both refresh and load-more spinners before showing the content.
     */
    override fun finishLoading() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.stateLayout.showContent()
    }

    /**
     * Stops any spinner, then shows the server error toast.
     */
    override fun showErrorNotify() {
        finishLoading()
        ToastUtils.show(R.string.error_server)
    }

    /**
     * These navigator calls all just redraw every row.
     */
    override fun updateAllArticleSearch() {
        notifyDataChanged()
    }

    override fun updateMarkView(mark: Mark, title: String?) {
        notifyDataChanged()
    }

    override fun notifyItemChanged(position: Int) {
        binding.recyclerView.adapter?.notifyItemChanged(position)
    }

    /**
     * Also redraws the action bar, since the picked set changed.
     */
    override fun notifyItemChanged(position: Int, isChecked: Boolean) {
        binding.recyclerView.adapter?.notifyItemChanged(position)
        refreshSelectionBar()
    }

    /**
     * Removal goes through onItemsRemoved, which also sets the empty-title flag.
     */
    override fun notifyAdapterRemoveData(position: Int, itemCount: Int) {
        onItemsRemoved(position, itemCount)
    }

    override fun notifyDataChanged() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun updateTitle() {
        onTitleChanged()
    }

    override fun updateStar(star: Boolean) {
        refreshSelectionBar()
    }

    override fun updateEditStatus() {
        updateSelectionUi()
        refreshSelectionBar()
    }

    /**
     * One row at the given position is removed.
     */
    override fun deleteMark(mark: Mark, position: Int) {
        onItemsRemoved(position, 1)
    }

    /**
     * The model's delete requests reach the same confirmations the delete row uses.
     */
    override fun showDeleteMark() {
        confirmDeleteSelection()
    }

    override fun showDeleteEngine() {
        onDataLoaded()
    }

    // What the card editor reports back: a new folder, delete, archive, or the saved edits.
    private val cardEditCallBack = object : CardEditCallBack {
        // Each editor result is forwarded to the model as is.
        override fun createGroup(group: String) {
            viewModel.createGroup(group)
        }

        override fun delete() {
            viewModel.deleteSearchEngines()
        }

        override fun archive() {
            viewModel.archive()
        }

        override fun updateSearchEngineInfo(
            engineInfo: SearchEngineWithExtras,
            selectList: List<TreeData<TagWithSearchEngine>>,
        ) {
            viewModel.updateSearchEngine(engineInfo, selectList)
        }
    }

    override fun showCardEditAction(mark: SearchEngine) {
        // Mode 0 on the tapped card; the editor closes only by its own action, not by back or auto
        // dismiss.
        val editView = SearchEngineEditView(requireContext(), mark, 0, cardEditCallBack)
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .autoDismiss(false)
            .hasShadowBg(false)
            .asCustom(editView)
            .show()
    }

    /**
     * Opens the highlight popup in view mode at the given position.
     */
    override fun showMarkDetailCard(markList: List<MarkWithSearchEngine>, position: Int, isEnd: Boolean) {
        showMarkEditPopup(markList, position, false)
    }

    /**
     * Shows the saved toast and redraws every row.
     */
    override fun showCollectSuccess(engine: SearchEngine) {
        ToastUtils.show(R.string.save_success)
        notifyDataChanged()
    }

    override fun openReaderActivity(engineWithExtras: SearchEngineWithExtras) {
        RouterManager.openReaderActivity(requireContext(), engineWithExtras.engine)
    }

    override fun navigateBack() {
        onExitSelectMode()
    }

    override fun close() {
        requireActivity().finish()
    }

    override fun showInbox() {
        notifyDataChanged()
    }

    override fun setSelected(position: Int, selected: Boolean) {
        notifyItemChanged(position, selected)
    }

    override fun showAiSearch() {
        notifyDataChanged()
    }

    override fun setSearchEngine(engine: SearchEngine) {
        notifyDataChanged()
    }

    override fun showGroupTitle() {
        onTitleChanged()
    }

    /**
     * Jumps without animation.
     */
    override fun scrollToItem(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    override fun selectEngine(engine: SearchEngineWithExtras) {
        refreshSelectionBar()
    }

    /**
     * Ends all spinners first, then shows the empty state.
     */
    override fun showEmpty() {
        finishLoading()
        binding.stateLayout.showEmpty()
    }

    // A tag's list found its tag (HomeViewModel.onSearchResultHandler keys the list by the tag's
    // name): the page is titled with it, as a folder's list is with the folder's.
    override fun openSearchPage() {
        // The keyword becomes the page title, then the toolbar is retitled.
        viewModel.title = viewModel.keyword
        onTitleChanged()
    }

    companion object {

        /**
         * Helpers that take the fragment as a parameter so lambdas and other classes can reach its
         * members.
         */
        fun resetHeaderAlpha(header: HeaderHomeSearchAiBinding) {
            header.captionText.alpha = 1.0f
        }

        fun scrollHeaderTo(header: HeaderHomeSearchAiBinding, y: Int) {
            header.subtitleText.scrollTo(0, y)
        }

        fun inflateChildGroupHeader(fragment: HomeContainerFragment) =
            HeaderHomeChildGroupBinding.inflate(LayoutInflater.from(fragment.requireContext()))


        /**
         * A null count counts as 0.
         */
        fun countCallback(fragment: HomeContainerFragment, count: Int?) {
            fragment.updatePageCount(count ?: 0)
        }

        fun markCallback(mark: Mark) {
            markAction(mark)
        }

        fun engineMarkCallback(fragment: HomeContainerFragment, mark: MarkWithSearchEngine) {
            fragment.onSearchEngineMarkSelected(mark)
        }

        fun invokeAction(action: () -> Unit) {
            action()
        }

        /**
         * isEnd is reset before loading so updateSearchHeader treats the new text as streaming.
         */
        fun prepareSearchState(fragment: HomeContainerFragment) {
            fragment.viewModel.searchAIResult.isEnd = false
            fragment.viewModel.loadAiAnswer()
        }

        /**
         * Copies the stored id text and shows the read-status toast.
         */
        fun reloadContent(fragment: HomeContainerFragment) {
            fragment.copyText(fragment.currentEngineId)
        }

        fun recordLoadTime(fragment: HomeContainerFragment) {
            fragment.refreshItems()
            // Together with the refresh this moves the window of onScrollChanged forward.
            fragment.lastRefreshTime = System.currentTimeMillis()
        }

        fun scrollToLastItem(fragment: HomeContainerFragment) {
            // Requires an adapter (the !! throws otherwise) and jumps to its last position.
            fragment.binding.recyclerView.scrollToPosition(fragment.binding.recyclerView.adapter!!.itemCount - 1)
        }

        // Fills the list with every search engine and enables search.
        fun loadSearchEngines(fragment: HomeContainerFragment) {
            // The footer spacing hides while the engines are added.
            ViewUtils.hide(fragment.footerBlank.footerContainer)
            // Appends to items without clearing them, so each call adds every engine again.
            for (extras in ArrayList(fragment.viewModel.searchEngines)) {
                // Each engine takes the list style of the model's filter before it becomes a card
                // row with an empty second argument.
                extras.engine.applyCardListStyle(fragment.viewModel.filterAll.resolvedListStyle())
                fragment.viewModel.items.add(EngineViewModel(extras, "", fragment.viewModel.clickListener))
            }
            // Setting the value must happen on the main thread; the items observer then passes the
            // list to onMarksChanged.
            fragment.viewModel.itemsLive?.value = fragment.viewModel.items
            fragment.viewModel.searchEnabled = true
        }

        /**
         * Missing data and title read as "", a missing back title as null, and a missing home type
         * as 1.
         */
        fun getIntentData(fragment: HomeContainerFragment) = fragment.arguments?.getString("intent_data") ?: ""

        fun getIntentTitle(fragment: HomeContainerFragment) = fragment.arguments?.getString("intent_title") ?: ""

        fun getBackTitle(fragment: HomeContainerFragment) = fragment.arguments?.getString("intent_back_title")

        fun getHomeType(fragment: HomeContainerFragment) = fragment.arguments?.getInt("intent_home_type", 1) ?: 1

        // Refreshes the item at the position and updates the select-all label.
        fun refreshItemAt(shake: Boolean, fragment: HomeContainerFragment, position: Int) {
            // Vibrates only when asked, then redraws the row after the next layout.
            if (shake) {
                VibrationHelper.vibrate(fragment.requireContext())
            }
            if (fragment.listAdapter != null) {
                fragment.binding.recyclerView.post {
                    notifyItemChangedAt(fragment, position)
                }
            }
            // The toolbar is redrawn on every row change, and the select-all label follows the
            // count.
            fragment.updateSelectionUi()
            val itemCount = fragment.listAdapter!!.itemCount

            // Example: 4 rows with 4 picked show the selected-all text; 3 picked show select-all.
            if(fragment.viewModel.selectedItems.size == itemCount) {
                fragment.binding.tabAllText.text = fragment.resources.getString(R.string.title_selected_all)
            } else {
                fragment.binding.tabAllText.text = fragment.resources.getString(R.string.title_select_all)

            }
        }

        fun notifyItemChangedAt(fragment: HomeContainerFragment, position: Int) {
            fragment.listAdapter!!.notifyItemChanged(position)
        }

        /**
         * Starts empty; rows arrive through setData.
         */
        fun createListAdapter(fragment: HomeContainerFragment) = MultiTypeGridAdapter(mutableListOf<Vistable>(), fragment.requireContext())

        private fun ignoreClick(view: View) {}

        private fun markResult(mark: Mark) = Unit

        private fun markAction(mark: Mark) = Unit

        private fun noAction() = Unit

        /**
         * A null manager restores nothing.
         */
        private fun restoreScrollPosition(manager: LinearLayoutManager?, position: Int, offset: Int) {
            manager?.scrollToPositionWithOffset(position, offset)
        }

        /**
         * Argument keys for the mark and engine ids that getMarkId and getEngineId read.
         */
        private const val KEY_ENGINE_ID = Consts.INTENT_ENGINE_ID
        private const val KEY_MARK = Consts.INTENT_MARK_ID

        // Builds the fragment with its title, home type and optional data and back title as arguments
        fun newInstance(
            title: String,
            homeType: Int,
            data: String? = null,
            backTitle: String? = null
        ) = HomeContainerFragment().apply {
            // Null data or back title are stored as null; the getters above turn null data into
            // "".
            arguments = Bundle().apply {
                putString("intent_title", title)
                putInt("intent_home_type", homeType)
                putString("intent_data", data)
                putString("intent_back_title", backTitle)
            }
        }

        /**
         * A null title becomes "" here; type, data and back title pass through.
         */
        fun newInstance(param: HomeParam) = newInstance(
            param.title ?: "",
            param.type,
            param.data,
            param.backTitle
        )
    }
}
