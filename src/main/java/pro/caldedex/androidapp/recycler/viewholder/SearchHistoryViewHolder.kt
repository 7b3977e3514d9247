/*
 * Binds a search history row to its view model and routes two taps to the model's clickListener: a
 * tap on the row calls clickVistable, and a tap on ivClose calls clickItemVistable with that view.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemSearchHistoryBinding
import pro.caldedex.androidapp.recycler.viewmodel.HistoryItemViewModel

class SearchHistoryViewHolder(binding: ItemSearchHistoryBinding) :
    BindingViewHolder<HistoryItemViewModel, ItemSearchHistoryBinding>(binding) {
    override fun bindViewData(
        data: HistoryItemViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.apply {

            viewModel = data

            lytRoot.setOnClickListener {
                // With no clickListener set, taps do nothing; position is the value given at bind
                // time.
                data!!.clickListener?.let {
                    it.clickVistable(data, position)
                }
            }

            ivClose.setOnClickListener {
                data!!.clickListener?.let {
                    it.clickItemVistable(data, ivClose, position)
                }
            }

        }
    }
}
