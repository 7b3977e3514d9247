/*
 * Runs data-manager queries and updates on the io scheduler, then hands each result or error to a
 * handler method on the ui scheduler. Every subscription is added to compositeDisposable. Shared
 * state is currentGroup and currentFilter, which loadHomeData and loadMarkByKey read when they are
 * called. openInbox sets currentGroup before navigating, and refreshMark checks it before loading.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import unnamed.EngineListItem
import unnamed.HomeNavigator
import unnamed.SearchEngineUtils2

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    @JvmField
    var homeFlag = false

    /**
     * Reading this lateinit property before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var archiveObservable: ObservableField<Boolean>

    lateinit var archiveStatus: ObservableField<Boolean>

    /**
     * 按引擎 ID 加载标记列表
     */
    fun loadMarksByEngine(engineId: String, callback: ShareEnginePopup.Callback) {
        // The caller's callback is passed through to applyMarksByEngine on success; on failure it
        // is never invoked and only logUpdateError2 runs.
        compositeDisposable.add(dataManager.getMarkListByEngineId(engineId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ marks -> applyMarksByEngine(callback, marks) }, { throwable -> logUpdateError2(throwable) }))
    }

    fun updateSearchEngineTags(data: List<Vistable>, users: List<Tag>, include: List<Tag>) {
        // Every element is cast to EngineListItem, so any other Vistable throws ClassCastException
        // before the request is built.
        val ids = data.map {
            val engineListItem = it as EngineListItem
            engineListItem.engineId()
        }
        compositeDisposable.add(dataManager.updateSearchEngineForTag(ids, users, include)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result -> applyFontSize(result) },
                        { throwable -> showLoadError3(this,throwable) }))
    }

    fun loadHomeData() {
        // currentGroup and the matchType are read when this is called, so set them first.
        compositeDisposable.add(dataManager.getHomeDataByExact(currentGroup,
                currentFilter.getTimeBean().matchType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ modelsList -> onItemsReady(this,modelsList) },
                        { throwable -> logMoveError(throwable) }, ))
    }

    fun openInbox() {
        // currentGroup changes before navigation, so later loadHomeData or loadMarkByKey calls
        // query the inbox group.
        currentGroup = App.getInstance().getString(R.string.home_group_inbox)
        navigator.showInbox()
        setSearchKeyword(1, dataManager.getInboxId())
    }

    fun deleteMarks(ids: List<String>) {
        compositeDisposable.add(dataManager.updateMarkForDelete(
                ids)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result -> setLoadingState(result) },
                        { throwable -> showRefreshError(this,throwable) }))
    }



    fun loadMarkByKey() {
        compositeDisposable.add(dataManager.getMarkByKey(
                currentGroup,
                currentFilter.getTimeBean().markType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ modelsList -> applyLoadedItems(this,modelsList)

                },
                        { throwable -> logRestoreError(throwable) }, ))
    }

    fun refreshMark() {
        // With no group or a hidden group, the method returns without starting a load.
        if (currentGroup == null || SearchEngineUtils2.isGroupHidden(currentGroup)) {
            return
        }
        loadMarkByKey()
    }

    fun reportVisit2(id: String, type: Int) {
        if (id == dataManager.getInboxId()) {
            // 收集箱不上报访问
            return
        }

        // For id "a1" and type 2, the request map becomes {id=a1, type=2}.
        val requestApiKey = HashMap<String, Any>()
        requestApiKey.put("id", id)
        requestApiKey.put("type", type)
        // Both subscribeOn and observeOn use io, so onVisitSuccess and the error logger run off
        // the ui thread.
        compositeDisposable.add(dataManager.reportVisit(requestApiKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ response -> onVisitSuccess(response) },
                        { throwable -> logExportError(throwable) }))
    }

}
