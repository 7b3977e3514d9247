/*
 * Hosts a list screen whose data and operations live in CollectFragmentViewModel. The fragment
 * registers itself as that view model's navigator and answers its callbacks by updating
 * empty-state visibility, header counters, toasts and the adapter. A sort popup writes the chosen
 * SortMode back to the view model, and confirmation dialogs gate group deletion and other
 * callbacks. Selection and drag state lives in fields on TagSwipeCallback, so resetSelectionState
 * and isSelectMode work on state shared with that class. Navigation pushes new fragments onto the
 * parent StackFragment.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.data.entity.Tag
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel.SortMode
import pro.caldedex.androidapp.ui.summary.SummaryFragment
import pro.caldedex.androidapp.view.CommonAction
import unnamed.ActionPopup
import unnamed.booleanToGoneVisibility
import unnamed.booleanToVisibility
import unnamed.getAppString
import unnamed.show
import unnamed.CollectFragmentNavigator
import unnamed.DialogHelper
import unnamed.Dimens
import unnamed.GroupItem
import unnamed.HiltBaseFragment2
import unnamed.StackFragment
import unnamed.TagSwipeCallback

class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(),
    CollectFragmentNavigator {

    override fun setTagChecked(bean: Tag, addNest: Boolean) {
        // With addNest true, null is passed to updateTag. Otherwise the tag itself is passed, and
        // the toast depends on its isFilter flag: a tag with isFilter true gets the cancel-filter
        // message.
        val nestTag = if (addNest) null else bean
        viewModel().updateTag(nestTag) { toast ->
            if (addNest) {
                // In the addNest case, only a non-null message from the view model is shown; a
                // null one shows nothing.
                toast?.let { showToast(it) }
            } else {
                showToast(
                    getString(
                        if (bean.isFilter) R.string.aisearch_cancel_filter else R.string.aisearch_apply_filter
                    )
                )
            }
        }
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = R.layout.fragment_collect

    override fun isItemSelected(index: Int): Boolean {
        return adapter.isSelected(index)
    }

    override fun onLoadMore() {
        // The view model's empty flag drives every visibility change here. With no items, the
        // header, divider and footer are gone and the empty text shows.
        val isEmpty = viewModel().isEmpty()
        adapter.setHasData(!isEmpty)
        setItemCount(viewModel().getItems().size)
        getBinding().headerContainer.visibility =
            booleanToGoneVisibility(!viewModel().isEmpty())
        getBinding().emptyText.visibility =
            booleanToVisibility(viewModel().isEmpty())
        getHeaderBinding().dividerView.visibility = booleanToGoneVisibility(!isEmpty)
        getFooterBinding().footerView.visibility = booleanToGoneVisibility(!isEmpty)
    }

    fun showConfirmDialog(
        title: String,
        desc: String,
        confirm: String,
        enable: Boolean,
        callback: () -> Unit
    ) {
        // With enable false, no dialog appears and the callback runs at once; cancelling the
        // dialog does nothing.
        if (!enable) {
            callback.invoke()
            return
        }
        DialogHelper.showConfirmDialog(
            hostActivity(),
            false,
            title,
            desc,
            confirm,
            getAppString(R.string.dialog_cancel),
            object : IConfirmAction {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    callback.invoke()
                }
            }
        )
    }

    fun showDeleteGroupDialog(item: GroupItem) {
        // item.data must be a GroupWithSearchEngine or the cast throws; its group name fills the
        // description's format placeholder. Deletion runs only on confirm.
        DialogHelper.showSimpleConfirmDialog(
            hostActivity(),
            true,
            String.format(
                resources.getString(R.string.group_delete_desc),
                (item.data as GroupWithSearchEngine).group.groupName
            ),
            resources.getString(R.string.group_delete_confirm),
            object : IConfirmAction {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    viewModel().deleteGroup(item)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, not just the first.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is registered before the views are set up and loading starts.
        viewModel().setNavigator(this)
        initViews()
        startLoading()
        setupListeners()
    }

    override fun onRefresh() {
        // Builds the two sort entries with fixed ids 0 and 1. The entry matching the current sort
        // type is marked selected, and the chosen id maps back to the same SortMode.
        val items = arrayListOf(
            CommonAction(
                getAppString(R.string.sort_by_custom),
                iconRes = R.drawable.ic_capture_arrow_to_top,
                iconTint = R.color.maintai6,
                isSelected = viewModel().getSortType() == SortMode.SORT_COLLECT,
                id = 0,
                titleColorRes = R.color.maintai6
            ),
            CommonAction(
                getAppString(R.string.sort_by_abc),
                iconRes = R.drawable.ic_capturearrow_to_bottom,
                iconTint = R.color.maintai6,
                isSelected = viewModel().getSortType() == SortMode.SORT_ABC,
                id = 1,
                titleColorRes = R.color.maintai6
            )
        )
        ActionPopup(
            requireActivity(),
            getAppString(R.string.select_sort_type),
            items
        ) { action ->
            when (action.id) {
                0 -> {
                    viewModel().setSortType(SortMode.SORT_COLLECT)
                }

                1 -> {
                    viewModel().setSortType(SortMode.SORT_ABC)
                }
            }
        }.show()
    }

    fun isSelectMode(): Boolean {
        // Reads the flag shared through TagSwipeCallback, not fragment state.
        return TagSwipeCallback.selectMode
    }

    /**
     * The parent fragment must be a StackFragment; any other parent, or none, makes the cast
     * throw.
     */
    fun openSummaryPage() {
        (parentFragment as StackFragment).pushFragment(
            SummaryFragment.newInstance()
        )
    }

    /**
     * Same StackFragment precondition; title, type and data go straight to
     * HomeContainerFragment.newInstance.
     */
    fun openContainerPage(title: String, type: Int, data: String) {
        (parentFragment as StackFragment).pushFragment(
            HomeContainerFragment.newInstance(title, type, data)
        )
    }

    fun resetSelectionState() {
        // Clears the shared selection state: select mode off, offset zero and every tracked
        // position back to -1.
        TagSwipeCallback.selectMode = false
        TagSwipeCallback.offsetX = 0f
        TagSwipeCallback.selectedPosition = -1
        TagSwipeCallback.fromPosition = -1
        TagSwipeCallback.toPosition = -1
        TagSwipeCallback.startPosition = -1
        TagSwipeCallback.endPosition = -1
    }

    override fun onItemsMoved(viewId: Int, count: Int) {
        // viewId must name a TextView inside the header layout. Its text becomes the count and it
        // is shown.
        val item = getHeaderBinding().root.findViewById<TextView>(viewId)
        item.text = count.toString()
        show(item)
        // For action_text, the more badge also shows the count and is visible only when count is
        // above zero. A count of 12 gets 4 dp of horizontal padding; a count of 9 gets none.
        if (item.id == R.id.action_text) {
            val binding = getHeaderBinding()
            binding.actionText.visibility = booleanToGoneVisibility(count == 0)
            // two-digit counts get horizontal padding on the badge
            val padding = if (count > 9) Dimens.dpToPx(4) else 0
            binding.moreText.setPadding(padding, 0, padding, 0)
            binding.moreText.visibility =
                booleanToGoneVisibility(count > 0)
            binding.moreText.text = count.toString()
        }
    }

    override fun onClearAll() {
        // Clearing redraws the whole list through a full data-set change.
        adapter.notifyDataSetChanged()
    }
}
