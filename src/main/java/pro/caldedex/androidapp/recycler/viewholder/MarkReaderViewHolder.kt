/*
 * Binds a mark card inside the reader. It sets the MarkViewModel on the binding and chooses how
 * many text lines to show from the mark type and its note. Taps on the root and on the source area
 * go to the model's clickListener.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context

import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter

import pro.caldedex.androidapp.databinding.ItemReaderMarkCardBinding
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel

class MarkReaderViewHolder(binding: ItemReaderMarkCardBinding?) :
    BindingViewHolder<MarkViewModel, ItemReaderMarkCardBinding>(binding) {

    override fun bindViewData(
        data: MarkViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data

        // Types 1 and 3 always get 5 lines. Other types get 5 lines when noteText is null or blank
        // and 2 lines when a note exists; for example, type 2 with a note shows 2 lines.
        if (data!!.mark.type == 1 || data.mark.type == 3) {
            binding.tvText.maxLines = 5
        } else {
            if (data.mark.noteText.isNullOrBlank()) {
                binding.tvText.maxLines = 5
            } else {
                binding.tvText.maxLines = 2
            }
        }
        binding.lytRoot.setOnClickListener {
            data.clickListener?.clickVistable(data, position)
        }

        // The source click also passes the tapped view. With a null clickListener, both taps do
        // nothing.
        binding.lytSource.setOnClickListener { v ->
            data.clickListener?.clickItemVistable(data, v, position)
        }
    }
}
