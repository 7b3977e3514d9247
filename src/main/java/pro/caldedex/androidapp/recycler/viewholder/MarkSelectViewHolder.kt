/*
 * Binds a selectable mark row. It sets the MarkViewModel on the binding, and a tap anywhere on the
 * row reports the model and position to its clickListener, if one is set.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context

import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter

import pro.caldedex.androidapp.databinding.ItemMarkSelectBinding
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel

class MarkSelectViewHolder(binding: ItemMarkSelectBinding?) :
    BindingViewHolder<MarkViewModel, ItemMarkSelectBinding>(binding) {

    override fun bindViewData(
        data: MarkViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
        binding.root.setOnClickListener {
            // data is unwrapped only when the tap happens, so a null model throws there. A null
            // listener simply ignores the tap.
            data!!.clickListener?.clickVistable(data, position)
        }
    }
}
