/*
 * Holds a group title row whose binding takes no data from the view model.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemCollectGroupTitleBinding
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupTitleViewModel

/**
 * 分组标题
 */
class CollectGroupTitleViewHolder(binding: ItemCollectGroupTitleBinding) : BindingViewHolder<CollectGroupTitleViewModel, ItemCollectGroupTitleBinding>(binding) {
    /**
     * The body is empty, so the title row shows only what its layout defines.
     */
    override fun bindViewData(data: CollectGroupTitleViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
    }
}
