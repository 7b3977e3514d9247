/*
 * Binds a suggested cover tile. The image from ImageUtils.getImageUrl(src) loads into ivCover
 * through Glide, and the selection overlay follows isSelected. A tap on the image, not the whole
 * row, goes to the model's clickListener.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemSuggestCoverBinding
import pro.caldedex.androidapp.recycler.viewmodel.SuggestCoverViewModel
import pro.caldedex.androidapp.utils.ImageUtils

class SuggestCoverViewHolder(binding: ItemSuggestCoverBinding) :
    BindingViewHolder<SuggestCoverViewModel, ItemSuggestCoverBinding>(binding) {
    override fun bindViewData(
        data: SuggestCoverViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.apply {
            viewModel = data

            // The same color resource fills the tile while loading and after a failed load.
            Glide.with(context!!)
                .load(ImageUtils.getImageUrl(data!!.src))
                .error(R.color.base_F2F3F5)
                .placeholder(R.color.base_F2F3F5)
                .into(ivCover)

            // Both branches are needed because a recycled tile would otherwise keep the overlay
            // state of the item it showed before.
            if (data.isSelected) {
                lytSelected.visibility = View.VISIBLE
            } else {
                lytSelected.visibility = View.GONE
            }

            ivCover.setOnClickListener {
                data.clickListener?.let {
                    it.clickVistable(data, position)
                }
            }

        }
    }
}
