/*
 * Binds one group entry of a multi-type recycler list to its row layout. The adapter calls
 * bindViewData, which casts the item to GroupItem2 and passes it to bindGroup. bindGroup fills in
 * the title and count, shows either the subtitle or a Glide-loaded icon, and sets the row click to
 * go back to the group.
 */
package unnamed

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemHomeChildGroupBinding

class GroupViewHolder(binding: ItemHomeChildGroupBinding) :
    BindingViewHolder<ItemHomeChildGroupBinding?>(binding) {
    override fun bindViewData(
        vistable: Vistable,
        position: Int,
        context: Context,
        adapter: MultiTypeAdapter
    ) {
        // The cast throws ClassCastException if the adapter routes any other Vistable type to this
        // holder.
        bindGroup(vistable as GroupItem2, position, context, adapter)
    }

    fun bindGroup(item: GroupItem2, position: Int, context: Context, adapter: MultiTypeAdapter) {
        binding.titleText.setText(item.group.groupName)
        val count = item.group.count
        // Counts above 999 are capped for display, so 1500 shows "999+" while 999 shows "999".
        binding.countText.setText(if (count > 999) "999+" else count.toString())
        // coverType 1 shows the subtitle and hides the icon, and any other value does the reverse.
        binding.iconImage.setVisibility(booleanToVisibility(item.group.coverType != 1))
        binding.subtitleText.setVisibility(booleanToVisibility(item.group.coverType == 1))
        binding.subtitleText.setText(item.group.coverContent)

        ThemeHelper.applyTheme(context)
        Glide.with(context)
            .load(SearchEngineHelper.resolveImageUrl(item.group.coverContent))
            .placeholder(R.drawable.caldedex_favicon)
            .error(R.drawable.caldedex_favicon)
            .into(binding.iconImage)

        val coverContent = item.group.coverContent
        if (!coverContent.isNullOrBlank()) {
            binding.iconImage.clearColorFilter()
        }
        if (item.group.isCoverAdaptive) {
            CoverAdapter.adaptCover(context, binding.iconImage)
        }
        // The listener captures position at bind time, so it may be stale if rows move without a
        // rebind.
        binding.container.setOnClickListener({ view: View? ->
            item.group.clickVistable(item, position)
        })
    }

    companion object {
    }
}
