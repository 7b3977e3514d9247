/*
 * Binds a UserGuideTitleViewModel to a guide section title and gives its icon one of five
 * backgrounds chosen by the model's index.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemGuideTitleBinding
import pro.caldedex.androidapp.recycler.viewmodel.UserGuideTitleViewModel

class GuideTitleViewHolder(binding: ItemGuideTitleBinding) :
    BindingViewHolder<UserGuideTitleViewModel, ItemGuideTitleBinding>(binding) {

    override fun bindViewData(data: UserGuideTitleViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
        binding.viewModel = data

        // Backgrounds repeat every five titles: index 7 gives 7 % 5 = 2, the third shape. A
        // negative index yields a negative remainder in Kotlin, matches no branch and keeps the
        // previous background.
        when (data!!.index % 5) {
            0 -> binding.ivInbox.setBackgroundResource(R.drawable.shape_bg_10_3b75fb)
            1 -> binding.ivInbox.setBackgroundResource(R.drawable.shape_bg_10_e56b44)
            2 -> binding.ivInbox.setBackgroundResource(R.drawable.shape_bg_10_59a189)
            3 -> binding.ivInbox.setBackgroundResource(R.drawable.shape_bg_10_e5b254)
            4 -> binding.ivInbox.setBackgroundResource(R.drawable.shape_bg_10_7869eb)
        }
    }
}
