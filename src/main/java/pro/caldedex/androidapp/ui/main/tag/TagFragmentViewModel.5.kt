/*
 * Drives a tag filter list: row clicks go to the navigator or to selectFilter by view id, and an
 * edit click turns on edit mode, opens the tag menu and applies the row's tag. Tag text is fetched
 * off the main thread and handed to onTagTextLoaded. Selection changes on TagGroupItem rows can
 * cascade to child nodes through SearchEngineUtils and report a range of changed rows to the
 * navigator. Removing a group deselects its parent row and itself, then rebuilds groupedTags from
 * the rows still selected before navigating.
 */
package pro.caldedex.androidapp.ui.main.tag

import android.view.View
import androidx.databinding.ObservableArrayList
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import java.text.Collator
import java.util.Locale
import pro.caldedex.androidapp.R
import unnamed.CacheDirProvider
import unnamed.CollectionSorter
import unnamed.EditModeEvent
import unnamed.ErrorLogger
import unnamed.ResourceString
import unnamed.ResultTransformer
import unnamed.SearchEngineItem
import unnamed.SearchEngineUtils
import unnamed.SearchEngineUtils2
import unnamed.StringUtils
import unnamed.TagApi
import unnamed.TagGroupItem
import unnamed.TagListResponse
import unnamed.TagNavigator
import unnamed.ToastUtils
import unnamed.UrlRouter
import unnamed.ValueEmitter
import unnamed.isValidId

// The members of the tag filter/picker version of TagFragmentViewModel (on TagNavigator, with
// TagGroupItem rows), which the other pieces and TagFragmentViewModel.kt itself carried beside the
// members of the tag tab's view model. Those moved into TagFragmentViewModel.kt; these stay here.
class TagFragmentViewModel : BaseViewModel<TagNavigator>() {

    /**
     * Every click first passes the clicked view's id to selectTagById, then that id picks the
     * action; a null view throws at v!!.
     */
    var itemClickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickItemVistable(vistable: Vistable?, v: View?, vistableId: Int) {
            val tj: TagNavigator = navigator!!
            tj.selectTagById(v!!.getId())

            when (v.id) {
                // "All" navigates with null, "Recent" selects filter 1 and "No tag" selects filter
                // 0.
                R.id.itemFilterTagAll -> navigator?.navigateTo(null)
                R.id.itemFilterTagRecent -> this@TagFragmentViewModel.selectFilter(1)
                R.id.itemFilterTagNoTag -> this@TagFragmentViewModel.selectFilter(0)
                // Only a TagGroupItem row reaches the edit branch; any other vistable becomes null
                // and nothing happens.
                R.id.tvEdit -> vistable?.let {
                    if (vistable is TagGroupItem) {
                        vistable
                    } else {
                        null
                    }
                }?.let {
                    // Edit mode is switched on before the menu is shown and the tag is applied.
                    UrlRouter.setEditMode(true)

                    navigator!!.showTagMenu(vistableId)
                    applyTag(it.item.getData().tag)
                }
            }
        }

        public override fun longClickVistable(vistable: Vistable?, vistableId: Int) {
            // While isEditing() is true, a long press does nothing.
            if (isEditing()) return

            if (vistable is TagGroupItem) {
                navigator!!.editTag(vistable)
            }
        }

        override fun clickVistable(vistable: Vistable, vistableId: Int) {
        }
    }

    /**
     * Emits the text for the given tag from the fetched list on the io scheduler, delivers it
     * through ResultTransformer.apply(), and keeps the subscription in compositeDisposable.
     */
    fun loadTagText(tag: Tag, resource: Function1<in String, ResourceString>) {
        compositeDisposable.add(
            TagApi.fetch { emitter: TagListResponse -> emitTagText(tag, this, emitter) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(ResultTransformer.apply()).subscribe { s: String -> onTagTextLoaded(resource, s) })
    }

    fun refreshTags(group: TagGroupItem) {
        // Worked case: for a group of size 0, selectedItem becomes the group and
        // applyTagSelection(group, true, false) runs; for size 1, the current selectedItem is
        // reapplied first, then the group with a final argument of true.
        if (group.isEmpty()) {
            selectedItem = group
        }
        if (group.size == 1) {
            selectedItem?.let { applyTagSelection(it, true, true) }
        }
        applyTagSelection(group, true, group.size > 0)
    }

    fun reloadTagList() {
        tagList.clear()
        // The tagItems rows and tagIndex are both rebuilt from the same tags.
        tagItems.addAll(SearchEngineUtils.toItems(tags))
        tagIndex = SearchEngineUtils.indexTags(tags)
    }

    fun setItemSelected(item: TagGroupItem, selected: Boolean, cascade: Boolean, notify: Boolean) {
        item.isSelected = selected
        // indexOf gives -1 when the item is not in tagItems, and that value is still passed to
        // notifyItemsChanged.
        val position = tagItems.indexOf(item)
        // Number of rows to refresh: the item alone, or the item with everything its selection cascaded to
        val changedCount: Int
        if (cascade) {
            SearchEngineUtils.selectChildren(item.tagNode(), selected)
            // Example: a node with childCount 3 gives notifyItemsChanged(position, 3).
            changedCount = SearchEngineUtils.childCount(item.tagNode())
        } else {
            changedCount = 1
        }
        if (notify) {
            navigator?.notifyItemsChanged(position, changedCount)
        }
    }

    fun removeTagGroup(groupItem: TagGroupItem) {
        selectedTags.remove((groupItem.item.value as TagWithSearchEngine).tag)
        // The parent is looked up only when there is more than one item and the group has a parent
        // node.
        if (items.size > 1 && groupItem.item.parent != null) {
            // Deselect the item whose tag is the parent node of this one
            items.find { it is TagGroupItem && (it.item.value as TagWithSearchEngine).tag.tagID == (groupItem.item.parent.value as TagWithSearchEngine).nodeId }?.also {
               reloadTagList(it as TagGroupItem, false, false)
            }
        }
        // The notify flag is read before items.clear(), so it reflects the count from before
        // removal.
        reloadTagList(groupItem, false, items.size >= 2)
        items.clear()
        // Collect the tags of all items that are still selected
        groupedTags.addAll(groupItems.filter { it is TagGroupItem && it.isSelected }.map {
            val item = ((it as TagGroupItem).item.value as TagWithSearchEngine)
            item.tag
        })
        // Navigation happens only after groupedTags has been refilled.
        navigator?.actionNavigate()
    }
}
