/*
 * Turns each emitted (share id, list position) pair into in-place updates of the activity's lists
 * and adapter, then forwards Unit, or null when the pair itself was null.
 */
package pro.caldedex.androidapp.ui.sharemanager

import com.caldedex.data.bean.ShareDetailBean
import kotlinx.coroutines.flow.FlowCollector

// Drops the removed share (id, list position) from the share lists and the adapter.
class ShareRemoveCollector<T>(
    private val collector: FlowCollector<Unit?>,
    private val activity: ShareManagerActivity
) : FlowCollector<Pair<String, Int>?> {
    override suspend fun emit(value: Pair<String, Int>?) {
        // A null pair skips every update, so the downstream collector receives null.
        val result = value?.let { (shareId, position) ->
            val remainingShares: List<ShareDetailBean> = activity.shareViewModel.shareList
                .filterNot { it.id == shareId }
            // filterNot builds new lists first, so clearing the originals below does not lose the
            // kept entries; every entry with a matching id is dropped.
            val remainingFilteredShares: List<ShareDetailBean> = activity.shareViewModel.filteredShareList
                .filterNot { it.id == shareId }
            activity.shareViewModel.shareList.clear()
            activity.shareViewModel.shareList.addAll(remainingShares)
            activity.shareViewModel.filteredShareList.clear()
            activity.shareViewModel.filteredShareList.addAll(remainingFilteredShares)
            // This row is removed by position rather than by id, so the position must be a valid
            // index into listData.
            activity.shareViewModel.listData.removeAt(position)
            activity.adapter?.notifyItemRemoved(position)
            activity.dismissSharePopup()
            Unit
        }
        collector.emit(result)
    }
}
