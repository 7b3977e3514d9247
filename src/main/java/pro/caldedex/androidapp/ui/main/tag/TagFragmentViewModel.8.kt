/*
 * Rebuilds the tag rows and search index from the tag list, sends new tags to the data manager
 * with both outcomes going to the shared load and error handlers, and applies row selection,
 * optionally cascaded to children, before asking the navigator to redraw the affected rows.
 */
package pro.caldedex.androidapp.ui.main.tag

import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import unnamed.SearchEngineUtils
import unnamed.TagGroupItem
import unnamed.TagNavigator
import unnamed.isValidId

class TagFragmentViewModel : BaseViewModel<TagNavigator>() {

    /**
     * Clearing first keeps rows from doubling, and the index is rebuilt from the same tags so
     * search matches the rows.
     */
    fun reloadTagList() {
        tagItems.clear()
        tagItems.addAll(SearchEngineUtils.toItems(tags))
        tagIndex = SearchEngineUtils.indexTags(tags)
    }

    fun createTag(tag: Tag) {
        val params = HashMap<String, String?>()
        params["linkedName"] = tag.name
        // parentId is sent only when present and valid, otherwise the tag is created without a
        // parent.
        tag.parentId?.let {
            if (it.isValidId())
                params["parentId"] = tag.parentId
        }

        compositeDisposable.add(
            dataManager
                .tagNew(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { onTagListLoaded(this, it) },
                    { onTagLoadError(this, it) }
                )
        )
    }

    fun setItemSelected(item: TagGroupItem, selected: Boolean, cascade: Boolean, notify: Boolean) {
        item.isSelected = selected
        val position = tagItems.indexOf(item)
        // Number of rows to refresh: the item alone, or the item with everything its selection cascaded to
        val changedCount: Int
        if (cascade) {
            SearchEngineUtils.selectChildren(item.tagNode(), selected)
            changedCount = SearchEngineUtils.childCount(item.tagNode())
        } else {
            changedCount = 1
        }
        if (notify) {
            navigator?.notifyItemsChanged(position, changedCount)
        }
    }
}
