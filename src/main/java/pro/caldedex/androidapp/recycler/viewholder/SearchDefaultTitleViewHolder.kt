/*
 * Binds a section title row in the default search list. It only assigns the
 * SearchDefaultTitleViewModel to the layout binding, so the shown text comes from the layout's
 * expressions, and this holder sets no click handling.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context

import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter

import pro.caldedex.androidapp.databinding.ItemSearchDefaultTitleBinding
import pro.caldedex.androidapp.recycler.viewmodel.SearchDefaultTitleViewModel

class SearchDefaultTitleViewHolder(binding: ItemSearchDefaultTitleBinding?) :
    BindingViewHolder<SearchDefaultTitleViewModel, ItemSearchDefaultTitleBinding>(binding) {

    override fun bindViewData(
        data: SearchDefaultTitleViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
    }
}
