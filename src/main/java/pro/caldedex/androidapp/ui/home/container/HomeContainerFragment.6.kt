/*
 * The fragment ties a home list screen's view bindings to its view model. It reads a mark id and
 * an engine id from its arguments and inflates header and footer layouts on demand. It turns
 * swipes, scrolls, back presses and typed newlines into selection, search or loading-state
 * changes. Swipe handling subtracts the recycler's header count from the row position before
 * touching an item, and mirrors each selection toggle into the view model's vistable collection.
 */
package pro.caldedex.androidapp.ui.home.container

import android.animation.ValueAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.framework.recycler.SelectVistable
import com.caldedex.framework.utils.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import pro.caldedex.androidapp.databinding.HeaderHomeChildGroupBinding
import pro.caldedex.androidapp.databinding.HeaderHomeSearchAiBinding
import pro.caldedex.androidapp.databinding.ItemHomeFooterBlankBinding
import unnamed.AppContexts
import unnamed.CardRepository
import unnamed.ComponentFragment
import unnamed.FileOpener
import unnamed.HomeNavigator
import unnamed.MarkEditPopup
import unnamed.ReadStatusPopup
import unnamed.ToastUtils

class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator, View.OnClickListener {

    /**
     * A missing argument or key yields an empty string, so callers check isNotEmpty rather than
     * null.
     */
    private val tagMarkId by lazy { arguments?.getString(KEY_MARK) ?: "" }
    private val tagEngineId by lazy { arguments?.getString(KEY_ENGINE_ID) ?: "" }
    /**
     * Kept as a Lazy so the header binding is inflated once and the same instance is returned by
     * every getChildGroupBinding call.
     */
    private val childGroupBindingLazy = lazy { HeaderHomeChildGroupBinding.inflate(layoutInflater) }
    private val childGroupBinding get() = childGroupBindingLazy.value
    private var scrollHelper: MarkEditPopup? = null
    private var isAttached: Boolean = false

    fun selectPosition(position: Int) = onItemLongPress(position, false)
    fun getMarkId() = tagMarkId
    fun getEngineId() = tagEngineId

    fun getChildGroupBinding(): HeaderHomeChildGroupBinding {
        return childGroupBinding
    }

    /**
     * Both lists must be non-null; a null argument throws NullPointerException at the !! before
     * the view model is reached.
     */
    fun submitLists(list: MutableList<*>?, cuts: MutableList<*>?) {
        viewModel.updateTags(list!!, cuts!!)
    }

    /**
     * Each call inflates a new binding, so callers get a fresh, unattached view every time.
     */
    fun getSearchHeaderLayout(): HeaderHomeSearchAiBinding {
        return HeaderHomeSearchAiBinding.inflate(LayoutInflater.from(requireContext()))
    }

    fun getFooterBlankLayout(): ItemHomeFooterBlankBinding {
        return ItemHomeFooterBlankBinding.inflate(LayoutInflater.from(requireContext()))
    }

    // Toggles the selection of a swiped item once the swipe has gone further than 30dp.
    fun toggleItemSelection(holder: RecyclerView.ViewHolder?, actionState: Int, distance: Int) {
        // Acts only when the swipe passes 30dp in either direction, actionState is 0 and a holder
        // exists; if dip2px converts at density 2.0, the threshold is 60px, so a distance of -70
        // passes and 50 does not.
        if (Math.abs(distance) > ScreenUtils.dip2px(requireContext(), 30.0f) && actionState == 0 && holder != null) {
            // layoutPosition counts header rows, so subtracting headerCount gives the adapter
            // index: layout position 3 with 1 header is item 2, while header rows come out
            // negative and are skipped.
            val position = holder.layoutPosition - getBinding().recyclerView.headerCount
            if (position < 0) {
                return
            }
            val adapter = getAdapter()!!
            val item = adapter.getItem(position)
            if (item is SelectVistable) {
                item.isSelected = !item.isSelected
                if (item.isSelected) {
                    viewModel.getVistables().add(item)
                } else {
                    viewModel.getVistables().remove(item)
                }
            }
            // The row is refreshed even when the item is not a SelectVistable.
            refreshItemAt(position)
        }
    }

