/*
 * Handles the actions of the collect screen's selection mode. Each click handler reads the view
 * model's selected items, keeps the tags, groups or collections it acts on, and passes them to the
 * fragment's helpers for copying, sharing, nesting or further handling. The handlers are static
 * functions in the companion object that take the fragment as an argument, and most of them end by
 * turning edit mode off. Tags are taken from each TagItem's content value, read as a
 * TagWithSearchEngine.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import unnamed.ActionHandler
import unnamed.ClipboardHelper
import unnamed.CollectionEntry
import unnamed.CollectionHelper2
import unnamed.GroupEntry
import unnamed.LazyAdapter
import unnamed.NavigationHelper
import unnamed.ResourceHelper
import unnamed.SearchHistoryCallback
import unnamed.TagItem
import unnamed.TagLabel
import unnamed.ToastUtils
import unnamed.UiHelper

class CollectFragment : CollectionHelper2<FragmentCollectBinding, CollectFragmentViewModel>(), SearchHistoryCallback {
    /**
     * Java callers see this as a plain field. It is nullable and stays null until it is assigned.
     */
    @JvmField
    var actionHandler: ActionHandler? = null

    @JvmField
    val adapterLazy: LazyAdapter

    /** Copies the link of the first selected tag and confirms it with a toast. */
    fun copyTagLink() {
        // Only the first tag counts, and groups and collections in the selection are filtered out.
        val tagItem = collectViewModel().selectedItems().filterIsInstance<TagItem>().firstOrNull()
        // The cast is nullable, so with no tag selected nothing is copied instead of throwing.
        val tag = (tagItem?.content()?.value() as TagWithSearchEngine?)?.tag ?: return
        // The copied text is this formatted prefix followed directly by the tag's ID.
        val linkPrefix = String.format(ResourceHelper.getString(2131952063), "tag")
        ClipboardHelper.copy(requireContext(), linkPrefix + tag?.tagID)
        ToastUtils.show(requireActivity(), 2131951987)
    }

    /**
     * Every function here receives the fragment explicitly, so it can be called as a static
     * handler.
     */
    companion object {
        @JvmStatic
        fun onOpenPageClick(fragment: CollectFragment, view: View) {
            NavigationHelper.openPage(fragment.requireContext())
        }

        @JvmStatic
        fun onTagPicked(selected: Boolean, tag: Tag, fragment: CollectFragment, picked: Tag) =
            handleTagPick(selected, tag, fragment, picked)

        @JvmStatic
        fun onShareTagsClick(fragment: CollectFragment, view: View) {
            // The count covers every selected item, tags or not, so two tags and one group give a
            // count of 3.
            val countTitle = String.format(
                UiHelper.getString(2131953032),
                fragment.collectViewModel().selectedItems().size,
            )
            val labels = fragment.collectViewModel().selectedItems()
                .filterIsInstance<TagItem>()
                .map { it.label() }
            // A single tag gets its own title, several tags a count; the tags are passed as "#a #b".
            fragment.shareContent(
                if (labels.size == 1) {
                    // This branch depends only on the number of tags, so one tag selected together
                    // with one group still gets the single-tag title.
                    String.format(UiHelper.getString(2131953031), labels.first().displayText())
                } else {
                    countTitle
                },
                19,
                labels.joinToString(separator = " #", prefix = "#") { joinTagLabel(it) },
            )
            fragment.collectViewModel().setEditMode(false)
        }

        @JvmStatic
        fun tagLabelText(label: TagLabel): CharSequence = label.displayText()

        @JvmStatic
        fun onMergeClick(fragment: CollectFragment, view: View) {
            fragment.applyMerge(true)
        }

        @JvmStatic
        fun onLaunchClick(fragment: CollectFragment, view: View) {
            // The call runs in a coroutine tied to the fragment's lifecycle, so it is cancelled if
            // that lifecycle ends first.
            fragment.lifecycleScope.launch {
                fragment.collectViewModel().setEditMode(false)
            }
        }

        @JvmStatic
        fun shareContentDefault(
            fragment: CollectFragment,
            title: String,
            type: Int,
            data: String?,
            mask: Int,
            marker: Any?,
        ) {
            // Bit 4 of the mask drops the data. A mask of 6 passes null, and a mask of 3 passes
            // the data through.
            fragment.shareContent(title, type, if ((mask and 4) != 0) null else data)
        }

        @JvmStatic
        fun onNestTagClick(fragment: CollectFragment, view: View) {
            // Nesting happens only after the user confirms.
            UiHelper.confirm(fragment.requireContext()) { nestFirstSelectedTag(fragment) }
        }

        @JvmStatic
        fun nestFirstSelectedTag(fragment: CollectFragment) {
            val tagItem = fragment.collectViewModel().selectedItems().filterIsInstance<TagItem>().firstOrNull()
            // This does not return early, so setTagChecked is called with null when no tag is
            // selected.
            val tag = (tagItem?.content()?.value() as TagWithSearchEngine?)?.tag
            fragment.setTagChecked(tag, true)
            fragment.collectViewModel().setEditMode(false)
        }

        @JvmStatic
        fun onCopyLinkClick(fragment: CollectFragment, view: View) {
            // The link is copied from the current selection before edit mode is switched off.
            fragment.copyTagLink()
            fragment.collectViewModel().setEditMode(false)
        }

        @JvmStatic
        fun onSelectionActionClick(fragment: CollectFragment, view: View) {
            // The three checks are independent rather than exclusive. A mixed selection runs the
            // group handler first, then the collection handler, then the tag handler.
            val group = fragment.collectViewModel().selectedItems().filterIsInstance<GroupEntry>().firstOrNull()
            if (group != null) {
                fragment.handleGroupEntry(group)
            }
            val collection = fragment.collectViewModel().selectedItems().filterIsInstance<CollectionEntry>().firstOrNull()
            if (collection != null) {
                fragment.handleCollectionEntry(collection)
            }
            // Only the first group and the first collection are handled, but every selected tag is
            // passed on.
            val tagItems = fragment.collectViewModel().selectedItems().filterIsInstance<TagItem>()
            if (tagItems.isNotEmpty()) {
                fragment.handleTags(tagItems.map { (it.content().value() as TagWithSearchEngine).tag })
            }
        }
    }
}
