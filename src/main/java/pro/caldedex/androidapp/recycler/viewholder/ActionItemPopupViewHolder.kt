/*
 * Binds a popup action item: its icon, selected state and dimmed look when disabled, plus a click
 * that reaches the listener only for enabled items.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemActionPopupBinding
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemPopupViewModel

class ActionItemPopupViewHolder(binding: ItemActionPopupBinding) :
    BindingViewHolder<ActionItemPopupViewModel, ItemActionPopupBinding>(binding) {
    /**
     * Read once at construction, before any bind can null it, so a holder recycled from id 15 can
     * restore the layout's tint.
     */
    private val defaultIconTint = binding.ivSrc.imageTintList

    override fun bindViewData(
        data: ActionItemPopupViewModel?,
        position: Int,
        context: Context,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
        // Id 15 drops the tint so its icon keeps its own colors. Other ids get the layout's tint
        // back.
        val inspiration = data?.bean?.id == 15
        if (inspiration) {
            binding.ivSrc.imageTintList = null
        } else {
            binding.ivSrc.imageTintList = defaultIconTint
        }

        // Both the view model and its res must be non-null here; the !! throws otherwise.
        binding.ivSrc.setImageResource(data!!.res!!)
        binding.ivSrc.isSelected = data.select
        // Disabled items drop icon and label to 30% opacity; enabled ones are reset to full
        // because holders are reused.
        if (data.enable) {
            binding.ivSrc.alpha = 1f
            binding.tvName.alpha = 1f
        } else {
            binding.ivSrc.alpha = 0.3f
            binding.tvName.alpha = 0.3f
        }
        binding.lytRoot.setOnClickListener {
            if (data.clickListener != null && data.enable) {
                data.clickListener!!.clickVistable(data, position)
            }
        }
    }
}
