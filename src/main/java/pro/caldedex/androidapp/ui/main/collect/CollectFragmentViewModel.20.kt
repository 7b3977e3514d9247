/*
 * Loads advised AI search results and inserts local groups through dataManager, running each
 * request on the io scheduler, delivering results on ui and keeping the subscriptions in
 * compositeDisposable. It also holds the edit type and a move flag, and builds a tag's ancestor
 * path by looking up parent ids one at a time.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.Tag
import unnamed.ResultEmitter
import unnamed.StringUtils

import android.app.Application
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import unnamed.AiSearchPanel
import unnamed.GroupEditItem
import unnamed.Navigator
import unnamed.SearchEditItem
import unnamed.TagEditItem

class CollectFragmentViewModel(application: Application)
    : BaseViewModel<Navigator>(application) {

    /**
     * Each edit type carries the item class it matches, with Any standing for no edit.
     */
    enum class EditType(val clazz: Class<*>) {
        EditTypeNone(Any::class.java),
        EditTypeSearch(SearchEditItem::class.java),
        EditTypeGroup(GroupEditItem::class.java),
        EditTypeTag(TagEditItem::class.java)
    }

    enum class SortMode {
        SORT_ABC, SORT_COLLECT
    }

    @JvmField
    var moveInProgress = false

    /**
     * Computed on every read, so it always equals moveInProgress.
     */
    val adviceEnabled get() = moveInProgress

    // Requests the advised AI search list and hands the result to the listener.
    fun loadAiSearch(listener: AiSearchPanel.Listener) {
        val params = HashMap<String, Any>()
        params["advice"] = true
        compositeDisposable.add(
                dataManager.getAisearchList(params)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ result -> listener.onAiSearchList(result) },
                                { it.printStackTrace() }))
    }

    fun insertGroup(group: GroupBean) {
        // Once the insert succeeds, resetSelection(true) runs on the ui scheduler; errors only
        // print a stack trace.
        compositeDisposable.add(
                dataManager.insertLocalGroup(group)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ resetSelection(true) }, { it.printStackTrace() })
        )
    }

    // Moved here from CollectFragmentViewModel.kt: the Kotlin tab's edit mode and tag path, which
    // CollectFragment.java does not use.
    var editType = EditType.EditTypeNone

    // Walks up the parent chain of the tag and emits the joined ancestor names.
    fun buildTagPath(tag: Tag?, model: CollectFragmentViewModel, emitter: ResultEmitter) {
        // A null tag or an empty parentId skips the loop and emits the parts of an empty path.
        var c: String? = tag?.parentId
        var path = ""
        while (c != null && !StringUtils.isEmpty(c)) {
            val cat = model.dataManager.dbGetTagById(c)
            // Each name is prepended, so the root comes first: a parent named b whose parent is
            // named a gives "a/b/".
            path = cat.name + "/" + path
            c = cat.parentId
        }
        emitter.setPathParts(StringUtils.split(path, "/"))
    }
}
