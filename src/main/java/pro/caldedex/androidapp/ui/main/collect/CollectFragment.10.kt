/*
 * Collect screen logic that turns a list entry into its action popup and runs batch tag moves.
 * showItemMenu branches on the entry's runtime type, unwraps its bean with a cast, and opens a
 * popup whose callbacks call back into this fragment's handlers. mergeSelected keeps only the
 * selected tag entries and stores the popup it opens in movePopup.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import pro.caldedex.androidapp.databinding.ItemCollectFooterBinding
import pro.caldedex.androidapp.databinding.ItemCollectHeaderBinding
import pro.caldedex.androidapp.databinding.PopupCollectSelectedMoreActionBinding
import unnamed.GroupItem
import unnamed.HiltBaseFragment2
import unnamed.ItemActionPopup
import unnamed.SearchCoverItem
import unnamed.SearchHistoryCallback
import unnamed.TagMorePopup
import unnamed.TagMovePopup
import unnamed.TagSearchItem

class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(),
    SearchHistoryCallback {

    lateinit var binding: FragmentCollectBinding

    lateinit var headerLazy: Lazy<ItemCollectHeaderBinding>

    /**
     * Entries of any other type open nothing, and a group or tag entry whose bean has a different
     * type makes the cast throw.
     */
    fun showItemMenu(item: Vistable) {
        when (item) {
            is SearchCoverItem -> {
                val aisearch = item.aisearch
                val popup =
                    ItemActionPopup(requireContext(), 1, aisearch.name, aisearch.idStr,
                        { v ->
                            onItemClick(item, v)
                        })
                popup.showDefault()
            }
            is GroupItem -> {
                val bindItem2 = item.groupLinkItem.bean
                val group = (bindItem2 as GroupWithSearchEngine).group
                val popup =
                    ItemActionPopup(requireContext(), 2, group.groupName, group.groupId) { v ->
                        handleItemClick(group, v)
                    }
                popup.showDefault()
            }
            is TagSearchItem -> {
                val bindItem3 = item.linkItem.bean
                val tag = (bindItem3 as TagWithSearchEngine).tag
                TagMorePopup(requireActivity(),
                    tag,
                    { deleteTagWithConfirm(tag) }, { bindItem(item) }, { unnestTag(tag) }).showDefault()
            }
        }
    }

    fun removeTag(item: TagSearchItem) {
        showTagsDialog(listOf((item.linkItem.bean as TagWithSearchEngine).tag))
    }

    /**
     * Reads the entry at index from the view model's current list and opens its menu, so the index
     * must fall inside that list.
     */
    override fun onItemRemoved(index: Int) {
        showItemMenu(collectViewModel().listItems()[index])
    }

    lateinit var moreActionLazy: Lazy<PopupCollectSelectedMoreActionBinding>

    /**
     * The binding is built on the first read and reused after that, and moreActionLazy must be
     * assigned before this is called.
     */
    fun moreActionBinding(): PopupCollectSelectedMoreActionBinding = moreActionLazy.value

    /**
     * With isMerge true the popup gets mode 1, otherwise 0, and the chosen tag goes to moveTags
     * along with the original link items.
     */
    fun mergeSelected(isMerge: Boolean) {
        val list = collectViewModel().selectedItems().filterIsInstance<TagSearchItem>()
        val tagWithSearchEngine = list.map { it.linkItem }
        movePopup = TagMovePopup(
            requireActivity(),
            if (isMerge) 1 else 0,
            tagWithSearchEngine.map { (it.bean as TagWithSearchEngine).tag },
            { tag ->
                moveTags(isMerge, tagWithSearchEngine, tag)
            })
        movePopup.showDefault()
    }

    /**
     * Replaced on each mergeSelected call, and reading it before the first call throws.
     */
    lateinit var movePopup: TagMovePopup

    lateinit var footerLazy: Lazy<ItemCollectFooterBinding>

    fun footerBinding(): ItemCollectFooterBinding = footerLazy.value

    fun headerBinding(): ItemCollectHeaderBinding = headerLazy.value

}
