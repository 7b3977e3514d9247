/*
 * Serves a reader screen: it builds the menu items from the current search engine's flags, loads
 * that engine's group, and flips its star-target state on the server. Network calls run on the io
 * scheduler, deliver results on the ui scheduler, and are added to compositeDisposable. The
 * results are handed to onGroupLoaded/onGroupError and onSyncSuccess/onSyncFailure. getMenuItems
 * and syncSearchEngineToStarTarget assert getSearchEngine() non-null with !!.
 */
package pro.caldedex.androidapp.ui.reader

import android.text.TextUtils
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.utils.JsonTools
import unnamed.ActionBeans
import unnamed.ObjectHolder
import unnamed.ReaderNavigator

class ReaderViewModel : BaseViewModel<ReaderNavigator> {

    var isRefreshing = false

    fun loadGroupById() {
        // The safe call passes a null groupId when there is no search engine.
        compositeDisposable.add(dataManager.getGroupById(getSearchEngine()?.groupId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ bean -> onGroupLoaded(this, bean as GroupBean) }) { throwable -> onGroupError(throwable as Throwable) })
    }

    fun getMenuItems(): List<Any> {
        val items = mutableListOf<Any>()
        val data: String? = dataManager.actionData
        // Stored, non-blank action data selects the selection-aware builder, which also receives
        // actionSelData. Null or blank data falls back to the plain builder with the same flags.
        if (data != null && !data.isBlank()) {
            items.addAll(ActionBeans.ACTION_ITEM_19.buildItemsWithSelection(getSearchEngine()!!.type, !TextUtils.isEmpty(getSearchEngine()!!.articleName),
                    getSearchEngine()!!.isStarTarget,
                    getSearchEngine()!!.isArchiving, getSearchEngine()!!.isInBlackOrWhiteList, TextUtils.isEmpty(getSearchEngine()!!.targetURL), data, true, dataManager.actionSelData,
                    getSearchEngine()!!.isRead))
        } else {
            items.addAll(ActionBeans.ACTION_ITEM_19.buildItems(getSearchEngine()!!.type, !TextUtils.isEmpty(getSearchEngine()!!.articleName),
                    getSearchEngine()!!.isStarTarget,
                    getSearchEngine()!!.isArchiving, getSearchEngine()!!.isInBlackOrWhiteList, TextUtils.isEmpty(getSearchEngine()!!.targetURL),
                    getSearchEngine()!!.isRead))
        }
        return items
    }

    fun setNeedsRefresh(isRefreshing: Boolean) {
        this.isRefreshing = isRefreshing
    }

    fun syncSearchEngineToStarTarget() {
        val p = HashMap<String, Any>()
        // Sends the inverse of the current flag, so a starred engine (true) is posted as false.
        p["starTarget"] = !getSearchEngine()!!.isStarTarget
        // The id list is kept in a holder that the success callback also receives
        val idsHolder = ObjectHolder()
        val searchEngineIds: ArrayList<SearchEngineIdBean> = ArrayList()
        idsHolder.element = searchEngineIds
        searchEngineIds.add(SearchEngineIdBean(getSearchEngine()!!.userSearchEngineID))
        // The engine's single id is wrapped in a list and sent as a JSON string.
        p["searchEngines"] = JsonTools.bean2Json(searchEngineIds)
        compositeDisposable.add(dataManager.postSearchEngineUpdateToStarTarget(p)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    onSyncSuccess(this, idsHolder, data as ResponseData)
                }) { throwable ->
                    onSyncFailure(this, throwable as Throwable)
                })
    }

    fun updateArchiveName(mark: String) {
        getSearchEngine().archiveName = mark
        // The reload starts only after the new archive name is set.
        startBackgroundLoad()
    }

}
