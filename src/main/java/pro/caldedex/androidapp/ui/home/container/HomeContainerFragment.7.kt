/*
 * Shows the home screen and fills its header from the view model's AI search result. The header
 * has two layouts: one when the result has hits and one when it does not. The view model is held
 * lazily, and getViewModel registers this fragment as its navigator each time it is called. The
 * keyword, search mode and grid adapter are read from lazy values. findPager looks up a pager view
 * by id among the nullable adapter, action handler, engine adapter and picker dialog fields.
 */
package pro.caldedex.androidapp.ui.home.container

import android.view.View
import android.widget.EditText
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import pro.caldedex.androidapp.network.repo.SearchAIResult
import unnamed.ActionHandler
import unnamed.AppUtils
import unnamed.ComponentFragment
import unnamed.EngineAdapter
import unnamed.GroupPickerDialog
import unnamed.HomeNavigator
import unnamed.HomePopup
import unnamed.HomeTypeAdapter
import unnamed.MultiTypeGridAdapter
import unnamed.NavigationHelper
import unnamed.SubtitleFormatter
import unnamed.clickDebounce

class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator, View.OnClickListener {

    /**
     * Replaced with the view model's filter each time reloadFilter runs.
     */
    @JvmField
    var filterBean: FilterAllBean? = null

    @JvmField
    var adapter: HomeTypeAdapter? = null

    @JvmField
    var engineAdapter: EngineAdapter? = null

    @JvmField
    var groupDialog: GroupPickerDialog? = null

    @JvmField
    var actionHandler: ActionHandler? = null

    @JvmField
    var popup: HomePopup? = null

    /**
     * When true, a header refresh with no hits does not scroll the list to its last item.
     */
    @JvmField
    var editing: Boolean = false

    @JvmField
    val viewModelLazy: Lazy<HomeViewModel>

    @JvmField
    val bindingLazy: Lazy<String>

    @JvmField
    val bottomBarBinding: Lazy<Int>

    @JvmField
    val emptyHint: Lazy<View>

    @JvmField
    val layoutDelegate: Lazy<MultiTypeGridAdapter>

    /**
     * Overwritten from the search result on every updateSearchHeader call.
     */
    @JvmField
    var currentEngineId: String? = null

    /**
     * A non-null value is opened as a link; null behaves like pressing back.
     */
    fun openOrBack(data: String?) {
        if (data != null) {
            NavigationHelper.openLink(requireContext(), data)
        } else requireActivity().onBackPressed()
    }

    fun reloadFilter() {
        filterBean = homeViewModel().filter
        updateFilterHeader()
    }

