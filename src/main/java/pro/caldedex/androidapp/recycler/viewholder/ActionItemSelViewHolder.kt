/*
 * Binds a selectable action row. It sets the icon from the view model's res along with its
 * selected state, and passes taps on the sub-action button to the listener with the tapped view
 * and the bind position.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemActionSelBinding
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemSelViewModel

class ActionItemSelViewHolder(binding: ItemActionSelBinding) :
    BindingViewHolder<ActionItemSelViewModel, ItemActionSelBinding>(binding) {
    override fun bindViewData(
        data: ActionItemSelViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data

        // The view model and its res must be non-null; the !! throws otherwise.
        binding.ivSrc.setImageResource(data!!.res!!)
        binding.ivSrc.isSelected = data.select
        binding.ivSubAction.setOnClickListener {
            if (data.clickListener != null) {
                data.clickListener!!.clickItemVistable(data, it, position)
            }
        }
    }

}
