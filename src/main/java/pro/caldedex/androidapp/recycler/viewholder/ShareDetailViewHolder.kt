/*
 * Binds a share detail row to its view model, mirrors the model's open flag in the selected state
 * of tvHost, and forwards a row tap to the model's clickListener.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemShareDetailBeanBinding
import pro.caldedex.androidapp.recycler.viewmodel.ShareDetailViewModel

class ShareDetailViewHolder(binding: ItemShareDetailBeanBinding) :
    BindingViewHolder<ShareDetailViewModel, ItemShareDetailBeanBinding>(binding) {
    override fun bindViewData(
        data: ShareDetailViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.apply {

            viewModel = data

            // This is set on every bind so a recycled row never keeps the previous item's state.
            tvHost.isSelected = data!!.open

            lytRoot.setOnClickListener {
                data.clickListener?.let {
                    it.clickVistable(data, position)
                }
            }
        }
    }
}
