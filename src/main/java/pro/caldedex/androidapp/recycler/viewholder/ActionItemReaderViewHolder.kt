/*
 * Binds a reader action item. It builds the icon as a state list so that pressed and disabled
 * states fade it, then applies a color filter chosen by action id. A tap reaches the listener only
 * while the item is enabled.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemActionReaderBinding
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemReaderViewModel
import pro.caldedex.androidapp.utils.ImageUtils
import pro.caldedex.androidapp.utils.resDrawable

class ActionItemReaderViewHolder(binding: ItemActionReaderBinding) :
    BindingViewHolder<ActionItemReaderViewModel, ItemActionReaderBinding>(binding) {
    override fun bindViewData(
        data: ActionItemReaderViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data

        data?.res?.apply {
            // Three mutate()d copies keep the alpha changes off any other user of the same
            // drawable. The first matching state wins, so pressed is checked before enabled: a
            // pressed item shows at alpha 51 of 255, an enabled one at full, and anything else
            // (disabled) at 51.
            val drawableId = this.toInt()
            val selector = StateListDrawable()
            selector.addState(
                intArrayOf(android.R.attr.state_pressed),
                drawableId.resDrawable(context!!).mutate().apply {
                    this.alpha = 51
                })
            selector.addState(
                intArrayOf(android.R.attr.state_enabled),
                drawableId.resDrawable(context).mutate()
            )
            selector.addState(
                StateSet.WILD_CARD,
                drawableId.resDrawable(context).mutate().apply {
                    this.alpha = 51
                })
            binding.ivSrc.setImageDrawable(selector)
        }

        binding.ivSrc.isSelected = data!!.select
        // Cleared first so a reused holder loses an earlier filter; id 12 gets the filter only
        // while not selected and id 15 never gets it.
        binding.ivSrc.clearColorFilter()
        if (data.id == 15) {
            // this action keeps its own colors
        } else if (data.id == 12) {
            if (!data.select) {
                ImageUtils.addAutoModeActionColorFilter(context,binding.ivSrc)
            }
        } else {
            ImageUtils.addAutoModeActionColorFilter(context,binding.ivSrc)
        }
        // Decides which selector state the icon shows.
        binding.ivSrc.isEnabled = data.enable
        binding.lytRoot.setOnClickListener {
            if (data.clickListener != null && data.enable) {
                data.clickListener!!.clickVistable(data, position)
            }
        }
    }

}