    fun onItemsRemoved(startPosition: Int, count: Int) {
        // Notifies one removal at startPosition, then rebinds count items from there so the
        // shifted rows refresh.
        getAdapter()!!.notifyItemRemoved(startPosition)
        getAdapter()!!.notifyItemRangeChanged(startPosition, count)
        val adp = getAdapter()!!
        // The title flag ends up true exactly when the adapter is empty after the removal.
        if (adp.itemCount == 0) {
            viewModel.getTitleField().set(true)
        } else {
            viewModel.getTitleField().set(false)
        }
    }

    override fun resetLoadingState() {
        getBinding().listHeader.isEnabled = true
        getBinding().tabTagText.isSelected = false
        getBinding().moreIcon.setImageResource(R.drawable.icon_more_loading)
        getBinding().tabTagText.text = resources.getString(R.string.load_more)
    }

    fun getHomeParam(): HomeParam {
        return HomeParam(getSearchQuery(), getSearchMode(), getEngineId())
    }

    suspend fun queryCard(cardId: String) = withContext(Dispatchers.IO) {
        CardRepository.findCard(cardId)
    }

    fun updateTitleMargin(headerRight: View) {
        // While loading, the title gets no end margin; otherwise it reserves headerRight's current
        // width, which is 0 before layout.
        getBinding().toolbar.titleMarginEnd =
            if (viewModel.isLoading()) {
                0
            } else {
                headerRight.width
            }
    }

    fun openSearch(rvBinding: FragmentHomeBinding, it: View) {
        val mode = getSearchMode()
        // The engine id is passed only for search modes 7 and 17 and only when non-empty; the
        // query is forwarded only when a markId was chosen, so other modes send null for both.
        val markId: String? = if (mode == 7 || mode == 17) {
            getEngineId().takeIf { id -> id.isNotEmpty() }
        } else {
            null
        }
        val searchContent: String? = if (markId != null) {
            getSearchQuery().takeIf { query -> query.isNotEmpty() }
        } else {
            null
        }
        val activity = AppContexts.findMainActivity(requireContext())
        activity?.showGroupMenu(rvBinding.backgroundImage, markId, searchContent)
    }

    fun fadeHeader(animation: ValueAnimator) {
        // The cast assumes the animator produces Float values; an integer animator would throw
        // ClassCastException.
        val alphaValue = animation.animatedValue as Float
        getHeaderBinding().searchIcon.alpha = alphaValue
    }

    fun openHelpDialog(iv: View) {
        ReadStatusPopup(requireActivity()).show()
    }

    private var lastRefreshTime = 0L
    private var editing = false

    fun refreshContent() {
        getBinding().stateLayout.showState(null)
        getBinding().refreshLayout.finishRefresh()
    }

    fun onScrolled(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Once an upward scroll sets editing, it stays true through later downward scrolls until
        // the list can no longer scroll down.
        editing = scrollY < oldScrollY || editing

        if (!getBinding().recyclerView.canScrollVertically(1)) {
            editing = false
        }
    }

    private val searchWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // A typed newline acts as submit: it is deleted before applySearchMode, and the
            // deletion re-enters afterTextChanged with text no longer ending in a newline, so the
            // recursion stops.
            if (s.toString().endsWith("\n")) {
                s.delete(s.length - 1, s.length)
                applySearchMode()
            }
        }
    }

    private fun copyText(content: String) {
        FileOpener.copyText(requireActivity(), content)
        ToastUtils.showResToast(requireActivity(), R.string.msg_read_status)
    }

    fun handleBackPressed(): Boolean {
        // An open popup consumes the back press before the loading state is checked; returning
        // true tells the caller the press was handled.
        scrollHelper?.let {
            if (it.isShowing()) {
                it.dismiss()
                return true
            }
        }
        return if (viewModel.isLoading()) {
            viewModel.finishSelection()
            true
        } else {
            false
        }
    }

    companion object {
        private const val KEY_ENGINE_ID = KEY_ARGUMENT_1
        private const val KEY_MARK = KEY_ARGUMENT_2
    }
}
