/*
 * Binds the tag list header, which has two mutually exclusive sort options: sortType 0 selects the
 * collect option and any other value selects the alphabetical one. A tap writes the new sortType
 * into the view model and notifies the click listener. The highlight itself changes only when the
 * header is bound again.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemTagHeaderCardBinding
import pro.caldedex.androidapp.recycler.viewmodel.TagHeaderViewModel

class TagHeaderViewHolder(binding: ItemTagHeaderCardBinding) :
    BindingViewHolder<TagHeaderViewModel, ItemTagHeaderCardBinding>(binding) {

    override fun bindViewData(
        data: TagHeaderViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
        // data must be non-null here. Anything other than 0 is treated as alphabetical order.
        if (data!!.sortType == 0) {
            binding.tvSortCollect.isSelected = true
            binding.tvSortAbc.isSelected = false
        } else {
            binding.tvSortCollect.isSelected = false
            binding.tvSortAbc.isSelected = true
        }
        // The listener is skipped when null, so a tap can still change sortType without anyone
        // being told.
        binding.tvSortCollect.setOnClickListener {
            data!!.sortType = 0
            if (data.clickListener != null) {
                data.clickListener!!.clickItemVistable(data, it, position)
            }
        }

        binding.tvSortAbc.setOnClickListener {
            data!!.sortType = 1
            if (data.clickListener != null) {
                data.clickListener!!.clickItemVistable(data, it, position)
            }
        }
    }
}
