/*
 * Holds an AI search title row whose binding takes no data from the view model.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemAiTitleBinding
import pro.caldedex.androidapp.recycler.viewmodel.CollectAiTitleViewModel

/**
 * AI搜索标题
 */
class CollectAiTitleViewHolder(binding: ItemAiTitleBinding) : BindingViewHolder<CollectAiTitleViewModel, ItemAiTitleBinding>(binding) {
    /**
     * Nothing is bound, so the row keeps whatever its layout shows.
     */
    override fun bindViewData(data: CollectAiTitleViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
    }
}
