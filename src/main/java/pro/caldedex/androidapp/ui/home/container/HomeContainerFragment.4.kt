/*
 * Drives the home list screen: it forwards refresh, back, menu and selection events to the view
 * model and pushes each mark list it receives into the recycler adapter. List updates normally go
 * through a single pending runnable posted on the recycler view, so a newer result cancels an
 * older one that has not run yet. A non-empty list is posted with no delay, while an empty one
 * waits 500 ms. When ignoreDateUpdateDelay is set, the list is applied at once without restoring
 * the scroll position. filterBean must be set before the list-style menu is used.
 */
package pro.caldedex.androidapp.ui.home.container

import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import unnamed.AdapterItems
import unnamed.ComponentFragment
import unnamed.GroupPickerDialog
import unnamed.HomeNavigator
import unnamed.MarkEditPopup
import unnamed.RefreshEvent
import unnamed.StackFragment

class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(), HomeNavigator,
    View.OnClickListener {
    private fun onRefreshEvent(event: RefreshEvent) {
        viewModel.search()
    }

    /**
     * Back pops the enclosing StackFragment to its root; outside a stack, the whole activity
     * finishes.
     */
    private fun onBackClick(v: View) {
        when (val parentFragment = parentFragment) {
            is StackFragment -> parentFragment.popToRoot()
            else -> requireActivity().finish()
        }
    }

    private fun onSearchEngineMarkSelected(engine: MarkWithSearchEngine) {
        viewModel.deleteMark(engine.mark)
    }

    private fun onTypeSelected(type: Int) {
        viewModel.selectType(type)
    }

    private var currentEngineId: String? = null

    private var filterBean: FilterAllBean? = null
    private var pendingRunnable: Runnable? = null
    private var ignoreDateUpdateDelay = false

    /**
     * Menu ids map to list styles: single is 0, detail is 2, and any other id is 1. The filter is
     * reapplied only when the resolved style differs, so picking detail while it is already 2
     * changes nothing but still returns true to consume the event.
     */
    private fun handleListStyleMenu(item: MenuItem): Boolean {
        val listStyle = when (item.itemId) {
            R.id.menu_single_list -> 0
            R.id.menu_detail_list -> 2
            else -> 1
        }
        if (filterBean!!.resolvedListStyle() != listStyle) {
            filterBean!!.listStyle = listStyle
            updateFilterHeader()
            viewModel.applyFilter(filterBean!!)
        }
        return true
    }

    private fun onMarksChanged(list: List<*>) {
        val size = list.size
        val ignoreDelay = ignoreDateUpdateDelay
        StringBuilder().append("onChanged: ").append(size).append(" items ignoreDateUpdateDelay").append(ignoreDelay)
        // Cancelling the pending delayed update first keeps it from later overwriting this
        // immediate one.
        if (ignoreDateUpdateDelay) {
            pendingRunnable?.let { binding.recyclerView.removeCallbacks(it) }
            adapter!!.setData(AdapterItems.of(list))
            // Posting the current selection value again makes its observers run against the new
            // items.
            viewModel.selectionState.postValue(viewModel.selectionState.value)
            viewModel.onListUpdated()
            return
        }
        // An empty result is shown only after a short delay; a newer result replaces the pending one.
        val delay = if (list.isNotEmpty()) 0L else 500L
        pendingRunnable?.let { binding.recyclerView.removeCallbacks(it) }
        pendingRunnable = Runnable { applyMarkList(list) }
        binding.recyclerView.postDelayed(pendingRunnable!!, delay)
    }

    /**
     * Reads the position and offset before replacing the data, then restores them in a later post,
     * after the new items are set; position 0 is skipped.
     */
    private fun applyMarkList(list: List<*>) {
        val layoutManager: RecyclerView.LayoutManager? = binding.recyclerView.layoutManager
        val manager = layoutManager as? LinearLayoutManager
        val position = manager?.I1() ?: 0
        val top = manager?.g(position)?.top ?: 0
        adapter!!.setData(AdapterItems.of(list))
        viewModel.selectionState.postValue(viewModel.selectionState.value)
        viewModel.onListUpdated()
        // Keep the list where it was before the data changed.
        if (position > 0) {
            binding.recyclerView.post { restoreScrollPosition(manager, position, top) }
        }
    }

    private var groupDialog: GroupPickerDialog? = null

    private var scrollHelper: MarkEditPopup? = null

    companion object {
        private fun ignoreClick(view: View) {}

        private fun markResult(mark: Mark) = Unit

        private fun markAction(mark: Mark) = Unit

        private fun noAction() = Unit

        /**
         * A null manager, which happens when the layout manager is not a LinearLayoutManager,
         * makes this do nothing.
         */
        private fun restoreScrollPosition(manager: LinearLayoutManager?, position: Int, offset: Int) {
            manager?.scrollToPositionWithOffset(position, offset)
        }
    }
}
