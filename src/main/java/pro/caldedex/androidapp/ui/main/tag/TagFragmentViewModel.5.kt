package pro.caldedex.androidapp.ui.main.tag

import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import unnamed.TagApi
import unnamed.TagNavigator
import unnamed.TagGroupItem

class TagFragmentViewModel() : BaseViewModel<TagNavigator>() {

    fun refreshTag(tag: Tag) {
        // Fetch, save and merge run in order on the io scheduler, and the result returns on the ui
        // scheduler; compositeDisposable holds the subscription.
        compositeDisposable.add(TagApi.fetchTag(tag)
            .flatMap { tt -> saveTag(this, tt) }
            .flatMap { tt -> mergeTags(this, tt) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                    response -> handleTagResult(this, response)
            }, {
                e -> showDeleteError(e)
            }))
    }

    fun deleteTag(tag: Tag) {
        compositeDisposable.add(TagApi.fetchTag(tag)
            .flatMap { tt -> saveTagChecked(this, tt) }
            .flatMap { tt -> requestMoveTag(tag, this, tt) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                    response -> onMoveTagResult(this, response)
            }, {
                e -> showCreateError(e)
            }))
    }

    fun removeTagGroup(groupItem: TagGroupItem) {
        selectedTags.remove((groupItem.item.value as TagWithSearchEngine).tag)
        // The parent is looked up only when there is more than one item and the group has a
        // parent.
        if (items.size > 1 && groupItem.item.parent != null) {
            // Deselect the item whose tag is the parent node of this one
            items.find { it is TagGroupItem && (it.item.value as TagWithSearchEngine).tag.tagID == (groupItem.item.parent.value as TagWithSearchEngine).nodeId }?.also {
               reloadTagList(it as TagGroupItem, false, false)
            }
        }
        // items.size is read before items.clear() below, so clearing first would always pass
        // false.
        reloadTagList(groupItem, false, items.size >= 2)
        items.clear()
        // Collect the tags of all items that are still selected
        groupedTags.addAll(groupItems.filter { it is TagGroupItem && it.isSelected }.map {
            val item = ((it as TagGroupItem).item.value as TagWithSearchEngine)
            item.tag
        })
        navigator?.actionNavigate()
    }

}