    fun updateSearchHeader() {
        val searchAIResult: SearchAIResult = homeViewModel().searchAIResult
        currentEngineId = searchAIResult.engineId

        val headerBinding = getHeaderBinding()
        AppUtils.show(headerBinding.frameContainer)

        // Read before the subtitle text is replaced so the offset can be restored afterwards; a
        // failure restores to 0, the top.
        val currentScrollY = try {
            headerBinding.subtitleText.scrollY
        } catch (e: Exception) {
            0
        }

        headerBinding.subtitleText.text = SubtitleFormatter.format(searchAIResult.subtitle)

        // Restore the previous scroll position once the new text is laid out.
        headerBinding.subtitleText.post {
            scrollHeaderTo(headerBinding, currentScrollY)
        }

        val cards = searchAIResult.cards
        // The count label is only set when cards is non-empty, but the number shown comes from
        // cardList, with 0 when that is null.
        if (!cards.isNullOrEmpty()) {
            headerBinding.captionText.text = String.format(
                AppUtils.getAppString(2131951804),
                searchAIResult.cardList?.size ?: 0
            )
        }

        // Result with hits: the label and logo are hidden, the title is shown and the blink
        // animation is turned off.
        if (searchAIResult.hasResults) {
            AppUtils.gone(headerBinding.labelText)
            AppUtils.gone(headerBinding.logoImage)
            AppUtils.show(headerBinding.titleText)
            toggleBlinkAnimation(false)
            if (searchAIResult.searchText.isEmpty()) {
                headerBinding.subtitleText.text = AppUtils.getAppString(2131951799)
            } else {
                val homeViewModel = homeViewModel()
                // The footer action appears only when engines exist and the view model is not
                // editing; its clicks are debounced.
                if (homeViewModel.allEngines.isNotEmpty() && !homeViewModel.isEditing) {
                    AppUtils.show(getFooterBinding().footerAction)
                    getFooterBinding().footerAction.clickDebounce {
                        loadSearchEngines(this)
                    }
                }
                val totalResults = homeViewModel().itemsLive?.value?.size ?: 0
                // For example, 12 items format the hint with 12; with 0 items the hint keeps its
                // earlier text and visibility.
                if (totalResults > 0) {
                    headerBinding.hintText.text =
                        String.format(AppUtils.getAppString(2131951803), totalResults)
                    AppUtils.show(headerBinding.hintText)
                }
            }
            AppUtils.show(headerBinding.leftPanel)
            // leftPanel was just shown, so in this branch the separator always ends up visible.
            headerBinding.separator.visibility = AppUtils.toVisibility(
                headerBinding.labelText.visibility == View.VISIBLE ||
                    headerBinding.leftPanel.visibility == View.VISIBLE
            )
        } else {
            // Result without hits: the blink animation runs only while the query is empty.
            toggleBlinkAnimation(searchAIResult.query.isEmpty())
            if (!editing) {
                getBinding().recyclerView.post { scrollToLastItem(this) }
            }
            // The label shows only when the subtitle has text.
            headerBinding.labelText.visibility =
                AppUtils.toVisibility(headerBinding.subtitleText.text.isNotEmpty())
            headerBinding.separator.visibility = AppUtils.toVisibility(
                headerBinding.labelText.visibility == View.VISIBLE ||
                    headerBinding.leftPanel.visibility == View.VISIBLE
            )
        }
    }

    override fun getViewModel(): HomeViewModel {
        // The navigator is reassigned on every call, so the view model always points back to this
        // fragment.
        return homeViewModel().apply {
            navigator = this@HomeContainerFragment
        }
    }

    val currentKeyword: String
        get() = bindingLazy.value

    val currentSearchMode: Int
        get() = bottomBarBinding.value

    val searchInput: EditText?
        get() = getBinding().searchBinding.searchBar.findViewById(2131362298)

    val gridAdapter: MultiTypeGridAdapter
        get() = layoutDelegate.value

    /**
     * The checks run in order. For the first id, a ready adapter wins over the action handler. The
     * second id reaches groupDialog only when the action handler is absent or not ready. Any other
     * id, or no usable helper, returns null.
     */
    fun findPager(targetViewId: Int): View? {
        if (targetViewId == 2131362258) {
            val adapter = adapter
            if (adapter != null && adapter.isReady()) {
                return adapter.viewPager
            }
        }
        if (targetViewId == 2131362258 || targetViewId == 2131362950) {
            val actionHandler = actionHandler
            if (actionHandler != null && actionHandler.isReady()) {
                return actionHandler.findViewPager(targetViewId)
            }
        }
        if (targetViewId == 2131362257) {
            val engineAdapter = engineAdapter
            if (engineAdapter != null) {
                return engineAdapter.viewPager
            }
        }
        if (targetViewId == 2131362950) {
            val groupDialog = groupDialog
            if (groupDialog != null) {
                return groupDialog.viewPager
            }
        }
        return null
    }

    fun getSelectedText(): String {
        val subtitleText = getHeaderBinding().subtitleText
        val startIndex = subtitleText.selectionStart
        val endIndex = subtitleText.selectionEnd
        // An empty selection, a missing selection (negative indices) or a reversed range (start
        // after end) gives "".
        val selectedText = if (startIndex >= 0 && endIndex >= 0 && startIndex < endIndex) {
            // 使用subSequence获取选中文本
            subtitleText.text.subSequence(startIndex, endIndex).toString()
        } else null
        return selectedText ?: ""
    }

    /**
     * The view model is created by the lazy on first access and reused afterwards.
     */
    fun homeViewModel(): HomeViewModel {
        return viewModelLazy.value
    }
}
