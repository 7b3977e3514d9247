/*
 * Keeps the list of custom URL action cards for a screen and keeps them in step with a server and
 * with local storage through DataManager. Each change goes to the server first, and only a 200
 * reply writes it locally. Saving goes from saveUserDefinedAction to storeUrlAction, then to
 * applyActionChange. Deleting goes from deleteUserDefinedAction to deleteUrlAction2, then to
 * applyActionDeleted. Reordering goes from updateRanks to sendSortRequest, updateActionList and
 * onSortFinished. All of them edit one shared items list, which is pushed to urlActionsLiveData,
 * and the editing and sortPending flags decide whether clicks are forwarded and whether a
 * sort-finished event is posted.
 */
package pro.caldedex.androidapp.ui.action.custom

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.CustomUrlAction
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.URLActionSortFinishedEvent
import pro.caldedex.androidapp.data.URLActionUpdateEvent
import unnamed.ActionListener
import pro.caldedex.androidapp.callback.DefineAPIActionValueCallBack
import pro.caldedex.androidapp.recycler.viewmodel.UrlActionViewModel
import pro.caldedex.androidapp.ui.main.SelectIconPopup
import com.caldedex.data.bean.IconClassBean
import com.caldedex.data.bean.IconItemBean
import unnamed.EventBus
import unnamed.Logger
import unnamed.ToastUtils

class CustomActionFragmentViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ActionListener>(dataManager, schedulerProvider) {
    /**
     * The one list instance behind every card. The same object is reassigned to the LiveData each
     * time, so list observers also see in-place changes such as clear or removeAt.
     */
    private val items: ObservableList<Vistable> = ObservableArrayList()
    /**
     * Assigned only when cards exist or change. An empty load clears items but does not reassign
     * the value.
     */
    private val urlActionsLiveData = MutableLiveData<ObservableList<Vistable>>()

    /**
     * Must be set through setSearchEngine before requestUserActionValue, which dereferences it
     * with !! and throws while it is null.
     */
    private var searchEngine: SearchEngine? = null

    /**
     * Starts true and is set false whenever at least one card is loaded or inserted.
     */
    private val empty = ObservableField<Boolean>().also { it.set(true) }

    private var editing = false
    /**
     * Set true when edit mode is entered and cleared when it is left or when a pending sort
     * finishes. It decides whether URLActionSortFinishedEvent is posted.
     */
    private var sortPending = false

    private val itemClickListener: VistableOnclickListener =
        object : VistableOnclickListener {

            // Only action cards react, and only outside edit mode, so tapping a card while
            // reordering or editing does not fire its action.
            override fun clickVistable(v: Vistable, layer: Int) {
                if (v is UrlActionViewModel) {
                    if (!this@CustomActionFragmentViewModel.isEditing()) {
                        getNavigator().onUrlAction(v.bean, layer)
                    }
                }
            }

            // Clicks on child views inside a card are ignored.
            override fun clickItemVistable(
                vistable: Vistable,
                v: View,
                layer: Int
            ) {
            }
        }

