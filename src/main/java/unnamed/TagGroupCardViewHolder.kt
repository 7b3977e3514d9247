/*
 * Binds a TagSearchItem into a tag-group card row of a MultiTypeAdapter list. bindViewData casts
 * the generic Vistable and hands it to bindTagSearchItem, which sets the texts, indent padding,
 * selection, icon rotation, background by position type, content width, row height, click handlers
 * and enabled state. The content width saved at construction is shared state that every bind
 * writes back, because the holder is reused. unbindViewData clears the count text between binds.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.RelativeLayout

import com.caldedex.framework.R
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.recycler.Vistable

import pro.caldedex.androidapp.databinding.ItemTagGroupCardBinding

class TagGroupCardViewHolder(binding: ItemTagGroupCardBinding) : BindingViewHolder(binding) {
    /**
     * Read once from the inflated layout, before any bind can set it to 0, so that non-draggable
     * rows can get it back.
     */
    private val contentWidth = binding.contentLayout.layoutParams.width

    override fun bindViewData(vistable: Vistable, position: Int, context: Context, adapter: MultiTypeAdapter) {
        // Throws ClassCastException if any other Vistable type is routed to this holder.
        bindTagSearchItem(vistable as TagSearchItem, position, context, adapter)
    }

    override fun unbindViewData() {
        (binding as ItemTagGroupCardBinding).countText.text = null
    }

    fun bindTagSearchItem(im: TagSearchItem, adapterPosition: Int, context: Context, adapter: MultiTypeAdapter) {
        val itemTagGroupCard = binding as ItemTagGroupCardBinding
        itemTagGroupCard.setItem(im)
        itemTagGroupCard.countText.text = im.name
        itemTagGroupCard.titleText.text = im.displayTitle
        // Start padding is level times dp(18) plus dp(indentDp), so deeper rows sit further in.
        val start = (im.level * dp(18) + dp(im.indentDp))
        val end = dp(im.paddingDp)
        itemTagGroupCard.rootLayout.setPadding(start, 0, end, 0)

        itemTagGroupCard.rootLayout.isSelected = im.isSelected
        itemTagGroupCard.iconImage.setSelected(!im.selectionState.isSelected)
        itemTagGroupCard.iconImage.rotation = if (im.isExpanded()) 90F else 0F

        // positionType 1 to 5 maps to index 0 to 4; any other value leaves the background and
        // indicator as the previous bind left them.
        val i = im.positionType - 1
        if (i in 0..4) {
            // Index 4 holds no id, so positionType 5 sets the background to null.
            itemTagGroupCard.rootLayout.background = backgroundIds[i]?.let { getDrawable(it, context) }
            itemTagGroupCard.rootLayout.background?.colorFilter =
                if (im.isEnable) null else PorterDuffColorFilter(getDimension(R.color.white, context),
                    PorterDuff.Mode.SRC_IN
                )
            itemTagGroupCard.selectionIndicator.visibility =
                booleanToGoneVisibility(i < 2)
        }

        // Both branches set the width because the holder is recycled; without the else branch, a
        // row that was draggable before would keep width 0.
        if (im.draggable()) {
            val lp = itemTagGroupCard.contentLayout.layoutParams as RelativeLayout.LayoutParams
            lp.width = 0
            itemTagGroupCard.contentLayout.layoutParams = lp
        } else {
            val lp = itemTagGroupCard.contentLayout.layoutParams as RelativeLayout.LayoutParams
            lp.width = contentWidth
            itemTagGroupCard.contentLayout.layoutParams = lp
        }
        itemTagGroupCard.countText.textSize = im.textSize()

        itemTagGroupCard.rootLayout.layoutParams.height = dp(im.getItemHeight())
        // Assigning the params back makes the view request layout, so the new height takes effect.
        itemTagGroupCard.rootLayout.layoutParams = (itemTagGroupCard.rootLayout.layoutParams)

        itemTagGroupCard.tagContainer.setOnClickListener {
            // Throws NullPointerException if the item has no click listener when the container is
            // tapped.
            im.onClickListener!!.clickItemVistable(
                im,
                it,
                adapterPosition
            )
        }
        itemTagGroupCard.rootLayout.setOnClickListener {
            // adapterPosition is captured at bind time, so a later click reports that position
            // even if the list has shifted since.
            if (adapter is GridBindingAdapter) {
                adapter.itemListener?.onItemClick(it, adapterPosition)
            }
        }
        itemTagGroupCard.rootLayout.setOnLongClickListener {
            if (adapter is SearchTreeAdapter) {
                adapter.bindItem(adapterPosition, this)
            }
            // Returns true so the long press is consumed even when the adapter is not a
            // SearchTreeAdapter.
            return@setOnLongClickListener true
        }

        // Enabled state and text alpha come from the search engine's tag, while im.isEnable only
        // chooses the background colour filter.
        val isEnabled = im.searchEngine.requireValue().tag.isEnable
        itemTagGroupCard.rootLayout.isEnabled = isEnabled
        itemTagGroupCard.countText.alpha = if (isEnabled) 1F else 0.3F

    }

    companion object {
        // Background drawable resource ids, indexed by position type - 1
        @JvmField
        val backgroundIds = arrayOf(
            2131231221,
            2131231220,
            2131231219,
            2131231218,
            null,
        )
    }
}
