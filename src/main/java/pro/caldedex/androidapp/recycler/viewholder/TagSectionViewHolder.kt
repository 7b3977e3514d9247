/*
 * Binds a section card that holds its own swipeable nested list of tags. Each tag in tagList
 * becomes a TagViewModel that is given a position type for its place in the section. A new
 * GroupBoxAdapter is built on each bind. The right-swipe delete and edit menu is installed, and
 * menu taps are sent to the section's swipeOnclickListener with the tapped tag's bean.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.utils.ScreenUtils
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.GroupBoxAdapter
import pro.caldedex.androidapp.databinding.ItemTagSectionCardBinding
import pro.caldedex.androidapp.recycler.viewmodel.TagSectionViewModel
import pro.caldedex.androidapp.recycler.viewmodel.TagViewModel

class TagSectionViewHolder(binding: ItemTagSectionCardBinding) :
    BindingViewHolder<TagSectionViewModel, ItemTagSectionCardBinding>(
        binding
    ) {
    override fun bindViewData(
        data: TagSectionViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {

        binding.viewModel = data

        // data must be non-null. With a null or empty tag list, the nested list keeps whatever
        // adapter and menu it already had.
        if (!data!!.tagList.isNullOrEmpty()) {
            val list = ObservableArrayList<Vistable>()
            data.tagList.forEachIndexed { index, entity ->
                var type: Int
                // A single tag gets 4. Otherwise the first gets 1, the last gets 3 and the rest
                // get 2. For example, three tags get 1, 2, 3, and two tags get 1, 3.
                type = if (data.tagList.size == 1) {
                    4
                } else if (index == 0) {
                    1
                } else if (index == data.tagList.size - 1) {
                    3
                } else {
                    2
                }
                list.add(
                    TagViewModel(
                        entity,
                        type,
                        data.clickListener
                    )
                )
            }
            // The old adapter is detached first so that the swipe creator and menu listener are
            // installed before the new adapter is attached at the end of this block.
            binding.rvTag.adapter = null
            val grouperAdapter = GroupBoxAdapter(list, context)
            // Both items are 64dp wide and fill the row height. The order in which they are added
            // sets their menu positions: delete is 0 and edit is 1.
            binding.rvTag.setSwipeMenuCreator(SwipeMenuCreator { _, swipeRightMenu, _ ->
                val deleteWidth = ScreenUtils.dip2px(context, 64F)
                val closeItem = SwipeMenuItem(context).setImage(R.mipmap.slide_delete)
                    .setBackgroundColor(context!!.resources.getColor(R.color.theme_red_delete))
                    .setWidth(deleteWidth)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                swipeRightMenu.addMenuItem(closeItem)

                val editMenu = SwipeMenuItem(context).setImage(R.mipmap.slide_edit)
                    .setBackgroundColor(context.resources.getColor(R.color._487fff_lo))
                    .setWidth(deleteWidth)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                swipeRightMenu.addMenuItem(editMenu)
            })

            // The menu is closed before acting. Every item in the list is a TagViewModel, so the
            // cast holds. Only right-side menus are handled, and the menu position is matched
            // against the order used in the creator.
            binding.rvTag.setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()
                val item =
                    grouperAdapter.getItem(adapterPosition) as TagViewModel
                if (menuBridge.direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    when (menuBridge.position) {
                        0 -> data.swipeOnclickListener.delete(item.bean)
                        1 -> data.swipeOnclickListener.edit(item.bean)
                    }
                }
            }
            binding.rvTag.adapter = grouperAdapter
        }
    }
}
