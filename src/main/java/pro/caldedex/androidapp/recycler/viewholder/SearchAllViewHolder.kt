/*
 * Binds one combined search result row. It assigns the SearchAllViewModel to the binding for
 * display and forwards taps on the root layout to the model's clickListener.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context

import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter

import pro.caldedex.androidapp.databinding.ItemSearchAllResultBinding
import pro.caldedex.androidapp.recycler.viewmodel.SearchAllViewModel

class SearchAllViewHolder(binding: ItemSearchAllResultBinding?) :
    BindingViewHolder<SearchAllViewModel, ItemSearchAllResultBinding>(binding) {

    override fun bindViewData(
        data: SearchAllViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
        binding.lytRoot.setOnClickListener {
            // The index sent is the position given to this bind. A null model throws on tap, while
            // a null listener ignores the tap.
            data!!.clickListener?.clickVistable(data, position)
        }
    }
}
