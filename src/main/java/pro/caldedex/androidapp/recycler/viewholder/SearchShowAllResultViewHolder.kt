/*
 * Binds the row that expands the search to its view model, marks the row and its enter icon as
 * selected, and forwards a row tap to the model's clickListener with the bind-time position.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemShowSearchAllResultBinding
import pro.caldedex.androidapp.recycler.viewmodel.SearchAllResultViewModel

/**
 * 拓展搜索
 */
class SearchShowAllResultViewHolder(binding: ItemShowSearchAllResultBinding) :
    BindingViewHolder<SearchAllResultViewModel, ItemShowSearchAllResultBinding>(binding) {

    override fun bindViewData(
        data: SearchAllResultViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.apply {
            viewModel = data

            // Both views are set selected on every bind, so they are selected regardless of the
            // bound item.
            lytRoot.isSelected = true
            ivEnter.isSelected = true

            lytRoot.setOnClickListener {
                data!!.clickListener?.let {
                    it.clickVistable(data, position)
                }
            }
        }
    }
}
