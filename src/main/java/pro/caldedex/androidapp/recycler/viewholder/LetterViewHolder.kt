/*
 * Binds a letter card by assigning the LetterViewModel to the layout binding. Everything shown
 * comes from the layout's data-binding expressions, and this holder adds no click handling or view
 * logic of its own.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context

import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter

import pro.caldedex.androidapp.databinding.ItemLetterCardBinding
import pro.caldedex.androidapp.recycler.viewmodel.LetterViewModel

class LetterViewHolder(binding: ItemLetterCardBinding?) :
    BindingViewHolder<LetterViewModel, ItemLetterCardBinding>(binding) {

    override fun bindViewData(
        data: LetterViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
    }
}
