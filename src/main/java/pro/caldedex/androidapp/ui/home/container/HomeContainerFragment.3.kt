/*
 * Runs the home screen fragment. It lazily creates its adapter, its view model and a detached
 * child-group header, then turns filter, menu and "more" clicks into view-model calls and header
 * refreshes. updateListState and updatePageCount each set one input, the content layout or the
 * count text, then recompute the header and divider from both. Whichever runs last sees the
 * other's latest state.
 */
package pro.caldedex.androidapp.ui.home.container

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import pro.caldedex.androidapp.databinding.HeaderHomeChildGroupBinding
import pro.caldedex.androidapp.databinding.HeaderHomeSearchAiBinding
import unnamed.AppUtils
import unnamed.ComponentFragment
import unnamed.HomeNavigator
import unnamed.NavigationHelper
import unnamed.ViewUtils

class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(), HomeNavigator,
    View.OnClickListener {

    companion object

    @JvmField
    var filterBean: FilterAllBean? = null

    /**
     * LazyThreadSafetyMode.NONE does no locking, so these lazy values must only be read from one
     * thread.
     */
    @JvmField
    val contentLazy = lazy(LazyThreadSafetyMode.NONE) { HomeAdapter() }

    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, factory)[HomeViewModel::class.java]
    }

    @SuppressLint("InflateParams")
    @JvmField
    val childGroupBindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Inflated with no parent and not attached, so it becomes visible only once something adds
        // it to a view.
        HeaderHomeChildGroupBinding.inflate(layoutInflater, null, false)
    }

    lateinit var currentEngineId: String

    private fun observeApiError() {
        lifecycleScope.launch {
            // collectLatest cancels a still-running _onApiError call when a newer error arrives.
            viewModel.apiError.collectLatest {
                _onApiError(it)
            }
        }
    }

    private fun launchSearchAi(binding: HeaderHomeSearchAiBinding) {
        lifecycleScope.launch {
            binding.webIcon.load(AppUtils.getCurrentEngineIcon())
        }
    }

    private fun onFilterActionClick(view: View) {
        // Filter type 16 goes to applyFilter2, and every other type goes to applyFilter with
        // false, where applyFilterAll passes true.
        if (viewModel.filterType == 16) {
            // filterBean must be set before this click, or the !! throws a NullPointerException.
            viewModel.applyFilter2(filterBean!!)
        } else {
            viewModel.applyFilter(filterBean!!, false)
        }
        // Clears the header's selected state before updateFilterHeader redraws it.
        binding.listHeader.isSelected = false
        updateFilterHeader()
    }

    private fun onMoreClick(view: View) {
        NavigationHelper.openGroup(requireContext(), viewModel.currentGroup.groupId)
    }

    private fun applyFilterAll() {
        viewModel.applyFilter(filterBean!!, true)
    }

    private fun updateListState(list: ArrayList<*>) {
        childGroupBinding.run {
            titleText.text = ViewUtils.getString(R.string.home_list_tail).format(list.size)
            recyclerView.adapter?.notifyDataSetChanged()
            contentLayout.visibility = ViewUtils.visibleOrGone(list.isNotEmpty())
            // Header needs both content and count text visible, but the divider needs either. An
            // empty list with count 3 hides the header and shows the divider.
            headerLayout.visibility = ViewUtils.visibleOrGone(
                contentLayout.visibility == View.VISIBLE && countText.visibility == View.VISIBLE
            )
            divider.visibility = ViewUtils.visibleOrGone(
                contentLayout.visibility == View.VISIBLE || countText.visibility == View.VISIBLE
            )
        }
    }

    private fun onMenuDismiss() {
        binding.menuButton.isSelected = false
        updateFilterHeader()
    }

    private fun updatePageCount(count: Int) {
        childGroupBinding.run {
            moreText.text = ViewUtils.getString(R.string.home_todo).format(count)
            // A count of zero or less hides the count text, which also hides the header.
            countText.visibility = ViewUtils.visibleOrGone(count > 0)
            headerLayout.visibility = ViewUtils.visibleOrGone(
                contentLayout.visibility == View.VISIBLE && countText.visibility == View.VISIBLE
            )
            divider.visibility = ViewUtils.visibleOrGone(
                contentLayout.visibility == View.VISIBLE || countText.visibility == View.VISIBLE
            )
        }
    }
}
