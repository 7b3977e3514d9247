/*
 * Turns user input on a collection list into view-model calls: selecting or hiding a tag, choosing
 * a sort, swiping an item and asking for a refresh each map to a view-model method. A sort choice
 * always ends in a reload. A swipe also cancels the running drag a short time later.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.entity.Tag
import com.caldedex.framework.utils.ScreenUtils
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import pro.caldedex.androidapp.databinding.ItemCollectHeaderBinding
import pro.caldedex.androidapp.view.CommonAction
import unnamed.HiltBaseFragment
import unnamed.ItemList
import unnamed.NavigationHelper
import unnamed.SearchHistoryCallback
import unnamed.VibrationHelper

class CollectFragment : HiltBaseFragment<FragmentCollectBinding, CollectFragmentViewModel>(),
    SearchHistoryCallback {

    /**
     * getAdapter runs only when the adapter is first read, and that same instance is reused
     * afterwards.
     */
    @JvmField
    val adapter: Lazy<ItemList> = lazy { getAdapter() }

    private fun onTagSelected(tag: Tag) {
        viewModel.selectTag(tag)
    }

    private fun onTagHidden(tag: Tag) {
        viewModel.hideTag(tag)
    }

    private fun handleAction(action: CommonAction) {
        // An ignored action changes neither the sort nor the data. Any other action reloads, but
        // only payloads 0 and 1 change the sort type first.
        if (action.isIgnored()) return
        val payload = action.payload
        if (payload == 0) {
            viewModel.setSortType(CollectFragmentViewModel.SortType.SORT_COLLECT)
        } else if (payload == 1) {
            viewModel.setSortType(CollectFragmentViewModel.SortType.SORT_ABC)
        }
        viewModel.reload()
    }

    private fun onItemSwiped(holder: RecyclerView.ViewHolder?, actionState: Int, dx: Int) {
        // The drag is cancelled 100 ms later on every call, even when the swipe is too short to
        // move the item.
        holder?.itemView?.let { itemView ->
            itemView.postDelayed({ cancelDrag(itemView) }, 100L)
        }
        // A horizontal swipe wider than 30dp while idle moves the item one slot up
        if (Math.abs(dx) > ScreenUtils.dip2px(context, 30.0f) && actionState == 0 && holder != null) {
            val newPos = holder.adapterPosition - 1
            // At adapter position 0 the target is -1, so the method returns without vibrating or
            // calling the view model.
            if (newPos < 0) return
            VibrationHelper.vibrate(collectView)
            viewModel.swipeItem(newPos)
        }
    }

    private fun cancelDrag(view: View) {
        view.cancelDragAndDrop()
        // ACTION_CANCEL is sent to the parent so it stops tracking the gesture that started the
        // drag.
        val time = System.currentTimeMillis()
        (view.parent as? View)?.dispatchTouchEvent(
            MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
        )
    }

    private fun onRefreshRequested() {
        viewModel.reload()
    }

    private fun createHeaderBinding(): ItemCollectHeaderBinding {
        // attachToParent is false, so the list supplies the layout params but the caller adds the
        // header itself.
        return ItemCollectHeaderBinding.inflate(
            layoutInflater,
            binding.collectList,
            false
        )
    }

    private fun onPositionChanged(position: Int) {
        viewModel.updatePosition(position)
    }

    private fun onReloadRequested() {
        viewModel.reload()
    }

    private fun openTagHelp() {
        NavigationHelper.openTagHelp(requireContext())
    }
}
