/*
 * Drives the home screen's toolbar, search pane and selection popup, and passes list, search and
 * mark updates on to helper methods and the view model. The app bar offset decides whether the
 * divider shows. Entering search hides the toolbar, shows the search pane and fills the input with
 * the current query. The action popup attaches to the activity's overlay when there is one, and
 * sends its action clicks back to this fragment. Private flags hold whether the popup has been
 * opened, whether date update delay is ignored, and the last string passed to setQuery.
 */
package pro.caldedex.androidapp.ui.home.container

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.entity.Mark
import com.caldedex.framework.recycler.Vistable
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.util.KeyboardUtils
import java.util.ArrayList
import kotlin.math.abs
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import pro.caldedex.androidapp.databinding.PopupHomeSelectedMoreActionBinding
import pro.caldedex.androidapp.ui.main.MainActivity
import unnamed.ComponentFragment
import unnamed.HomeNavigator
import unnamed.LocaleHelper
import unnamed.MarkSearchItem
import unnamed.AppUtils
import unnamed.childViews
import unnamed.focusAndSelectText
import unnamed.focusTextField

class HomeContainerFragment :
    ComponentFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator,
    View.OnClickListener {
  private lateinit var viewModelLazy: Lazy<HomeViewModel>
  private lateinit var bottomBarBinding: Lazy<*>
  private lateinit var childGroupBindingLazy: Lazy<*>
  private var currentEngineId: String? = null
  private lateinit var actionModeCallback: CardLinkCallback

  private var ignoreDateUpdateDelay = false
  private var pendingRunnable: Runnable? = null
  private var isProcessing = false

  private fun onListChanged(list: List<Any>) {
    renderList(list)
  }

  private fun getQueryText(): String {
    return getCurrentQuery()
  }

  /**
   * The divider shows only when the app bar is fully collapsed. For example, with a total scroll
   * range of 200, an offset of -200 shows it, while an offset of -120 or 0 hides it.
   */
  private fun onAppBarOffsetChanged(it: AppBarLayout, offset: Int) {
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

  /**
   * The mark, label, sticky offset and action type go to the view model unchanged.
   */
  private fun onMarkAction(mark: Mark, label: String, stickyOffset: Int, actionType: Int) {
    getHomeViewModel().updateMark(mark, label, stickyOffset, actionType)
  }

  private suspend fun fetchSearchResults(searchQuery: String): Any? {
    return searchContent(searchQuery)
  }

  private fun handleData(data: String) {
    applyData(data)
  }

  private fun setQuery(it: String) {
    currentEngineId = it
  }

  private fun reloadResults() {
    refreshContent()
  }

  /**
   * Throws ClassCastException if the item is not a MarkSearchItem, so callers must pass only
   * search items.
   */
  private fun collectSelectable(selectedItems: ArrayList<Mark>, item: Vistable) {
    selectedItems.add((item as MarkSearchItem).mark)
  }

  private fun isEditing(): Boolean {
    return isEditModeActive()
  }

  /**
   * Sets isProcessing before inflating. Passing true attaches the popup to the MainActivity
   * overlay, or to this fragment's own overlay in any other host. Button text is 12sp with large
   * text and 9sp otherwise, and each action child uses this fragment as its click listener.
   */
  private fun inflateMoreActionPopup(): PopupHomeSelectedMoreActionBinding {
    isProcessing = true
    val rootView = (requireActivity() as? MainActivity)?.binding?.overlayFrame ?: binding.overlayFrame
    PopupHomeSelectedMoreActionBinding.inflate(layoutInflater, rootView, true).let {
      it.viewModel = getHomeViewModel()
      it.cancelText.textSize = if (LocaleHelper.instance.isLargeText) 12f else 9f
      it.confirmText.textSize = if (LocaleHelper.instance.isLargeText) 12f else 9f
      it.root.setOnClickListener(::onPopupClick)
      it.actionsLayout.childViews().forEach { view ->
        view.setOnClickListener(this)
      }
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
    // The clear icon's own click handler runs first, then the input is emptied.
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
    // The title colour update runs in a coroutine tied to the fragment's lifecycle.
    lifecycleScope.launch {
      binding.titleView.updateTextColorFromPrimaryColor()
    }
    AppUtils.gone(binding.backgroundImage)

    searchPane.visibility = View.VISIBLE

    binding.toolbar.apply {
      navigationIcon = null
    }
    binding.clearIcon.visibility = View.GONE
    toolbar.visibility = View.GONE
    binding.addIcon.visibility = View.VISIBLE
    binding.divider.requestLayout()

    // Only a blank input gets the query and focus with its text selected, so text the user already
    // typed is kept.
    if (searchQueryInput.text.toString().isBlank()) {
      // 加载现有查询
      searchQueryInput.setText(query)

      searchQueryInput.focusTextField()
      searchQueryInput.focusAndSelectText()
    }
    KeyboardUtils.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(searchQueryInput)
  }

  /**
   * Returns true for every action, so the editor consumes them all. Only the search action clicks
   * the inbox tab.
   */
  private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      binding.tabInboxText.performClick()
    }
    return true
  }

  /**
   * The searching flag is stored as ignoreDateUpdateDelay.
   */
  private fun setSearching(it: Boolean) {
    ignoreDateUpdateDelay = it
  }
}
