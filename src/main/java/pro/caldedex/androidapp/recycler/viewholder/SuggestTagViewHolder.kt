package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemSuggestTagBinding
import pro.caldedex.androidapp.recycler.viewmodel.SuggestTagViewModel

class SuggestTagViewHolder(binding: ItemSuggestTagBinding) :
    BindingViewHolder<SuggestTagViewModel, ItemSuggestTagBinding>(binding) {
    override fun bindViewData(
        data: SuggestTagViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.apply {
            viewModel = data

            // Forwards the item and its bind-time position. Null data throws only at tap time, and
            // nothing happens without a listener.
            rootView.setOnClickListener {
                data!!.clickListener?.let {
                    it.clickVistable(data, position)
                }
            }

        }
    }
}
