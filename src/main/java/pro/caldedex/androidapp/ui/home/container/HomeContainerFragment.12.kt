/*
 * Sets up the home screen's main list, its horizontal group header and its toolbar popups.
 * initView attaches the footer first and then calls setupViews, which sets up drag and swipe rules
 * for the main list, builds the header's horizontal group list and starts observing the view
 * model. filterBean is shared by the filter dialog and the list-style menu.
 */
package pro.caldedex.androidapp.ui.home.container

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.framework.utils.ScreenUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import pro.caldedex.androidapp.databinding.HeaderHomeChildGroupBinding
import unnamed.BasePopup
import unnamed.ComponentFragment
import unnamed.DateUtils
import unnamed.FilterDialog
import unnamed.GridTypeAdapter
import unnamed.GroupListAdapter
import unnamed.HomeNavigator
import unnamed.ItemCountDecoration
import unnamed.MarkEditPopup
import unnamed.PopupDialogs
import unnamed.PopupMenuHelper
import unnamed.RecyclerUtils
import unnamed.SwipeInfo

class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator, View.OnClickListener {

    /**
     * The view model is built by the factory inherited from ComponentFragment.
     */
    private val viewModelLazy = viewModels<HomeViewModel> { factory }

    private val headerBinding = lazy {
        HeaderHomeChildGroupBinding.inflate(layoutInflater, null, false)
    }
    /**
     * This can be null. The list-style menu returns early when it is null, but the filter dialog
     * reads it with !!.
     */
    private var filterBean: FilterAllBean? = null
    private var pendingRunnable: Runnable? = null
    private var scrollHelper: MarkEditPopup? = null
    private var fadeAnimator: ValueAnimator? = null

    private fun setupViews() {
        binding.recyclerView.apply {
            setOnItemMovementListener(object : SwipeInfo {

                // Any row for which t reports true returns 0, so it cannot be dragged. Every other
                // row can be dragged only up or down.
                override fun getDragFlags(
                    view: RecyclerView,
                    holder: RecyclerView.ViewHolder
                ): Int {
                    val pos = holder.layoutPosition
                    return if (binding.recyclerView.t(pos)) 0 else ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }

                override fun getSwipeFlags(
                    view: RecyclerView,
                    holder: RecyclerView.ViewHolder
                ): Int {
                    // This uses the same t check as dragging, so a row that cannot be dragged
                    // cannot be swiped either.
                    val pos = holder.layoutPosition
                    return if (binding.recyclerView.t(pos)) 0 else 12
                }
            })
        }
        with(childGroupBinding) {
            // The header is stretched to the full screen width, and its group list scrolls
            // horizontally inside it.
            headerLayout.layoutParams.width = ScreenUtils.getScreenWidth(requireContext())
            RecyclerUtils.getChildViews(root).forEach { GridTypeAdapter.prepareView(it) }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    ItemCountDecoration(requireContext(), 8, 11)
                )
                // The results must already have a value when this runs, because value!! throws if
                // it is null.
                adapter = GroupListAdapter(viewModel.resultsLiveData.value!!, requireContext())
            }
            groupEntryView.setOnClickListener { openGroupPage(this@HomeContainerFragment, it) }
            binding.recyclerView.m(root)
        }
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment stays alive.
        with(viewModel) {
            resultsLiveData.observe(viewLifecycleOwner) { handleResults(this@HomeContainerFragment, it) }
            selectedIndexLiveData.observe(viewLifecycleOwner) { handleCount(this@HomeContainerFragment, it) }
        }
    }

    private fun showFilterDialog() {
        // This returns without opening a dialog when isFastClick reports true.
        if (DateUtils.isFastClick()) return
        val filterDialog = FilterDialog(
            requireContext(),
            viewModel.pageNo,
            viewModel.archiveData,
            filterBean!!.typeBean,
            onApply = { applyFilterAll(this) },
        )
        // Closing the dialog, by any path, resets the selection through resetSelection.
        filterDialog.setDismissCallback {
            resetSelection(this)
        }
        // The popup is built as not touchable, not focusable, not cancelable and not animated.
        // Because it is not cancelable, it has to be closed from inside the dialog.
        PopupDialogs.DialogBuilder(requireContext())
            .setTouchable(false)
            .setFocusable(false)
            .setCancelable(false)
            .setDefaultOffset(BasePopup.defaultOffset)
            .setAnimated(false)
            .setContent(filterDialog)
            .show()
    }


    private fun showListStyleMenu() {
        if (DateUtils.isFastClick()) return
        val bean = filterBean ?: return

        PopupMenuHelper(
            requireContext(),
            binding.actionBar,
            Gravity.END,
            0,
            2132018105
        ).apply {
            menuInflater.inflate(2131689472, menu)
            // Style 0 checks the large-image item and style 2 checks the title item. Any other
            // value, such as 1 or 7, checks the info item.
            val styleItemId = when (bean.resolvedListStyle()) {
                0 -> R.id.list_style_menu_large_image
                2 -> R.id.list_style_menu_title
                else -> R.id.list_style_menu_info
            }
            // If the inflated menu has no item with this id, nothing is checked and the menu still
            // opens.
            menu.findItem(styleItemId)?.isChecked = true
            setOnMenuItemClickListener { item ->
                handleListStyleMenu(this@HomeContainerFragment, item)
            }
            show()
        }
    }

    override fun initView() {
        // The footer's blank view is hidden, and the footer is attached to the list before
        // setupViews adds the header and starts the observers.
        GridTypeAdapter.hide(footerBinding.blankView)
        binding.recyclerView.l(footerBinding.root)
        setupViews()
        setupSearchHeader()
    }

}
