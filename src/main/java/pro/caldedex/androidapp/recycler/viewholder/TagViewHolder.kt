/*
 * Binds a TagViewModel to one tag card row in a MultiTypeAdapter list. The model sets the row's
 * divider, background selector and icon tint, and tagStatus decides which of the count, arrow and
 * close views show and how a selected name is drawn. In statuses 2 and 3, a row tap flips
 * data.selected and asks the adapter to rebind that position, which runs this method again with
 * the new state. adapter, data, context and the value inside data.selected must all be non-null.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import android.graphics.Paint
import android.view.View
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemTagCardBinding
import pro.caldedex.androidapp.recycler.ViewHolderHelper
import pro.caldedex.androidapp.recycler.viewmodel.TagViewModel
import pro.caldedex.androidapp.utils.ImageUtils

class TagViewHolder(binding: ItemTagCardBinding) : BindingViewHolder<TagViewModel, ItemTagCardBinding>(binding) {
    override fun bindViewData(data: TagViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
        binding.viewModel = data
        // Only the last adapter position hides its divider, so with 5 items only position 4 has
        // none.
        if (position == adapter!!.itemCount - 1) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
        // A selected row gets reversed icon colors, and an unselected row drops any filter left
        // over from a recycled bind.
        if (data!!.selected.get()!!) {
            ImageUtils.reverseImageColor(binding.ivInbox)
        } else {
            binding.ivInbox.clearColorFilter()
        }

        // tagType picks the background: -2, 0 and 4 share the plain cover selector, 1, 2 and 3 use
        // the top, rect and bottom variants, and any other value removes the background.
        when (data.tagType) {
            -2 -> {
                binding.lytRoot.setBackground(context!!.getDrawable(R.drawable.selector_10_white_theme15_cover))
            }
            0 -> {
                binding.lytRoot.setBackground(context!!.getDrawable(R.drawable.selector_10_white_theme15_cover))
            }
            1 -> {
                binding.lytRoot.setBackground(context!!.getDrawable(R.drawable.selector_10_white_theme15_cover_top))
            }
            2 -> {
                binding.lytRoot.setBackground(context!!.getDrawable(R.drawable.selector_10_white_theme15_cover_rect))
            }
            3 -> {
                binding.lytRoot.setBackground(context!!.getDrawable(R.drawable.selector_10_white_theme15_cover_bottom))
            }
            4 -> {
                binding.lytRoot.setBackground(context!!.getDrawable(R.drawable.selector_10_white_theme15_cover))
            }
            else -> {
                binding.lytRoot.setBackground(null)
            }
        }
        // Reset the text color and paint flags first, because statuses 2 and 3 change them only
        // when the row is selected. A selected row's icon keeps the reversed colors set above.
        binding.tvName.setTextColor(context!!.resources.getColor(R.color.base_1C2A39))
        binding.tvName.paint.flags = 0
        if (!data.selected.get()!!) binding.ivInbox.clearColorFilter()
        // A status outside 0 to 3 keeps the visibility left from an earlier bind and the reset
        // text set above.
        when (data.tagStatus) {
            0 -> {
                // Status 0 only copies the selection into the views' selected state and does not
                // change count, arrow or close visibility.
                binding.lytRoot.isSelected = data.selected.get()!!
                binding.tvName.isSelected = data.selected.get()!!
                binding.tvCount.isSelected = data.selected.get()!!
            }
            3 -> {
                binding.tvCount.visibility = View.VISIBLE
                // INVISIBLE keeps the arrow's space in the layout, unlike GONE.
                binding.ivArrow.visibility = View.INVISIBLE
                binding.ivClose.visibility = View.GONE
                if (data.selected.get()!!) {
                    binding.tvName.setTextColor(context.resources.getColor(R.color.colorPrimary))
                    ImageUtils.addColorFilter(binding.ivInbox)
                }
            }
            1 -> {
                binding.tvCount.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
                binding.ivClose.visibility = View.VISIBLE
            }
            2 -> {
                binding.tvCount.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
                binding.ivClose.visibility = View.GONE
                // A selected row in status 2 shows a red, struck-through name and a red icon
                // filter.
                if (data.selected.get()!!) {
                    binding.tvName.setTextColor(context.resources.getColor(R.color.theme_red_delete))
                    binding.tvName.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG//设置删除线
                    ImageUtils.addRedColorFilter(binding.ivInbox)
                }
            }
        }


        // The listener gets the model, the tapped view and the position from this bind; the close
        // button shows only in status 1.
        binding.ivClose.setOnClickListener { data.clickListener?.clickItemVistable(data, it, position) }
        binding.lytRoot.setOnClickListener {
            // A row tap in status 1 or an unknown status does nothing, and status 0 passes the tap
            // to the listener.
            when (data.tagStatus) {
                3,
                2 -> {
                    data.selected.set(!data.selected.get()!!)
                    // The rebind that this triggers redraws the row, so the new colors come from
                    // bindViewData and not from this listener.
                    adapter.notifyItemChanged(position)
                }
                0 -> {
                    data.clickListener?.clickVistable(data, position)
                }
            }
        }

        ViewHolderHelper.clipSwipeLayout(binding.lytRoot)
    }
}
