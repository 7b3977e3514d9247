/*
 * Keeps a tag selection in step with the search entries and the view, and runs tag sync and apply
 * requests through RxJava. refreshSelection can reload the tag list, then stores the index,
 * reloads the search entries, marks matching entries and hands the state to the navigator.
 * resetSelectedTags rebuilds selectedTags from the selected group items. Each subscription goes
 * into compositeDisposable.
 */
package pro.caldedex.androidapp.ui.main.tag

import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import unnamed.TagApi
import unnamed.TagGroupItem
import unnamed.TagNavigator

class TagFragmentViewModel : BaseViewModel<TagNavigator>() {
    /**
     * 更新标签选择索引，刷新各搜索引擎条目的选中状态，并通知View
     */
    fun refreshSelection(
        tagSelectIndex: Int,
        needRefresh: Boolean = false
    ) {
        if (needRefresh) {
            reloadTagList()
        }
        selectedIndex = tagSelectIndex
        //处理搜索引擎中标签选中状态
        reloadSearchEngines()
        // An entry stays selected only if some tag in selectedTags has the same ID as its tag's node
        // ID; otherwise it is cleared.
        searchEntries.forEach { tagSearchEngine ->
            tagSearchEngine.selected = selectedTags.any { tag ->
                tag.tagID == tagSearchEngine.tag.nodeId
            }
        }
        // The last flag is true for every index except 1; for example, 0 or 2 gives true.
        navigator?.updateSelection(selectedTags, selectedIndex, searchEntries, selectedIndex != 1)
    }


    /**
     * 逐个处理传入的标签，结束后回调并通知结果
     */
    fun syncTags(localTags: List<Tag>) {
        compositeDisposable.add(
            TagApi.syncTags(localTags)
                .flatMap {
                    // The item that deleteTagLocally emits for each sync result replaces that
                    // result, so it is what the success handler receives.
                    deleteTagLocally(it)
                }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally {
                    // This runs whether the chain succeeds, fails or is disposed.
                    onSyncTagsFinished()
                }
                .subscribe({
                    ignoreResult(it)
                }, {
                    showSearchError(it)
                })
        )
    }


    /**
     * 根据列表中已选中的标签组重建已选标签列表，并通知View
     */
    fun resetSelectedTags() {
        // Clearing first makes this a full rebuild, so tags from the earlier selection do not stay
        // in the list.
        selectedTags.clear()
        selectedTags.addAll(items.filter { it is TagGroupItem && it.isSelected() }
            .map { (it as TagGroupItem).getTag().tagSearchItem().tag })
        navigator?.c()
    }

    /**
     * 应用标签
     */
    fun applyTag(tag: Tag) {
        compositeDisposable.add(
            TagApi.applyTag {
                // This receives the tag together with the value that applyTag passes to the
                // lambda; a failure is only printed.
                saveTagLocally(tag, it)
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({}, { it.printStackTrace() })
        )
    }

}
