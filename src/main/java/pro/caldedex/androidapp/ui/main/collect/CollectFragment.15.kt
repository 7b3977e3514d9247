/*
 * Fragment that receives search-history callbacks and applies them to its collect list and
 * dialogs. A group selection opens the nest dialog, and a full data refresh is submitted from a
 * lifecycle-scoped coroutine after any active scroll is halted. Item and node refreshes go
 * straight to the adapter by position.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.recycler.VistableOnclickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.databinding.FragmentCollectBinding

class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(),
    SearchHistoryCallback {

    lateinit var adapter: Lazy<ItemList>

    override fun onGroupSelected(bean: GroupBean, isAdd: Boolean) {
        showNestDialog(bean, isAdd)
    }

    /**
     * 搜索历史回调实现
     */
    override fun getHostActivity(): Activity = requireActivity()

    override fun refreshList(data: List<CardBaseBean>, listener: VistableOnclickListener) {
        lifecycleScope.launch {
            // 如果 RecyclerView 正在滚动/惯性滚动，先停止滚动避免与 submitList 竞争抖动
            val rv = getBinding().collectList
            // A list that is flinging or computing layout is stopped first, so the new list is
            // submitted about 200 ms later rather than during the scroll.
            if (rv.scrollState != RecyclerView.SCROLL_STATE_IDLE || rv.isComputingLayout) {
                rv.stopScroll()
                delay(200) // 等待滚动停止
            }
            getAdapter().submitList(data, listener)
        }
    }

    override fun refreshItem(position: Int) {
        getAdapter().notifyItemChanged(position)
    }

    override fun refreshNode(position: Int) {
        getAdapter().refreshNodeAt(position)
    }

    /** 滚动到收藏列表顶部 */
    fun scrollToTop() {
        // Animates back to the first item instead of jumping there.
        getBinding().collectList.smoothScrollToPosition(0)
    }

}