    fun requestUserActionValue(url: String, callback: DefineAPIActionValueCallBack) {
        val params: MutableMap<String, Any> = HashMap()
        params["url"] = url
        // Throws if no search engine has been set yet.
        params["userSearchEngineID"] = searchEngine!!.userSearchEngineID

        compositeDisposable.add(dataManager.userDefineApiActionValue(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                handleStringResult(callback, it)
            }, {
                Logger.e(it.message)
                // A throwable without a message is reported to the callback as an empty string.
                callback.error(it.message ?: "")
            })
        )
    }

    /**
     * Replaces the whole card list with what local storage returns. On error the current list is
     * left untouched and the error is only logged.
     */
    fun loadAllUrlActions() {
        compositeDisposable.add(dataManager.allUrlAction
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                applyUrlActionList(it)
            }, {
                Logger.e(it.message)
            })
        )
    }

    /**
     * 设置搜索引擎并重新获取自定义动作
     *
     * @param engine 搜索引擎
     */
    fun setSearchEngine(engine: SearchEngine) {
        this.searchEngine = engine
        // 重新获取自定义动作
        loadAllUrlActions()
    }

    /**
     * Writes the action locally for both new and edited actions, then updates the card list in
     * place.
     */
    fun storeUrlAction(bean: CustomUrlAction, insert: Boolean) {
        compositeDisposable.add(dataManager.insertUrlAction(bean)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                applyActionChange(insert, bean, it)
            }, {
                Logger.e(it.message)
            })
        )
    }

    /**
     * Name, URL and cover fields go in both cases. A new action also sends its type, and an edit
     * sends its id so the server can match the record.
     */
    fun saveUserDefinedAction(bean: CustomUrlAction, insert: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        params["name"] = bean.name
        params["url"] = bean.url
        params["coverContent"] = bean.coverContent
        params["coverType"] = bean.coverType
        params["coverAdaptive"] = bean.isCoverAdaptive
        if (insert) {
            params["type"] = bean.type
            compositeDisposable.add(dataManager.userDefineApiNew(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // For an insert, the bean stored locally is the one the server returns, not
                    // the one passed in.
                    handleSaveResponse(insert, it)
                }, {
                    Logger.e(it.message)
                })
            )
        } else {
            params["id"] = bean.id
            compositeDisposable.add(dataManager.userDefineApiUpdate(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    handleUpdateResponse(bean, insert, it)
                }, {
                    Logger.e(it.message)
                })
            )
        }
    }

    fun isEditing(): Boolean {
        return editing
    }

    fun getUrlActionsLiveData(): MutableLiveData<ObservableList<Vistable>> {
        return urlActionsLiveData
    }

    fun getEmpty(): ObservableField<Boolean> {
        return empty
    }

    /**
     * Each entry is wrapped in a card view model that shares the one click listener.
     */
    private fun applyUrlActionList(list: List<CustomUrlAction>) {
        items.clear()
        if (list.isNotEmpty()) {
            empty.set(false)
            for (t in list) {
                items.add(UrlActionViewModel(t, itemClickListener))
            }
            urlActionsLiveData.apply { value = items }
        } else {
            empty.set(true)
        }
    }

    /**
     * On failure the error is only logged and the callback is never called, unlike searchIcons.
     */
    fun loadIconClassList(callback: SelectIconPopup.SearchCallback) {
        val params: MutableMap<String, Any> = HashMap()
        params["detail"] = true
        compositeDisposable.add(dataManager.getIconClassList(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                handleIconClassResponse(callback, it)
            }, {
                Logger.e(it.message)
            })
        )
    }

    fun searchIcons(keyword: String, callback: SelectIconPopup.SearchCallback) {
        val params: MutableMap<String, Any> = HashMap()
        params["keyword"] = keyword
        compositeDisposable.add(dataManager.searchIconList(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                handleSearchIconResponse(callback, it)
            }, {
                Logger.e(it.message)
                // The callback gets null on a network error, so the popup can leave its loading
                // state.
                callback.onIconsLoaded(null)
            })
        )
    }

    /**
     * For an edit, the card with the same id is found by a linear scan and replaced. If no id
     * matches, nothing is replaced, but the update event is still posted.
     */
    private fun applyActionChange(insert: Boolean, bean: CustomUrlAction, updated: Boolean) {
        // 编辑操作，更新 item
        if (!insert) {
            val count = items.size
            var index = -1
            for (i in 0 until count) {
                val vistable = items[i]
                if (vistable is UrlActionViewModel && vistable.bean!!.id == bean.id) {
                    // 找到对应的 item
                    index = i
                    break
                }
            }
            if (index > -1) {
                items[index] = UrlActionViewModel(bean, itemClickListener)
                // Tells the navigator which position changed so it can refresh that row.
                getNavigator().setLayer(index)
            }
        } else {
            // 添加操作，在首位添加对应的 item
            empty.set(false)
            // A new card always goes to the top, before the ranks are recomputed.
            items.add(0, UrlActionViewModel(bean, itemClickListener))

            urlActionsLiveData.apply { value = items }

            // 更新排序顺序
            updateRanks()
        }

        EventBus.post(URLActionUpdateEvent())
    }

    //更新卡片排序
    fun updateActionList(list: List<CustomUrlAction>) {
        // Writes the re-ranked list locally. This runs only after the server accepted the order.
        compositeDisposable.add(dataManager.updateUrlActionList(list)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                onSortFinished(it)
            }, {
                Logger.e(it.message)
            })
        )
    }

    /**
     * While sortPending is true this starts a sort and returns true. The flag is cleared only
     * later in onSortFinished, so a repeated call before that starts another sort.
     */
    fun checkSortPending(): Boolean {
        if (sortPending) {
            updateRanks()
        }
        return sortPending
    }

    /**
     * The position argument is not used. After the local delete, the card is found again by id,
     * because positions may have shifted while the request was running.
     */
    fun deleteUrlAction2(bean: CustomUrlAction, position: Int) {
        compositeDisposable.add(dataManager.deleteUrlAction(bean)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                val index = items.indexOfFirst { v -> v is UrlActionViewModel && v.bean?.id == bean.id }
                if (index > -1) {
                    applyActionDeleted(index, it)
                }
            }, {
                Logger.e(it.message)
            })
        )
    }

    //给自定义动作卡片排序
    fun updateRanks() {
        // Ranks are 1-based positions in items, so [A, B, C] get ranks 1, 2 and 3. Ranks are set
        // on the beans in place before any request is made.
        val list: MutableList<CustomUrlAction> = ArrayList<CustomUrlAction>()
        val size = items.size
        for (i in 0 until size) {
            val vistable = items[i]
            if (vistable is UrlActionViewModel) {
                val action = vistable.bean!!
                action.rank = i + 1
                list.add(action)
            }
        }
        // An empty list sends no request.
        if (list.isNotEmpty()) {
            sendSortRequest(list)
        }
    }

    fun sendSortRequest(list: MutableList<CustomUrlAction>) {
        val params: MutableMap<String, Any> = HashMap()
        // The server receives only the ids as a JSON array, and their order carries the ranking.
        params["ids"] = com.caldedex.framework.utils.JsonTools.bean2Json(list.map { it.id })
        compositeDisposable.add(dataManager.userDefineApiSort(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                handleSortResponse(list, it)
            }, {
                Logger.e(it.message)
            })
        )
    }

    fun deleteUserDefinedAction(bean: CustomUrlAction, position: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = bean.id
        // The server delete comes first, and the local copy is removed only after a 200 reply.
        compositeDisposable.add(dataManager.userDefineApiDelete(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                handleUserDeleteResponse(bean, position, it)
            }, {
                Logger.e(it.message)
            })
        )
    }

    private fun applyActionDeleted(position: Int, deleted: Boolean) {
        // 移除卡片
        items.removeAt(position)

        // Passes the removed position and the number of cards after it. For 5 cards with index 1
        // removed, 4 remain and the count is 3.
        getNavigator().updateItemRemoved(position, items.size - position)

        // The empty state returns once the last card is gone.
        if (items.size == 0) {
            empty.set(true)
        }

        EventBus.post(URLActionUpdateEvent())
    }

    /**
     * Flips edit mode and pushes the new flag to every card, then reassigns the list so bound
     * views refresh.
     */
    fun toggleEditMode() {
        editing = !editing
        for (vistable in items) {
            if (vistable is UrlActionViewModel) {
                vistable.isEdit.set(editing)
            }
        }
        urlActionsLiveData.apply { value = items }

        // Leaving edit mode clears sortPending before sorting, so the sort that follows posts only
        // URLActionUpdateEvent and not URLActionSortFinishedEvent.
        if (!editing) {
            sortPending = false
            // 给自定义动作卡片重新排序
            updateRanks()
        } else {
            sortPending = true
        }
    }

    private fun onSortFinished(finished: Boolean) {
        // URLActionSortFinishedEvent is posted only when a sort was pending, as after
        // checkSortPending. URLActionUpdateEvent is posted after every local sort.
        if (sortPending) {
            sortPending = false
            EventBus.post(URLActionSortFinishedEvent())
        }
        EventBus.post(URLActionUpdateEvent())
    }

    private fun handleSaveResponse(
        insert: Boolean,
        responseData: ResponseData<*>
    ) {
        val status = responseData.code
        if (200 == status) {
            // A 200 reply without data stores nothing.
            val data = responseData.data as CustomUrlAction? ?: return
            storeUrlAction(data, insert)
        }
    }

    private fun handleUpdateResponse(
        bean: CustomUrlAction,
        insert: Boolean,
        responseData: ResponseData<*>
    ) {
        val status = responseData.code
        if (200 == status) {
            // The server's reply data is not used. The edited bean held by the client is what gets
            // stored.
            storeUrlAction(bean, insert)
        }
    }

    private fun handleSortResponse(
        list: MutableList<CustomUrlAction>,
        responseData: ResponseData<*>?
    ) {
        // A null reply is ignored, so the local order stays as it was.
        if (responseData == null) return
        val status = responseData.code
        if (200 == status) {
            updateActionList(list)
        }
    }

    private fun handleUserDeleteResponse(
        bean: CustomUrlAction,
        position: Int,
        responseData: ResponseData<*>?
    ) {
        if (responseData == null) return
        val status = responseData.code
        // The local copy is deleted only after the server confirms. The card is then located by
        // its id.
        if (200 == status) {
            deleteUrlAction2(bean, position)
        }
    }

    /**
     * These handlers only route replies to callbacks or toasts and touch no instance state.
     */
    companion object {
        private fun handleStringResult(
            callback: DefineAPIActionValueCallBack,
            responseData: ResponseData<*>
        ) {
            val status = responseData.code
            if (200 == status) {
                // A 200 reply with null data returns without calling the callback at all.
                val data = responseData.data as String? ?: return
                callback.callBack(data)
            } else {
                val message = responseData.message
                // On a non-200 code the server's own message is passed to error.
                callback.error(message)
            }
        }

        private fun handleSearchIconResponse(
            callback: SelectIconPopup.SearchCallback,
            responseData: ResponseData<*>?
        ) {
            if (responseData == null) return
            val status = responseData.code
            if (200 == status) {
                // The data is passed through an unchecked cast, and null data reaches the callback
                // as null.
                callback.onIconsLoaded(responseData.data as List<IconItemBean>?)
            } else {
                // A failed status shows a toast mapped from the code, and the callback is not
                // called.
                ToastUtils.show(Status.getExpMsg(status))
            }
        }

        private fun handleIconClassResponse(
            callback: SelectIconPopup.SearchCallback,
            responseData: ResponseData<*>?
        ) {
            if (responseData == null) return
            val status = responseData.code
            if (200 == status) {
                // Null data on a 200 reply leaves the callback uncalled.
                val data = responseData.data as List<*>? ?: return
                callback.onClassesLoaded(data as List<IconClassBean>)
            } else {
                ToastUtils.show(Status.getExpMsg(status))
            }
        }
    }
}
