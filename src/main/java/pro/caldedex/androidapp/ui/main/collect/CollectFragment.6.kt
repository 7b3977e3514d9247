/*
 * Routes taps and toolbar actions on the collect list. In select mode a tap only toggles that
 * row's selection. Otherwise the tapped item's type picks which page opens, and toolbar buttons
 * call openPage with a localized title and their own fixed code.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.view.View
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import unnamed.getAppString
import unnamed.CollectDataHandler
import unnamed.GroupCoverItem
import unnamed.GroupNoneInnerViewModel
import unnamed.HiltBaseFragment2
import unnamed.MembershipHelper
import unnamed.SearchCoverItem
import unnamed.SearchHistoryCallback
import unnamed.SelectionActionHandler
import unnamed.TagNoneInnerNode
import unnamed.TagSearchItem

class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(),
    SearchHistoryCallback {
    private var actionHandler: SelectionActionHandler? = null
    private var dataHandler: CollectDataHandler? = null

    private fun onDismissSelection() {
        viewModel.setShowBottomControl(false)
    }

    /**
     * item 点击
     */
    private fun onItemClick(view: View, position: Int) {
        // Select mode takes over taps, so no page opens until selection ends.
        if (viewModel.isSelectMode()) {
            viewModel.changeItemSelectState(position)
            return
        }
        // 获取对象
        val info = getAdapter().getItem(position) ?: return
        // Item types not listed here are ignored.
        when (info) {
            is TagNoneInnerNode -> viewModel.checkUser { onTrashClick() }
            is GroupNoneInnerViewModel -> viewModel.checkUser { onArchiveClick() }
            is TagSearchItem -> openContainerPage(
                info.name,
                6,
                (info.node.itemData as TagWithSearchEngine).tag.tagID
            )
            is GroupCoverItem -> openContainerPage(
                info.name,
                7,
                (info.node.itemData as GroupWithSearchEngine).group.groupId
            )
            is SearchCoverItem -> {
                // isRestricted is only consulted when the item requires membership, and a true
                // result stops the tap before any page opens.
                if (info.isMembershipRequired
                    && MembershipHelper.isRestricted(
                        context,
                        getAppString(R.string.feature_search_search_engines)
                    )
                ) {
                    return
                }
                val aisearch = info.aisearch
                openContainerPage(aisearch.name, 5, aisearch.idStr)
            }
        }
    }

    /**
     * The same pattern is used by each button handler below: a title string and a fixed code go to
     * openPage, and the view argument is not read.
     */
    fun onArchiveClick() {
        openPage(getAppString(R.string.share_activity_zhe_die), 1)
    }

    fun onTrashClick() {
        openPage(getAppString(R.string.share_activity_hu_shou), 8)
    }

    fun onFilterClick(view: View) {
        openPage(getAppString(R.string.fnd_filter), 2)
    }

    fun onSortClick(view: View) {
        openPage(getAppString(R.string.unarchive_activity_pai_xu), 21)
    }

    fun onMoveClick(view: View) {
        openPage(getAppString(R.string.movetotype_gui_lei), 3)
    }

    fun onRenameClick(view: View) {
        openPage(getAppString(R.string.fnd_rename), 9)
    }

    fun onDeleteClick(view: View) {
        openPage(getAppString(R.string.setting_delete), 4)
    }

    /**
     * Leaving selection is delegated to resetSelectionState.
     */
    fun onCancel(view: View) {
        resetSelectionState()
    }

    /**
     * This hides the bottom control, as onDismissSelection also does.
     */
    fun onResetSelection() {
        viewModel.setShowBottomControl(false)
    }

    private fun onRemoveTag(tag: Tag) {
        removeTag(tag)
    }
}
