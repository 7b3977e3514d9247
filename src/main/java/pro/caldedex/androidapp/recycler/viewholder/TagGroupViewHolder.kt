/*
 * Binds one tag row of a tree-style list from a TagGroupViewModel. The row is indented by its
 * level, and its selected, expanded, editing and enabled states change the icons, background,
 * tint, divider and text opacity. bindViewData uses positionType to pick a background from the two
 * companion arrays. It also wires row, side-button and long-press events back to the view model's
 * listener or to a TagAdapter. Every visual property is set on each bind, in both branches,
 * because recycled holders keep the state of whatever row they showed before.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import android.widget.RelativeLayout
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.utils.ScreenUtils
import com.quaravex.ktx.getDp
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.TagAdapter
import pro.caldedex.androidapp.databinding.ItemTagGroupCardBinding
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel
import pro.caldedex.androidapp.utils.resColor
import pro.caldedex.androidapp.utils.resDrawable
import pro.caldedex.androidapp.utils.visibility
import pro.caldedex.androidapp.utils.ImageUtils

class TagGroupViewHolder(binding: ItemTagGroupCardBinding) :
    BindingViewHolder<TagGroupViewModel, ItemTagGroupCardBinding>(binding) {
    /**
     * Captured once at construction, before any bind can change it, so that a row that was hidden
     * with hideIcon can later get back the icon width from the layout.
     */
    private val inboxIconWidth = binding.ivInbox.layoutParams.width

    override fun bindViewData(
        data: TagGroupViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data

        // data must be non-null or this throws. The start padding grows by 18dp per level plus
        // extraSidePadding. For example, level 2 with extraSidePadding 4 gives
        // 2*dip2px(18)+getDp(4) on the left, getDp(4) on the right and no vertical padding.
        binding.lytInbox.setPadding(
            data!!.level * ScreenUtils.dip2px(context, 18F) + getDp(data.extraSidePadding),
            0,
            getDp(data.extraSidePadding),
            0
        )
        val isSelected = data.isSelected
        binding.lytInbox.isSelected = isSelected
        binding.tvName.isSelected = isSelected

        // Leaf rows get a fixed arrow whose image depends on selection. Non-leaf rows use a
        // selector whose selected state follows isExpand.
        if (data.bean.isLeaf) {
            binding.ivExpand.setImageResource(if (isSelected) R.mipmap.icon_folder_right else R.mipmap.icon_arrow_right_nor)
        } else {
            binding.ivExpand.setImageResource(R.drawable.selector_arrow_right)
            binding.ivExpand.isSelected = data.isExpand
        }
        // Selected rows draw both icons white on the tinted background. The filters are cleared
        // otherwise so that a reused holder does not stay white.
        if (isSelected) {
            ImageUtils.addWhiteColorFilter(binding.ivInbox)
            ImageUtils.addWhiteColorFilter(binding.ivExpand)
        } else {
            binding.ivInbox.clearColorFilter()
            binding.ivExpand.clearColorFilter()
        }
        // positionType 1..5 maps to array index 0..4. For example, positionType 3 uses index 2.
        // positionType 5 hits the null entries and removes the background. The divider shows only
        // for positionType 1 or 2. Values outside 1..5 leave the background and divider as they
        // were.
        val index = data.positionType - 1
        if (index in 0..4) {
            binding.lytInbox.background =
                (if (data.isEditing) BackgroundsShape[index] else BackgroundsSelector[index])?.resDrawable(context!!);
            binding.divider.visibility = (index < 2).visibility
        }
        // Runs after the background choice so that the tint applies to the newly set drawable. A
        // null tint list removes the tint.
        if (isSelected) {
            binding.lytInbox.background?.setTint(R.color.colorPrimary.resColor(context!!))
        } else {
            binding.lytInbox.background?.setTintList(null)
        }
        binding.divider.alpha = if (isSelected) 0F else 1F;
        // A width of 0 collapses the icon while keeping the view in the layout. The else branch
        // restores the captured width.
        if (data.hideIcon) {
            val layoutParams = binding.ivInbox.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = 0
            binding.ivInbox.layoutParams = layoutParams
        } else {
            val layoutParams = binding.ivInbox.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = inboxIconWidth
            binding.ivInbox.layoutParams = layoutParams
        }
        binding.tvName.setTextSize(data.textSize.toFloat())

        // Reassigning the same params object makes the view request a new layout, so the changed
        // height takes effect.
        binding.lytInbox.layoutParams.height = getDp(data.lineHeight)
        binding.lytInbox.layoutParams = binding.lytInbox.layoutParams

        // The bean's data must be a TagWithSearchEngine, or the cast throws. A disabled tag shows
        // its name at 30% opacity, and taps on the row are ignored.
        val enable = (data.bean.data as TagWithSearchEngine).tag.enable
        binding.tvName.alpha = if (enable) 1F else 0.3F

        // This click reaches the view model's listener whether or not the tag is enabled. It
        // throws if clickListener is null.
        binding.lythotClick.setOnClickListener {
            data.clickListener!!.clickItemVistable(
                data,
                it, position
            )
        }

        binding.lytInbox.setOnClickListener {
            if (adapter is TagAdapter && enable) {
                adapter.getmOnItemViewClickListener()?.onItemViewClick(
                    it,
                    position
                )
            }
        }

        // Returning true consumes every long press, even when the adapter is not a TagAdapter.
        binding.lytInbox.setOnLongClickListener {
            if (adapter is TagAdapter) {
                adapter.onLongClick(position, this)
            }
            true
        }
    }

    /**
     * Only the name text is cleared on recycle. Everything else is reset by the next bindViewData.
     */
    override fun unbindViewData() {
        binding.tvName.text = null
    }

    /**
     * The two arrays are indexed by positionType - 1 and must stay aligned entry for entry. The
     * editing state uses the shapes, and the normal state uses the selectors.
     */
    companion object {
        // 选择器资源文件数组
        val BackgroundsSelector = arrayOf(
            R.drawable.selector_10_white_theme15_cover_top,
            R.drawable.selector_10_white_theme15_cover_rect,
            R.drawable.selector_10_white_theme15_cover_bottom,
            R.drawable.selector_10_white_theme15_cover,
            null
        )

        // 形状资源文件数组
        val BackgroundsShape = arrayOf(
            R.drawable.shape_bg_10_top_white,
            R.drawable.shape_bg_10_rect_white,
            R.drawable.shape_bg_10_down_white,
            R.drawable.shape_bg_10_white,
            null
        )
    }
}
