/*
 * Binds a tag search result row to its view model and passes a tap on the row to the model's
 * clickListener through clickVistable, with the position given at bind time.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemSearchTagResultBinding
import pro.caldedex.androidapp.recycler.viewmodel.SearchMarkViewModel

class SearchMarkViewHolder(binding: ItemSearchTagResultBinding) :
    BindingViewHolder<SearchMarkViewModel, ItemSearchTagResultBinding>(binding) {

    override fun bindViewData(
        data: SearchMarkViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.apply {
            viewModel = data

            lytRoot.setOnClickListener {
                // A null clickListener makes the tap a no-op.
                data!!.clickListener?.let {
                    it.clickVistable(data, position)
                }
            }
        }
    }

}
