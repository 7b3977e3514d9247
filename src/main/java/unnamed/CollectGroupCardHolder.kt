/*
 * Binds one tree row for a group of search engines into a card: left indent from the nesting
 * level, a cover shown either as text or as an image loaded with Glide, a fold arrow, and a
 * background picked by position type. Taps on the tag area go to the item's own click listener.
 * Taps and long presses on the whole row go to the adapter only when it is a SearchTreeAdapter. In
 * GroupMove style, selection shows as orange text and cover tint instead of the row's selected
 * state.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.framework.R
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.databinding.ItemCollectGroupCardBinding

class CollectGroupCardHolder
	(binding: ItemCollectGroupCardBinding) : BindingViewHolder(binding) {
	// The item is cast to GroupCoverItem without a check, so any other Vistable type throws
	// ClassCastException.
	override fun bindViewData(vistable: Vistable?, pos: Int, context: Context?, adapter: MultiTypeAdapter?) {
		bindGroup(vistable as GroupCoverItem, pos, context, adapter)
	}

	fun bindGroup(item: GroupCoverItem, pos: Int, context: Context?, adapter: MultiTypeAdapter?) {
		// Indent grows by 18dp per level, so level 2 gives 36dp of left padding.
		val space: Int = item.getIndentLevel() * DimenUtils.dpToPx(18)
		val coverType: Int = (item.node.getItem() as GroupWithSearchEngine).group.getCoverType()
		val coverContent: String? = (item.node.getItem() as GroupWithSearchEngine).group.getCoverContent()
		// Text cover is used only for cover type 1 with non-blank content; in every other case the
		// image view is shown instead.
		val showAsText: Boolean = (coverType == 1) && coverContent != null && !coverContent.isNullOrBlank()
		val adaptive: Boolean = (item.node.getItem() as GroupWithSearchEngine).group.isCoverAdaptive()
		val posType: Int = item.getPositionType() - 1
		val cardHolder: ItemCollectGroupCardBinding = binding as ItemCollectGroupCardBinding
		cardHolder.setItem(item)
		cardHolder.rootLayout.setPadding(space, 0, 0, 0)
		cardHolder.rootLayout.isSelected = item.isSelected()
		cardHolder.countText.setText(item.getName())
		cardHolder.titleText.setText(item.getTitle())
		cardHolder.subtitleText.setVisibility(booleanToGoneVisibility(showAsText))
		cardHolder.coverImage.setVisibility(booleanToVisibility(!showAsText))
		// Holders are recycled, so any pending Glide load, image and tint left by an earlier row
		// are cleared before this row's cover is applied.
		Glide.with(cardHolder.coverImage).clear(cardHolder.coverImage)
		cardHolder.coverImage.setImageResource(R.mipmap.ic_group_default)
		cardHolder.coverImage.clearColorFilter()
		cardHolder.subtitleText.setText(coverContent)
		// Cover type 2 treats the content as an image reference resolved to a URL, and adaptive
		// covers are tinted with the light text color.
		if (!showAsText && coverType == 2) {
			Glide.with(context)
					.load(SearchEngineHelper.resolveImageUrl(coverContent))
					.error(R.mipmap.ic_group_default).placeholder(R.mipmap.ic_group_default).into(cardHolder.coverImage)
			val iv: ImageView = cardHolder.coverImage
			if (adaptive) {
				iv.setColorFilter(getColor(R.color.colorLightText, context), PorterDuff.Mode.SRC_IN)
			} else {
				iv.clearColorFilter()
			}
		}
		cardHolder.iconImage.setSelected(!item.node.isFolded())
		cardHolder.iconImage.setRotation(if (item.isExpanded()) 90.0f else 0.0f)
		// posType is the position type minus one, so position type 3 selects index 2; outside 0..4
		// the background and divider are left as the recycled view had them.
		if (posType in 0..4) {
			cardHolder.rootLayout.setBackground(
					positionBackgrounds.get(posType)?.let {
							getDrawable(it, context)
					}
			)
			// Disabled items get a white SRC_IN filter over the background; enabled items have the
			// filter removed.
			cardHolder.rootLayout.background?.setColorFilter(
					if (item.isEnable) null else PorterDuffColorFilter(getColor(R.color.white, context), PorterDuff.Mode.SRC_IN)
			)
			// The divider is visible only for indices 0 and 1.
			cardHolder.dividerView.setVisibility(booleanToGoneVisibility(posType < 2))
		}
		cardHolder.tagLayout.setOnClickListener { v: View? ->
			item.getClickListener().clickItemVistable(item, v, pos)
		}
		cardHolder.rootLayout.setOnClickListener { v: View? ->
			if (adapter is SearchTreeAdapter) {
				val listener = adapter.getItemClickListener()
				if (listener != null) {
					listener.onItemClick(v, pos)
				}
			}
		}
		cardHolder.rootLayout.setOnLongClickListener { v: View? ->
			if (adapter is SearchTreeAdapter) {
				// A long press hands this holder to the adapter and always consumes the event.
				adapter.bindItem(pos, this@CollectGroupCardHolder)
			}
			true
		}
		if (adapter is SearchTreeAdapter && adapter.getItemStyle() === ItemStyle.GroupMove) {
			cardHolder.rootLayout.setSelected(false)
			cardHolder.countText.setTextColor(
					if (item.isSelected) getColor(
							R.color.orange, context
					) else getColor(R.color.colorLightText, context)
			)
			cardHolder.titleText.setTextColor(
					if (item.isSelected) getColor(
							R.color.orange, context
					) else getColor(R.color.colorDarkText, context)
			)
			if (item.isSelected) {
				cardHolder.coverImage.setColorFilter(getColor(R.color.orange, context), PorterDuff.Mode.SRC_IN)
			}
			// In move style the divider is hidden only on the last row.
			cardHolder.dividerView.setVisibility(booleanToGoneVisibility(pos < adapter.getItemCount() - 1))
		}
	}

	companion object {
		// Card background drawables, indexed by position type minus one
		@JvmField
		val positionBackgrounds: Array<Int?> = arrayOf(
				2131231221,
				2131231220,
				2131231219,
				2131231218,
				null
		)
	}
}
