/*
 * Holds the home screen's state flags and current list items, and sends tag-update and
 * group-creation requests through dataManager. Each request runs on the io scheduler, reports to a
 * handler on the ui scheduler, and is added to compositeDisposable. Tag updates read items, so it
 * must be set first.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.data.LinkName
import unnamed.EngineListItem
import unnamed.HomeNavigator
import unnamed.LinkedTagNameList
import unnamed.SearchEngineIdList
import unnamed.SearchEngineItem

class HomeViewModel : BaseViewModel<HomeNavigator>() {
    var enabled = false

    var inboxGroup = true

    var refreshing = false

    var items: List<Vistable>? = null

    var archiveObservable: ObservableField<Boolean>? = null

    /**
     * 修改搜索引擎中的标签
     */
    fun updateSearchEngineTags(addTagNames: List<SearchEngineItem<TagWithSearchEngine>>, deleteTagNames: List<SearchEngineItem<TagWithSearchEngine>>) {
        if (items.isNullOrEmpty()) {
            return
        }
        // A single engine is updated on its own
        if (items!!.size == 1) {
            val item = items!![0] as? EngineListItem
            if (item == null) {
                return
            }
            // Only the add list reaches updateEngineTags here, and nothing happens when
            // searchEngineWithExtras is null.
            item.searchEngineWithExtras?.let { updateEngineTags(it, addTagNames) }
            return
        }
        // With two or more items, one batch request carries the ids of every item in the list.
        val params = mutableMapOf<String, Any>(
            "searchEngineIds" to SearchEngineIdList.fromItems(items!!)
        )

        // Each key is added only when its list is non-empty, so an empty list leaves that key out
        // of the request.
        if (addTagNames.isNotEmpty()) {
            params["addLinkedTagNames"] = LinkedTagNameList.fromLinks(addTagNames.map { LinkName.toLink(it) })
        }
        if (deleteTagNames.isNotEmpty()) {
            // Tag ids are sent as one comma-joined string, e.g. ids 3 and 7 become "3,7".
            params["deleteTagIds"] = deleteTagNames.joinToString (separator = ",") {
                it.item.id
            }
        }

        // Tag names are collected before the call so the success handler gets the removed and
        // added names.
        val tagNames = addTagNames.map { it.item.tag }
        val removeTagNames = deleteTagNames.map { it.item.tag }
        compositeDisposable.add(dataManager.postSearchEnginesUpdateTags(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    onUpdateTagsSuccess(removeTagNames, tagNames, data)
                }, { e ->
                    onUpdateTagsError(e)
                }))
    }

    fun createGroup(name: String) {
        val params = HashMap<String, Any>()
        params["groupName"] = name
        // Sends only the group name; the result or error goes to onGroupCreated or
        // onCreateGroupError.
        compositeDisposable.add(dataManager.postGroupNew(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    onGroupCreated(data)
                }, { throwable ->
                    onCreateGroupError(throwable)
                }))
    }

}
