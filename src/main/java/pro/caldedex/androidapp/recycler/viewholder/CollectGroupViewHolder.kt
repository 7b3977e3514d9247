/*
 * Binds one folder row of the collection tree: the row is indented by its level, shows an arrow
 * that reflects expansion for non-leaf folders, mirrors the selected state on its views, picks a
 * cover icon, and gets a background and divider matching its place in a run of rows. The arrow
 * area reports through the view model's click listener, while taps and long presses on the row
 * body go to the owning CollectAdapter.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.utils.ScreenUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.CollectAdapter
import pro.caldedex.androidapp.databinding.ItemCollectGroupCardBinding
import pro.caldedex.androidapp.recycler.ViewHolderHelper
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel
import pro.caldedex.androidapp.utils.ImageUtils

/**
 * 首页上下排列卡片风格
 */
class CollectGroupViewHolder(binding: ItemCollectGroupCardBinding) : BindingViewHolder<CollectGroupViewModel, ItemCollectGroupCardBinding>(binding) {
    override fun bindViewData(data: CollectGroupViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
        binding.viewModel = data
        var layoutParams = binding.lytMargin.layoutParams
        var params: ViewGroup.MarginLayoutParams?
        if (layoutParams !is ViewGroup.MarginLayoutParams) params = ViewGroup.MarginLayoutParams(layoutParams)
        else params = layoutParams
        // The indent is 20dp per level plus a 16dp base, so level 0 gives 16dp and level 2 gives
        // 56dp; params is a MarginLayoutParams copy when the existing params have no margins,
        // which is why it is assigned back on the next line.
        params.leftMargin = data!!.level * ScreenUtils.dip2px(context, 20f) + ScreenUtils.dip2px(context, 16f)
        binding.lytMargin.layoutParams = params
        // Leaf folders show a plain arrow; other folders use a selector whose selected state
        // follows bean.isExpand.
        if (data.bean.isLeaf) binding.ivExpand.setImageResource(R.mipmap.icon_arrow_right_nor)
        else {
            binding.ivExpand.setImageResource(R.drawable.selector_arrow_right)
            binding.ivExpand.isSelected = data.bean.isExpand
        }

        val isSelected = data.bean.isSelected
        binding.lytInbox.isSelected = isSelected
        binding.tvName.isSelected = isSelected
        binding.tvCount.isSelected = isSelected
        // The selection tint is applied before the cover step, which can change it again for image
        // covers.
        if (isSelected) ImageUtils.addColorFilter(binding.ivInbox)
        else binding.ivInbox.clearColorFilter()

        data.apply {
            if (isImage.get()!!) {
                if (!coverContent.isNullOrBlank()) {
                    Glide.with(context!!).load(coverContent).error(R.mipmap.icon_folder).placeholder(R.mipmap.icon_folder).into(binding.ivInbox)
                    // With a cover and coverAdaptive off, this clears the selection tint set
                    // above; ImageUtils tints the icon when coverAdaptive is on.
                    if (coverAdaptive) ImageUtils.loadRemixIcon(context, binding.ivInbox)
                    else binding.ivInbox.clearColorFilter()
                } else {
                    // Clearing cancels a pending Glide load on this recycled view so it cannot
                    // replace the fallback icon, and this branch leaves the selection tint in
                    // place.
                    Glide.with(context!!).clear(binding.ivInbox)
                    binding.ivInbox.setImageResource(R.mipmap.icon_folder)
                }
            }
        }

        /** position 1:first 2:center 3:last 4:only */
        when (data.positionType) {
            // As in the AI search row, 1 and 2 keep the divider because another row follows, while
            // 3 and 4 hide it.
            1 -> {
                binding.lytInbox.background = context!!.getDrawable(R.drawable.selector_10_white_theme15_cover_top)
                binding.divider.visibility = View.VISIBLE
            }
            2 -> {
                binding.lytInbox.background = context!!.getDrawable(R.drawable.selector_10_white_theme15_cover_rect)
                binding.divider.visibility = View.VISIBLE
            }
            3 -> {
                binding.lytInbox.background = context!!.getDrawable(R.drawable.selector_10_white_theme15_cover_bottom)
                binding.divider.visibility = View.GONE
            }
            4 -> {
                binding.lytInbox.background = context!!.getDrawable(R.drawable.selector_10_white_theme15_cover)
                binding.divider.visibility = View.GONE
            }
            else -> binding.lytInbox.background = null
        }

        ViewHolderHelper.clipSwipeLayout(binding.lytInbox)

        // The arrow area is its own touch target, so expanding is kept apart from selecting the
        // row body below; the !! means a listener must be set on the view model.
        binding.lythotClick.setOnClickListener { data.clickListener!!.clickItemVistable(data, it, position) }
        binding.lytInbox.setOnClickListener {
            // Body taps reach the adapter's item-view listener only when one is registered; with
            // any other adapter the tap does nothing.
            if (adapter is CollectAdapter) adapter.getmOnItemViewClickListener()?.onItemViewClick(it, position)
        }
        binding.lytInbox.setOnLongClickListener {
            // The view holder itself is passed on; returning true keeps the long press from also
            // firing the click above.
            if (adapter is CollectAdapter) adapter.onLongClick(position, this)
            true
        }
    }
}
