/*
 * Binds the empty-state card shown inside a tag group. Tapping it opens the home screen with the
 * main_nolable string and the value 8.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemTagNoneInnerCardBinding
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.viewmodel.TagNoneInnerViewModel

class TagNoneInnerViewHolder(binding: ItemTagNoneInnerCardBinding) :
    BindingViewHolder<TagNoneInnerViewModel, ItemTagNoneInnerCardBinding>(binding) {
    override fun bindViewData(
        data: TagNoneInnerViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
        // The context is only dereferenced at tap time, and a null context throws then rather than
        // during binding.
        binding.lytRoot.setOnClickListener {
            RouterManager.openHomeActivity(
                context!!,
                context.getString(R.string.main_nolable),
                8
            )
        }
    }
}
