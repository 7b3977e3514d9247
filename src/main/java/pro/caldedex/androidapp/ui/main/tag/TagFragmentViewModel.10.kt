/*
 * Sends tag deletions and renames through the data manager, subscribing on the io scheduler,
 * observing on the ui scheduler and keeping each subscription in compositeDisposable. The
 * companion's static callbacks let a stream set editMode to true when it is subscribed and back to
 * false in its finally step, so isEditing reports a running fetch or sync. Other callbacks log
 * errors through ErrorLogger, or call reloadTags, loadTags or refreshPage after a result. The
 * getters hand out the held lists themselves.
 */
package pro.caldedex.androidapp.ui.main.tag

import androidx.databinding.ObservableArrayList
import com.caldedex.data.DataManager
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.rx.SchedulerProvider
import unnamed.ErrorLogger
import unnamed.SearchEngineItem
import unnamed.SubscriptionToken
import unnamed.TagNavigator
import unnamed.UpdateSignal

class TagFragmentViewModel(dataManager: DataManager,
    mSchedulerProvider: SchedulerProvider) : BaseViewModel<TagNavigator>(dataManager, mSchedulerProvider) {

    fun deleteTags(tagList: List<Tag>) {
        loadTags(true)

        // A tag whose parent is also in the selection is left out of the request.
        val list = mutableListOf<Tag>()
        // Each tag is checked against the whole selection, so the cost grows with the square of
        // its size. For example, with A (id 1) and B (id 2, parent 1) selected, only A is kept and
        // the request carries "1".
        for (tag in tagList) {
            var needAdd = true
            for (tag1 in tagList) {
                if (tag1.tagID == tag.parentId) {
                    needAdd = false
                }
            }
            if (needAdd) {
                list.add(tag)
            }
        }

        // Only the filtered list is sent and passed on to onTagsDeleted, so child tags dropped
        // above never reach that callback.
        val params = mutableMapOf("ids" to list.joinToString(",") { it.tagID.toString() })
        compositeDisposable.add(dataManager.tagDelete(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data -> onTagsDeleted(this, list, data) }, { e -> onTagsDeleteFailed(this, e) }))
    }

    /**
     * Only the name and id are sent. On success the same tag object goes to onTagUpdated, and a
     * failure is only logged.
     */
    fun updateTag(tag: Tag) {
        val params = HashMap<String, Any>()
        params["name"] = tag.name
        params["id"] = tag.tagID
        compositeDisposable.add(dataManager.tagUpdate(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data -> onTagUpdated(this, tag, data) }, { e -> logUpdateError(e) }))
    }

    fun getTags(): ArrayList<Tag> {
        return tags
    }

    fun getItems(): ObservableArrayList<Vistable> {
        return items
    }

    fun getSearchEngineTags(): ArrayList<TagWithSearchEngine> {
        return searchEngineTags
    }

    fun getTagItems(): List<SearchEngineItem<TagWithSearchEngine>> {
        return tagItems
    }

    /**
     * Checks selectedItems, not items, so a filled list with nothing selected still returns false.
     */
    fun hasItems(): Boolean {
        return selectedItems.isNotEmpty()
    }

    fun isEditing(): Boolean {
        return editMode
    }

    companion object {

        /**
         * Logs only e.message, which can be null; printError prints the full stack trace instead.
         */
        @JvmStatic
        fun logUpdateError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun deliverName(callback: (String) -> Unit, name: String) {
            callback(name)
        }

        @JvmStatic
        fun onFetchSubscribe(model: TagFragmentViewModel, token: SubscriptionToken) {
            model.editMode = true
        }

        @JvmStatic
        fun onFetchFinally(model: TagFragmentViewModel) {
            model.editMode = false
        }

        // Refreshes the page with its default arguments only when asked to.
        @JvmStatic
        fun refreshIfNeeded(refresh: Boolean, model: TagFragmentViewModel, result: Boolean?) {
            // The result is never read, so a false or null result still triggers a refresh when
            // refresh is true.
            if (refresh) {
                model.refreshPage()
            }
        }

        @JvmStatic
        fun printError(e: Throwable) {
            e.printStackTrace()
        }

        @JvmStatic
        fun logLoadError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun logSyncError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onSyncSubscribe(model: TagFragmentViewModel, token: SubscriptionToken) {
            model.editMode = true
        }

        @JvmStatic
        fun reloadOnResult(model: TagFragmentViewModel, result: Boolean) {
            model.reloadTags()
        }

        @JvmStatic
        fun onSyncFinally(model: TagFragmentViewModel) {
            model.editMode = false
        }

        @JvmStatic
        fun logReloadError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun removeLocalTag(model: TagFragmentViewModel, tag: Tag) = model.dataManager.deleteLocalTag(tag)

        @JvmStatic
        fun reloadOnComplete(model: TagFragmentViewModel) {
            model.reloadTags()
        }

        // The result needs no handling.
        @JvmStatic
        fun ignoreResult(result: Boolean) {}

        @JvmStatic
        fun updateLocalTag(model: TagFragmentViewModel, tag: Tag, signal: UpdateSignal) {
            model.dataManager.dbTagUpdate(tag)
        }

        @JvmStatic
        fun logRemoveError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun loadOnUpdated(model: TagFragmentViewModel, result: Boolean) {
            model.loadTags()
        }

        @JvmStatic
        fun logLocalUpdateError(e: Throwable) {
            ErrorLogger.log(e.message)
        }
    }
}
