/*
 * Binds a home group tile from HomeChildGroupViewModel.data. It shows the group name and a count
 * capped for display. It shows either a cover image or subtitle text depending on coverType. A
 * container click is forwarded to the model's listener together with the bound position.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context

import com.bumptech.glide.Glide
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemHomeChildGroupBinding
import pro.caldedex.androidapp.recycler.viewmodel.HomeChildGroupViewModel
import pro.caldedex.androidapp.utils.visibility
import pro.caldedex.androidapp.utils.ImageUtils

class HomeChildGroupViewHolder(binding: ItemHomeChildGroupBinding) :
    BindingViewHolder<HomeChildGroupViewModel, ItemHomeChildGroupBinding>(binding) {

    companion object {
        /**
         * Counts above this cap render as the fixed text "999+". For example, 1000 shows "999+",
         * while 999 shows "999".
         */
        const val MaxCount = 999
    }

    override fun bindViewData(
        data: HomeChildGroupViewModel,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.titleText.text = data.data.groupName

        val count = data.data.count
        binding.countText.text =
            if (count > MaxCount) "999+" else count.toString()

        // The icon and the subtitle get opposite flags from the same coverType test. With
        // coverType 1 the subtitle side is flagged; with any other value the icon side is.
        binding.iconImage.visibility = (data.data.coverType != 1).visibility
        binding.subtitleText.visibility = (data.data.coverType == 1).visibility

        binding.subtitleText.text = data.data.coverContent
        // The image load starts even when coverType is 1 and the icon is flagged hidden. A failed
        // load falls back to the folder mipmap, which is also shown while loading.
        Glide.with(context!!)
            .load(ImageUtils.getThumbImageUrl(data.data.coverContent))
            .error(R.mipmap.icon_folder)
            .placeholder(R.mipmap.icon_folder)
            .into(binding.iconImage)

        // The color filter is cleared only when coverContent is non-blank. With blank content the
        // icon keeps any filter already on it.
        if (!data.data.coverContent.isNullOrBlank()) {
            binding.iconImage.clearColorFilter()
        }
        // For adaptive covers, loadRemixIcon is applied to the same ImageView after the Glide
        // request has been issued.
        if (data.data.isCoverAdaptive) {
            ImageUtils.loadRemixIcon(context, binding.iconImage)
        }

        binding.container.setOnClickListener {
            data.listener.clickVistable(data, position)
        }
    }
}
