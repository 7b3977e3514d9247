/*
 * Binds a FontViewModel to a font row: the root and the name show its selected flag, and tapping
 * the row sends the model and bind position to its clickListener, if set.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemWebviewFontBinding
import pro.caldedex.androidapp.recycler.viewmodel.FontViewModel

class FontViewHolder(binding: ItemWebviewFontBinding) :
    BindingViewHolder<FontViewModel, ItemWebviewFontBinding>(binding) {

    override fun bindViewData(data: FontViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
        binding.viewModel = data
        // data and its selected value are force-unwrapped, so a null model or flag throws here.
        binding.lytRoot.isSelected = data!!.selected.get()!!
        binding.tvName.isSelected = data.selected.get()!!

        binding.lytRoot.setOnClickListener {
            if (data.clickListener != null) {
                data.clickListener.clickVistable(data, position)
            }
        }
    }
}
