/*
 * Binds a HistoryCloudItemViewModel to one entry of a history group, forwarding taps on the entry
 * to the model's clickListener with the bind position.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemHistoryCloudItemBinding
import pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudItemViewModel

class HistoryCloudItemViewHolder(binding: ItemHistoryCloudItemBinding) :
    BindingViewHolder<HistoryCloudItemViewModel, ItemHistoryCloudItemBinding>(binding) {

    override fun bindViewData(data: HistoryCloudItemViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
        binding.viewModel = data
        binding.lytItemRoot.setOnClickListener {
            // data is force-unwrapped only when the tap happens, so a null model throws then.
            if (data!!.clickListener != null) {
                data.clickListener.clickVistable(data, position)
            }
        }
    }
}
