/*
 * Binds a URL action row the same way as the popup variant: a Glide cover, or the default scheme
 * icon with a filter. It also sets a background that differs for the first row and forwards taps
 * to the listener.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.bumptech.glide.Glide
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemActionUrlBinding
import pro.caldedex.androidapp.recycler.viewmodel.UrlActionViewModel
import pro.caldedex.androidapp.utils.ImageUtils

class ActionUrlViewHolder(binding: ItemActionUrlBinding) :
    BindingViewHolder<UrlActionViewModel, ItemActionUrlBinding>(binding) {
    override fun bindViewData(
        data: UrlActionViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
        if (data!!.isImage.get()!!) {
            // A blank or null coverContent falls through to the default icon branch.
            if (data.coverContent?.isNotBlank() == true) {
                Glide.with(context!!).load(data.coverContent)
                    .error(R.mipmap.icon_action_scheme)
                    .placeholder(R.mipmap.icon_action_scheme).into(binding.ivInbox)
                if (data.coverAdaptive) {
                    ImageUtils.loadRemixIcon(context, binding.ivInbox)
                } else {
                    binding.ivInbox.clearColorFilter()
                }
            } else {
                // Clearing first stops a pending request from a previous bind from overwriting the
                // default icon.
                Glide.with(binding.ivInbox).clear(binding.ivInbox)
                binding.ivInbox.setImageResource(R.mipmap.icon_action_scheme)
                ImageUtils.addAutoModeActionColorFilter(context,binding.ivInbox)
            }
        }
        // layoutPosition 0 gets the top-row selector and every other row gets the plain one; it is
        // reset on each bind because holders are reused.
        binding.lytItemRoot.setBackgroundResource(if (layoutPosition == 0) R.drawable.selector_action_url_top
        else R.drawable.selector_action_url)
        binding.lytItemRoot.setOnClickListener {
            if (data!!.clickListener != null) {
                data.clickListener!!.clickVistable(data, position)
            }
        }
    }
}
