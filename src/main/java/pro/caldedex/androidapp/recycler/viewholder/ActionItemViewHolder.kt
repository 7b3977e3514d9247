/*
 * Binds an action row with an add button. The icon and selected state come from the view model,
 * and taps on the add button reach the listener with the tapped view and the bind position.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemActionBinding
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemViewModel

class ActionItemViewHolder(binding: ItemActionBinding) :
    BindingViewHolder<ActionItemViewModel, ItemActionBinding>(binding) {
    override fun bindViewData(
        data: ActionItemViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data

        // A null view model or res throws here.
        binding.ivSrc.setImageResource(data!!.res!!)
        binding.ivSrc.isSelected = data.select
        binding.ivAddAction.setOnClickListener {
            if (data.clickListener != null) {
                data.clickListener!!.clickItemVistable(data, it, position)
            }
        }
    }

}
