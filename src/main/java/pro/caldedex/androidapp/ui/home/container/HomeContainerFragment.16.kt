/*
 * Builds the home screen's popups over the view model's vistables list. The popups are a group
 * picker that moves items or creates folders, an export or share dialog, and a tags dialog whose
 * choices go back to the view model. Each popup is shown through the same DialogBuilder chain: not
 * cancelable, auto-dismissing, closed by an outside touch, animated and placed at
 * BasePopup.defaultOffset. groupDialog and adapter are lateinit and are assigned only by
 * showGroupPicker2 and setupAdapter, so reading either before its method runs throws.
 */
package pro.caldedex.androidapp.ui.home.container

import android.view.View
import com.caldedex.data.entity.GroupBean
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import unnamed.BasePopup
import unnamed.ComponentFragment
import unnamed.DialogBuilder
import unnamed.GroupPickerDialog
import unnamed.GroupSelectionListener
import unnamed.HeaderBinding
import unnamed.HomeNavigator
import unnamed.MarkExportDialog
import unnamed.MarkSearchItem
import unnamed.SearchEngineTagsDialog
import unnamed.ShareCardView
import unnamed.ViewUtils

class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator,
    View.OnClickListener {
    var editing = false
    lateinit var groupDialog: GroupPickerDialog

    val headerBinding: HeaderBinding
    lateinit var adapter: SearchEngineTagsDialog

    fun showGroupPicker2() {
        groupDialog = GroupPickerDialog(requireContext(), context.getString(R.string.move_to), homeViewModel().vistables,
            object : GroupSelectionListener {
                // Choosing an existing group passes both its id and name to archiveSearchEngines.
                override fun onGroupSelected(bean: GroupBean) {
                    homeViewModel().archiveSearchEngines(bean.groupId, bean.groupName)
                }

                // A newly typed name is sent to createFolder instead of moving anything.
                override fun onGroupCreated(s: String) {
                    homeViewModel().createFolder(s)
                }
            })

        DialogBuilder.Builder(requireContext()).setCancelable(false).setAutoDismiss(true)
            .setTouchOutside(true).setOffset(BasePopup.defaultOffset).setAnimated(true)
            .setCustomView(groupDialog)
            .show()
    }

    fun showMoveDialog() {
        // Several bookmark results open the export dialog; anything else opens the share card.
        if (homeViewModel().vistables.size > 1 && homeViewModel().vistables[0] is MarkSearchItem) {
            // Copies vistables into a typed list for the export dialog. For example, two bookmark
            // results pass the check, while a single one falls through to the share card.
            val markSearchItems = arrayListOf<MarkSearchItem>()
            homeViewModel().vistables.forEach {
                markSearchItems.add(it as MarkSearchItem)
            }

            DialogBuilder.Builder(requireContext()).setCancelable(false).setAutoDismiss(true)
                .setTouchOutside(true).setOffset(BasePopup.defaultOffset).setAnimated(true)
                .setCustomView(MarkExportDialog(context, markSearchItems))
                .show()
            return
        }

        // The share card also gets the token from dataManager.
        val dialog = ShareCardView(
            requireContext(),
            homeViewModel().vistables, homeViewModel().dataManager.token
        )

        DialogBuilder.Builder(requireContext()).setCancelable(false).setAutoDismiss(true)
            .setTouchOutside(true).setOffset(BasePopup.defaultOffset).setAnimated(true)
            .setCustomView(dialog)
            .show()
    }


    fun setupAdapter() {
        // The callback hands the data and checked state from the dialog straight to submitLists.
        adapter = SearchEngineTagsDialog(requireContext(), homeViewModel().vistables) { data, checkedState ->
            homeViewModel().submitLists(data, checkedState)
        }
        adapter.apply {
            ViewUtils.show(this)
            // The dialog opens with both editable and isDefault set to false.
            showWithOptions(editable = false, isDefault = false)
        }
    }

}
