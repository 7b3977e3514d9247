/*
 * Keeps a tree of tag and search-engine items in order, updates which tag item is selected, and
 * stores local tags. Sorting starts from the root items and recurses through every non-leaf child.
 * Saving runs the insert and its mapping off the UI thread, then passes the result to the refresh
 * handler on the UI scheduler.
 */
package pro.caldedex.androidapp.ui.main.tag

import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import java.text.Collator
import java.util.Locale
import unnamed.CollectionSorter
import unnamed.SearchEngineItem
import unnamed.TagGroupItem
import unnamed.TagNavigator

class TagFragmentViewModel : BaseViewModel<TagNavigator>() {

    // Sorts the given item's children, or the root items when it is null, and recurses into them.
    // Sort type 1 orders with the locale collator, any other type with the fixed comparators.
    fun sortChildren(parent: SearchEngineItem<TagWithSearchEngine>?) {
        // One collator from the default locale is created on each call, including each recursive
        // call.
        val collator = Collator.getInstance(Locale.getDefault())
        if (parent == null) {
            if (sortType == 1) {
                // Root items use compareTagNamesByCollator, while child lists use compareTagNames.
                CollectionSorter.sort(rootItems) { a, b -> compareTagNamesByCollator(collator, a, b) }
                rootItems.forEach { sortChildren(it) }
            } else {
                // Lists with fewer than two items are not sorted, but their children are still
                // visited.
                if (rootItems.size > 1) {
                    CollectionSorter.sort(rootItems, FirstOrderComparator())
                }
                rootItems.forEach { sortChildren(it) }
            }
            return
        }
        if (parent.isLeaf) return
        if (sortType == 1) {
            CollectionSorter.sort(parent.children) { a, b -> compareTagNames(collator, a, b) }
            parent.children.forEach { sortChildren(it) }
        } else {
            if (parent.children.size > 1) {
                CollectionSorter.sort(parent.children, SecondOrderComparator())
            }
            parent.children.forEach { sortChildren(it) }
        }
    }

    fun refreshTags(group: TagGroupItem) {
        // An empty group becomes the selection first, so the size-one branch cannot see it.
        if (group.isEmpty()) {
            selectedItem = group
        }
        if (group.size == 1) {
            selectedItem?.let { applyTagSelection(it, true, true) }
        }
        // The last argument is false only when the group is empty.
        applyTagSelection(group, true, group.size > 0)
    }

    fun saveLocalTags(tags: List<Tag>) {
        compositeDisposable.add(
            getDataManager().insertLocalTags(tags)
                .map { expandParentTags(tags, this, it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { onRefreshRequested(this, it) },
                    { error -> showLoadError(error) }
                )
        )
    }
}
