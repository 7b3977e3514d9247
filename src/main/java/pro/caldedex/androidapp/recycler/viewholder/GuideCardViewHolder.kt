/*
 * Binds a UserGuideViewModel to a guide card; tapping it opens the user guide detail screen with
 * the bean's title and content.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.databinding.ItemGuideCardBinding
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.viewmodel.UserGuideViewModel

class GuideCardViewHolder(binding: ItemGuideCardBinding) :
    BindingViewHolder<UserGuideViewModel, ItemGuideCardBinding>(binding) {

    override fun bindViewData(data: UserGuideViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
        binding.viewModel = data

        // context and data are force-unwrapped only when the tap happens, so a null from the bind
        // throws then, not earlier.
        binding.lytRoot.setOnClickListener {
            //打开新页面显示用户引导详细信息
            RouterManager.openUserGuideDetailActivity(
                context!!,
                data!!.bean.title,
                data.bean.content
            )
        }
    }
}
