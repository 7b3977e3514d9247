/*
 * Lets the user edit tags in a popup, routes item clicks to search handlers, and reloads data once
 * no refresh is running. Saved or deleted tags go to the view model, and clicked items are cast to
 * AisearchItem for the two handled view ids.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.entity.Tag
import com.caldedex.framework.recycler.Vistable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import unnamed.AisearchCallback
import unnamed.AisearchItem
import unnamed.HiltBaseFragment2
import unnamed.PopupAnimation
import unnamed.TagEditDialog
import com.lxj.xpopup.XPopup

class CollectFragment :
    HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(), AisearchCallback {

    // Opens the tag editor; a tag created as a child gets the parent's id before it is saved.
    private fun showTagEditDialog(tag: Tag?, isChild: Boolean, parentTag: Tag?, title: String) {
        val dialog = TagEditDialog(
            requireContext(),
            tag, title, isChild,
            { editedTag: Tag ->
                if (isChild) {
                    // A null parentTag leaves parentId null.
                    editedTag.parentId = parentTag?.tagID
                }
                viewModel.updateTag(editedTag)
            },
            { removedTag: Tag ->
                viewModel.deleteTag(removedTag)
            }
        )
        // Because the popup is destroyed on dismiss, each call builds a fresh dialog.
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .autoOpenSoftInput(true)
            .popupAnimation(PopupAnimation.DEFAULT)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    private fun onItemClick(vistable: Vistable, view: View) {
        // Clicks on any other view id are ignored.
        when (view.id) {
            2131362248 -> onSearchResult((vistable as AisearchItem).bean)
            2131362735 -> openAisearchItem(vistable as AisearchItem)
        }
    }

    // Waits until the current refresh has finished before reloading the data.
    private fun startLoading() {
        // Tied to the fragment's lifecycle scope, so polling stops when that scope is cancelled.
        lifecycleScope.launch {
            // With no refresh running, the reload starts at once; otherwise the check repeats
            // every 500 ms.
            while (isRefreshing()) {
                delay(500)
            }
            viewModel.refreshData()
            updateRefreshState()
        }
    }

}
