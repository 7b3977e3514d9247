/*
 * Manages tag and group actions on the collection list, mostly by showing a confirm dialog and
 * then handing the chosen tags or group to the view model or to callbacks. Single-tag prompts may
 * first fetch the parent path from the view model, then build the message from it. Bulk removal
 * gathers tags from the current list's tree nodes before asking. Menu clicks on a group are sent
 * to nesting dialogs or view-model calls by view id.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.view.View
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Tag
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import pro.caldedex.androidapp.databinding.ItemCollectFooterBinding
import unnamed.ActionHandler
import unnamed.HiltBaseFragment
import unnamed.ItemList
import unnamed.SearchHistoryCallback
import unnamed.TagSearchItem
import unnamed.TreeNode
import unnamed.TreeUtils
import unnamed.getStringRes
import unnamed.runIfLoggedIn

class CollectFragment : HiltBaseFragment<FragmentCollectBinding, CollectFragmentViewModel>(),
    SearchHistoryCallback {

    lateinit var actionHandler: ActionHandler

    /**
     * The first read calls inflateFooter, which reads binding.collectList, so it must come after
     * the view binding exists.
     */
    private val footerBinding: ItemCollectFooterBinding by lazy { inflateFooter() }

    private val adapter: ItemList by lazy { ItemList() }

    fun moveTagWithPrompt(
        hasParent: Boolean,
        selectedTags: List<TreeNode<TagWithSearchEngine>>,
        tag: Tag
    ) {
        if (hasParent) {
            // The dialog appears only when the view model calls back with the folder name.
            viewModel.loadParentPath(tag) { folderName ->
                showDeleteConfirm(tag, selectedTags, folderName)
            }
        } else {
            showConfirmDialog(
                getStringRes(R.string.toast_tag_delete_with_quotes_tap),
                "",
                getStringRes(R.string.tag_delete),
            ) {
                onTagDeleted(tag)
            }
        }
    }

    fun showDeleteConfirm(
        tag: Tag,
        selectedTags: List<TreeNode<TagWithSearchEngine>>,
        folderName: String
    ) {
        // Joined with no separator, so folderName "A/" and name "B" give "A/B".
        val displayName = folderName + tag.name
        val title = getStringRes(R.string.tag_delete_confirm_title)
        val tagCount = selectedTags.size

        // a nested tag always gets the message with the count
        val hasParent = selectedTags.any { !it.data.tag.parentId.isNullOrBlank() }

        // For example, one top-level tag uses the plain message, while two selected tags use the
        // count message with 2.
        val message = if (hasParent || tagCount > 1) {
            String.format(
                getStringRes(R.string.tag_delete_with_quotes_tap),
                tagCount, displayName
            )
        } else {
            String.format(
                getStringRes(R.string.tag_delete_tap),
                displayName
            )
        }

        showConfirmDialog(
            title,
            message,
            getStringRes(2131951738)
        ) {
            onTagChecked(tag)
        }
    }

    fun inflateFooter(): ItemCollectFooterBinding {
        return ItemCollectFooterBinding.inflate(layoutInflater, binding.collectList, false)
    }

    fun bindItem(vist: Vistable) {
        // The cast throws a ClassCastException for any item that is not a TagSearchItem.
        removeTag(vist as TagSearchItem)
    }

    fun handleItemClick(bean: GroupBean?, it: View) {
        // Ids other than these four do nothing; sort and delete throw on a null bean because of
        // the !! operator.
        when (it.id) {
            R.id.nest -> showNestDialog(bean, true)
            R.id.unnest -> showNestDialog(bean, false)
            R.id.sort -> viewModel.apply {
                updateGroup(bean!!, true)
            }
            R.id.delete -> viewModel.apply {
                removeGroup(bean!!)
            }
        }
    }

    private fun deleteTagWithConfirm(tag: Tag) {
        // nestTag runs only on the logged-in path of runIfLoggedIn.
        requireContext().runIfLoggedIn {
            nestTag(tag)
        }
    }

    private fun unnestTag(tag: Tag) {
        setTagChecked(tag, false)
    }

    fun nestTag(tag: Tag) {
        setTagChecked(tag, true)
    }

    private fun showTagsDialog(tags: List<Any>) {
        // An empty list returns without showing a dialog.
        if (tags.isEmpty()) return
        val selectedTags = ArrayList<Tag>()
        if (tags.size == 1) {
            // for a single tag, collect the tags of its tree node
            val mutableList = mutableListOf<TagWithSearchEngine>()
            val list = viewModel.currentItems()
                .filterIsInstance<TagSearchItem>()
            // If no current item matches the tagID, nothing is collected and the dialog reports a
            // count of 0.
            list
                .find { it.searchResult.tagResult.tag.tagID == (tags.first() as Tag).tagID }
                ?.let { TreeUtils.collectChildren(it.treeNode, mutableList) }
            selectedTags.addAll(mutableList.map { it.tag })
        } else {
            // The unchecked cast does not check elements here, so a non-Tag element fails only
            // when it is later read as a Tag.
            selectedTags.addAll(tags as List<Tag>)
        }
        val title = getStringRes(R.string.bulk_tags_deletion)
        val message = String.format(
            getStringRes(R.string.bulk_tags_tag_deletion_desc),
            selectedTags.size
        )

        showConfirmDialog(
            title,
            message,
            getStringRes(R.string.btn_continue)
        ) { applyTagList(selectedTags) }
    }

    private fun applyTagList(tags: ArrayList<Tag>) {
        // The whole confirmed list goes to the view model in one call.
        viewModel.removeTags(tags)
    }
}
