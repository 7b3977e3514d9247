/*
 * Binds a GroupViewModel to a group card: the selected flag marks the box, name and count as
 * selected and inverts the icon colours, and a tap on the box goes to the model's clickListener.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemGroupCardBinding
import pro.caldedex.androidapp.recycler.viewmodel.GroupViewModel
import pro.caldedex.androidapp.utils.ImageUtils

class GroupBoxViewHolder(binding: ItemGroupCardBinding) :
    BindingViewHolder<GroupViewModel, ItemGroupCardBinding>(binding) {

    override fun bindViewData(data: GroupViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
        binding.viewModel = data

        binding.lytInbox.isSelected = data!!.selected.get()!!
        // The unselected branch clears the filter so a recycled holder does not keep an inverted
        // icon from a selected item.
        if (data.selected.get()!!) {
            ImageUtils.reverseImageColor(binding.ivInbox)
        } else {
            binding.ivInbox.clearColorFilter()
        }
        binding.tvName.isSelected = data.selected.get()!!
        binding.tvCount.isSelected = data.selected.get()!!

        binding.lytInbox.setOnClickListener {
            if (data.clickListener != null) {
                data.clickListener.clickVistable(data, position)
            }
        }
    }
}
