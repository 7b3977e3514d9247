/*
 * Binds a search cover item to a card row: it sets the name, action text and visibilities, loads
 * the icon through Glide with a placeholder fallback, and picks the card background from the
 * item's position type. A disabled item gets a white tint on its background. bindViewData casts
 * the generic data and hands it to bindData. Click and long-click are passed back to the adapter
 * only when it is a SearchTreeAdapter.
 */
package unnamed

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import com.bumptech.glide.Glide
import com.caldedex.framework.R
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.databinding.ItemAisearchCardBinding

class AiSearchCardHolder(binding: ItemAisearchCardBinding) : BindingViewHolder(binding) {

    companion object {
        @JvmField
        val backgroundIds = arrayOf(
            R.drawable.bg_keypoint_card,
            R.drawable.bg_hotspot_card,
            R.drawable.bg_nearby_article_card_2,
            R.drawable.bg_nearby_article_card_1,
            null,
        )

        @JvmStatic
        fun onItemLongClick(adapter: MultiTypeAdapter, index: Int, holder: AiSearchCardHolder, view: View): Boolean {
            // The long click is consumed by returning true even when the adapter is not a
            // SearchTreeAdapter and nothing is bound.
            val treeAdapter = if (adapter is SearchTreeAdapter) adapter else null
            treeAdapter?.bindItem(index, holder)
            return true
        }

        @JvmStatic
        fun onItemClick(adapter: MultiTypeAdapter, index: Int, view: View) {
            if (adapter is SearchTreeAdapter) {
                // With no listener set, the click is silently dropped.
                adapter.itemClickListener?.onItemClick(view, index)
            }
        }
    }

    override fun bindViewData(data: Vistable, index: Int, context: Context, adapter: MultiTypeAdapter) {
        // Any Vistable that is not a SearchCoverItem throws a ClassCastException here.
        val coverItem = data as SearchCoverItem
        bindData(coverItem, index, context, adapter)
    }

    override fun unbindViewData() {
        super.unbindViewData()
    }

    fun bindData(coverItem: SearchCoverItem, index: Int, context: Context, adapter: MultiTypeAdapter) {
        val binding = binding as ItemAisearchCardBinding
        binding.item = coverItem
        binding.nameText.setText(coverItem.cover.name)
        binding.iconView.setVisibility(booleanToGoneVisibility(coverItem.isCountVisible))
        binding.actionView.setVisibility(booleanToVisibility(!coverItem.isActionEnabled))
        binding.actionView.setText(coverItem.actionText)
        binding.iconLayout.setVisibility(booleanToVisibility(coverItem.hasIcon()))
        if (coverItem.hasIcon()) {
            val iconUrl = coverItem.iconUrl
            // A null or empty URL falls back to the placeholder instead of loading through Glide.
            if (iconUrl != null && !iconUrl.isNullOrEmpty()) {
                Glide.with(context)
                    .load(coverItem.iconUrl)
                    .placeholder(R.drawable.placeholder_logo)
                    .error(R.drawable.placeholder_logo)
                    .into(binding.iconView)

                if (coverItem.isTinted()) {
                    ImageTinter.apply(context, binding.iconView)
                } else {
                    // Clearing matters because a recycled view may still carry a tint from an
                    // earlier item.
                    binding.iconView.clearColorFilter()
                }
            } else {
                // Cancels any pending load on the recycled view so a late image cannot replace the
                // placeholder.
                Glide.with(binding.iconView).clear(binding.iconView)
                binding.iconView.setImageResource(R.drawable.placeholder_logo)
                binding.iconView.clearColorFilter()
            }
        }

        // positionType is 1-based; it selects the card background
        val positionType = coverItem.positionType - 1
        // For example, type 1 gives index 0, the keypoint background and a visible tag, while type
        // 5 gives index 4, no background and a hidden tag. Types outside 1 to 5 skip this block,
        // so the background and tag keep whatever the view last showed.
        if (positionType in 0..4) {
            binding.cardView.setBackground(backgroundIds[positionType]?.let { getDrawable(it, context) })
            // A null filter removes the white SRC_IN tint that an earlier disabled item may have
            // left. SRC_IN paints every opaque pixel of the background white.
            var colorFilter: ColorFilter? = null
            if (!coverItem.isEnable()) {
                colorFilter = PorterDuffColorFilter(
                    getColor(R.color.white, context),
                    PorterDuff.Mode.SRC_IN
                )
            }
            binding.cardView.background?.setColorFilter(colorFilter)
            binding.tagView.setVisibility(
                booleanToVisibility(
                    positionType < 2
                )
            )
        }

        binding.cardView.isSelected = coverItem.isSelected
        // The listeners capture index at bind time, so they use the position the row had when it
        // was last bound.
        binding.cardView.setOnClickListener { view ->
            onItemClick(adapter, index, view)
        }

        binding.cardView.setOnLongClickListener { view ->
            onItemLongClick(adapter, index, this@AiSearchCardHolder, view)
        }
    }
}
