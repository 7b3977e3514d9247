package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.bumptech.glide.Glide
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemWhiteBeanBinding
import pro.caldedex.androidapp.recycler.viewmodel.WhiteBeanViewModel

class WhiteListViewHolder(binding: ItemWhiteBeanBinding) : BindingViewHolder<WhiteBeanViewModel, ItemWhiteBeanBinding>(binding) {
    override fun bindViewData(data: WhiteBeanViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
        binding.viewModel = data
        // A null or empty favicon clears any earlier Glide image and sets the default icon as the background.
        // Otherwise Glide shows that same icon while loading and on failure. context must be
        // non-null.
        if (data!!.favicon.isNullOrEmpty()) {
            Glide.with(binding.ivImg).clear(binding.ivImg)
            binding.ivImg.setImageDrawable(null)
            binding.ivImg.setBackgroundResource(R.mipmap.icon_favicon_nor)
        } else {
            Glide.with(context!!).load(data.favicon)
                    .placeholder(R.mipmap.icon_favicon_nor)
                    .error(R.mipmap.icon_favicon_nor)
                    .into(binding.ivImg)
        }
    }
}
