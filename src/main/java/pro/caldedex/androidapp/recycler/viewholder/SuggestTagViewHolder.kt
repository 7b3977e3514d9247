/*
 * Binds a suggested tag to a ClickableTextItem and passes a tap on rootView to the item's listener
 * through clickVistable, with the bind-time position.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemSuggestTagBinding
import unnamed.ClickableTextItem

class SuggestTagViewHolder(binding: ItemSuggestTagBinding) :
    BindingViewHolder<ClickableTextItem, ItemSuggestTagBinding>(binding) {
    override fun bindViewData(
        data: ClickableTextItem?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.apply {
            viewModel = data

            rootView.setOnClickListener {
                // When listener is null, the tap does nothing.
                data!!.listener?.let {
                    it.clickVistable(data, position)
                }
            }

        }
    }
}
