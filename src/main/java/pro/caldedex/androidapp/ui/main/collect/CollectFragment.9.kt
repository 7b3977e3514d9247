package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.bean.GroupWithSearchEngine
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import unnamed.getAppString
import unnamed.BasePopup
import unnamed.CancelCallback
import unnamed.DialogHelper
import unnamed.GroupCoverItem
import unnamed.HiltBaseFragment2
import unnamed.MessageConfirmPopup
import unnamed.SearchCoverItem
import unnamed.SearchHistoryCallback
import unnamed.ValueProvider4
import kotlin.jvm.internal.Intrinsics
import com.lxj.xpopup.XPopup

// Part of the class that handles collected items. It covers showing the group menu,
// the delete confirmation dialog and the actions they start.
// Members used here and declared elsewhere in the class:
//   val viewModel: CollectFragmentViewModel
//   val componentLock
//   fun searchCover()
class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(),
    SearchHistoryCallback {

    @JvmField
    val valueProvider: ValueProvider4 = ValueProvider4()

    fun showGroupMenu(item: GroupCoverItem) {
        // Unchecked cast: item.data must hold a GroupWithSearchEngine or this throws
        // ClassCastException.
        val groupWithEngines = item.data.get() as GroupWithSearchEngine
        val group = groupWithEngines.group
        val bindings = groupWithEngines.engineList
        // Without engines the group is removed directly, otherwise the user picks an action.
        if (bindings.isNullOrEmpty()) {
            Intrinsics.checkNotNull(group)
            viewModel.removeGroup(group)
            return
        }
        val popup = MessageConfirmPopup(
            requireActivity(),
            group.groupName,
            object : MessageConfirmPopup.OnPopupActionListener {
                // Dismissing the popup from its own action removes the group just like the
                // no-engine path, so only onConfirm keeps it.
                override fun onDismiss() {
                    Intrinsics.checkNotNull(group)
                    viewModel.removeGroup(group)
                }

                override fun onConfirm() {
                    // Every path calls prepareGroup on the group before the view model removes or
                    // updates it.
                    Intrinsics.checkNotNull(group)
                    viewModel.updateGroup(group)
                }
            }
        )

        // Not cancelable and not dismissable by touching outside, so an outside tap never
        // reaches onDismiss.
        XPopup.Builder(componentLock)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .offsetY(BasePopup.defaultOffset)
            .hasBlurBg(true)
            .asCustom(popup)
            .show()
    }

    fun showDeleteConfirmDialog(item: SearchCoverItem) {
        DialogHelper.showConfirm(searchCover(), false,
            String.format(getAppString(R.string.delete_search_record), item.data.name),
            getAppString(R.string.delete), object : CancelCallback {
                override fun onConfirm() {
                    viewModel.deleteItem(item.data)
                }

                // Cancelling keeps the search record.
                override fun cancel() {

                }

            })
    }

}
