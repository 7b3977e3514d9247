/*
 * Binds an archive search result row. It gives the SearchArchiveViewModel to the binding and
 * forwards root-layout taps, with the bound position, to the model's clickListener.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context

import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter

import pro.caldedex.androidapp.databinding.ItemSearchArchiveResultBinding
import pro.caldedex.androidapp.recycler.viewmodel.SearchArchiveViewModel

class SearchArchiveViewHolder(binding: ItemSearchArchiveResultBinding?) :
    BindingViewHolder<SearchArchiveViewModel, ItemSearchArchiveResultBinding>(binding) {

    override fun bindViewData(
        data: SearchArchiveViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
        binding.lytRoot.setOnClickListener {
            // If items shift without a rebind, the listener still receives the position captured
            // at the last bind. A null model throws on tap.
            data!!.clickListener?.clickVistable(data, position)
        }
    }
}
