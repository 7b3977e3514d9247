/*
 * Binds the top-level empty-state card. Its enabled state dims and disables the card, and a tap
 * opens the home screen with the main_nolable string and the value 8.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemTagNoneCardBinding
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.viewmodel.TagNoneViewModel

class TagNoneViewHolder(binding: ItemTagNoneCardBinding) :
    BindingViewHolder<TagNoneViewModel, ItemTagNoneCardBinding>(binding) {
    override fun bindViewData(
        data: TagNoneViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
        // A null model or a null enable value counts as enabled. When disabled, the card is drawn
        // at 30% opacity, and because the view is disabled, taps do not run the click listener
        // below.
        binding.lytRoot.apply {
            alpha = if (data?.enable ?: true) 1F else 0.3F
            isEnabled = data?.enable ?: true
        }
        // context must be non-null when the card is tapped, otherwise this throws.
        binding.lytRoot.setOnClickListener {
            RouterManager.openHomeActivity(
                context!!,
                context.getString(R.string.main_nolable),
                8
            )
        }
    }
}
