/*
 * On confirm, flags the cover item's group as archiving, asks the fragment's view model to archive
 * it, and shows a loading indicator; cancel does nothing.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.bean.GroupWithSearchEngine
import unnamed.AppUtils
import unnamed.CancelCallback
import unnamed.GroupCoverItem

class ArchiveGroupCallback(
    private val groupCover: GroupCoverItem,
    private val fragment: CollectFragment
) : CancelCallback {
    override fun cancel() {
    }

    override fun confirm() {
        (groupCover.getData() as GroupWithSearchEngine).group!!.setArchiving(true)
        fragment.viewModel.archiveGroup(
            (groupCover.getData() as GroupWithSearchEngine).group, true
        )
        AppUtils.showLoadingIfNeeded(fragment.requireContext())
    }
}
