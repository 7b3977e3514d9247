/*
 * Backs a two-tab list of shared items: loadShareList fills the engineData (type 1) and markData
 * (type 2) caches, and updateDataType rebuilds listData from the cache picked by dataType. Each
 * rebuild or fresh load pushes rows to liveData and sets emptyFlag for the tab shown. Row clicks
 * go through clickListener to the navigator's popup, and openShare then flips the open state in
 * both the cache and the visible row at the same position. markUpdate and markDelete call the
 * server, change the local database on the io scheduler only after a 200, and then post an
 * EventBus event on the UI thread. Every request is added to compositeDisposable, subscribed on io
 * and observed on ui.
 */
package pro.caldedex.androidapp.ui.sharemanager

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ShareDetailBean
import com.caldedex.data.entity.Mark
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.MarkDeleteEvent
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.recycler.viewmodel.ShareDetailViewModel
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import unnamed.EventBus
import unnamed.Logger
import unnamed.ToastUtils

class ShareManagerViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ShareManagerNavigator>(
    dataManager, schedulerProvider
) {
    /**
     * 1 selects engineData (shared cards); any other value selects markData (shared highlights).
     */
    private var dataType = 1
    /**
     * True only when the current tab's cache holds no beans; updateDataType and loadShareList keep
     * it in step with dataType.
     */
    val emptyFlag = ObservableField<Boolean>()
    /**
     * Filled only by type 2 loads, which append to it; nothing here clears it, so calling
     * loadShareList(2) twice repeats entries.
     */
    val markData: MutableList<ShareDetailBean> = ArrayList()
    /**
     * Filled only by type 1 loads, which append to it in the same way as markData.
     */
    val engineData: MutableList<ShareDetailBean> = ArrayList()
    /**
     * Holds rows for the current tab only, in the same order as that tab's cache, so a row index
     * doubles as a cache index in openShare.
     */
    val listData: ObservableList<Vistable> = ObservableArrayList()
    /**
     * Receives the listData object itself each time it is set, not a snapshot.
     */
    val liveData = MutableLiveData<List<Vistable>>()
    /**
     * Only ShareDetailViewModel rows reach the navigator. The position is passed on unchanged.
     */
    val clickListener = object : VistableOnclickListener {
        override fun clickVistable(vistable: Vistable, pos: Int) {
            if (vistable is ShareDetailViewModel) {
                navigator!!.showShareManagerPopup(vistable.bean, pos)
            }
        }

        override fun clickItemVistable(vistable: Vistable, view: View, pos: Int) {

        }
    }

    init {
        // Starts false so the empty state is not shown before the first load answers.
        emptyFlag.set(false)
    }

    /**
     * Rebuilds the visible list from the cached beans only; no request is made. An empty cache
     * sets emptyFlag and leaves listData empty.
     */
    fun updateDataType(tab: Int) {
        // Stored before the rebuild so loadShareList callbacks that arrive later add rows only for
        // this tab.
        dataType = tab
        // Cleared first so rows from the previous tab never mix with the new ones.
        listData.clear()
        if (dataType == 1) {
            if (engineData.isEmpty()) {
                emptyFlag.set(true)
            } else {
                emptyFlag.set(false)
                for (item in engineData) {
                    listData.add(ShareDetailViewModel(item, clickListener))
                }
            }
        } else {
            if (markData.isEmpty()) {
                emptyFlag.set(true)
            } else {
                emptyFlag.set(false)
                for (item in markData) {
                    listData.add(ShareDetailViewModel(item, clickListener))
                }
            }
        }
        // Published even when the list is empty, so observers also see the cleared state.
        liveData.value = listData
    }

    fun queryMarkList(
        engineId: String,
        callback: ShareEnginePopup.MarkCallback
    ) {
        // Only success reaches the callback; on an error the callback is never called and the
        // throwable is just logged.
        compositeDisposable.add(
            this.dataManager!!.getMarkListByEngineId(engineId)
                .subscribeOn(
                    schedulerProvider!!.io()
                )
                .observeOn(
                    schedulerProvider.ui()
                )
                .subscribe({ marks: List<*> -> deliverList(callback, marks) }) { throwable: Throwable ->
                    logError(
                        throwable
                    )
                }
        )
    }

    /**
     * pos defaults to -1, which sends the request but skips every local update after the reply.
     */
    fun openShare(bean: ShareDetailBean, pos: Int = -1) {
        val params = HashMap<String, Any>()
        // Either id, or both, may be sent; empty ids are left out of the request.
        if (!bean.engineId.isNullOrEmpty()) {
            params["engineId"] = bean.engineId!!
        }
        if (!bean.markId.isNullOrEmpty()) {
            params["markId"] = bean.markId!!
        }
        // The request asks for the opposite of the bean's current state, e.g. isOpen true sends
        // open=false.
        params["open"] = !bean.isOpen
        params["showOtherInfo"] = bean.isShowOtherInfo
        compositeDisposable.add(
            dataManager!!.postShareOperate(params)
                .subscribeOn(
                    schedulerProvider!!.io()
                )
                .observeOn(
                    schedulerProvider.ui()
                )
                .subscribe({ result: ResponseData<*>? ->
                        if (result == null) {
                        return@subscribe
                    }
                        val code = result.code
                        when (code) {
                            200 -> {
                                // A 200 with no data is treated like no change, so nothing local
                                // is updated.
                                if (result.data == null) {
                            return@subscribe
                        }
                                if (pos >= 0) {
                            // Engine-bound beans live in engineData (tab 1) and the rest in
                            // markData, so the engineId decides which list pos indexes.
                            if (!bean.engineId.isNullOrEmpty()) {
                                // Example: bean.isOpen false and pos 3 sets engineData[3].isOpen
                                // to true.
                                engineData[pos].isOpen = !bean.isOpen
                            } else {
                                markData[pos].isOpen = !bean.isOpen
                            }
                            // listData only holds the tab chosen in updateDataType, so the row is
                            // read only while the bean's own tab is shown.
                            val shown = if (!bean.engineId.isNullOrEmpty()) dataType == 1 else dataType != 1
                            // When the bean's tab is not shown, listData[pos] would be a row of
                            // the other tab, so it is not read.
                            val vistable =
                                if (shown) listData[pos] else null
                            if (vistable is ShareDetailViewModel) {
                                // The row's bean is set from the row's own open value. initData
                                // then runs on the row, and notifyItemChanged(pos) asks the
                                // navigator to redraw that position.
                                vistable.bean!!.isOpen = !vistable.open
                                vistable.initData()
                                navigator!!.notifyItemChanged(pos)
                            }
                        }
                            }
                            else -> {
                                // Any code other than 200 shows the server message and leaves the
                                // cache and rows as they were.
                                ToastUtils.show(Status.getExpMsg(code))
                            }
                        }
                    }) { throwable: Throwable ->
                        logErrorMessage(throwable)
                    }
        )
    }

    /**
     * The public page of a card (engineId) or a highlight (markId); the other id is passed empty.
     * The callback gets null when the request fails, so the popup can hide its spinner.
     */
    fun getShareDetail(engineId: String, markId: String, callback: ShareEnginePopup.ShareCallback) {
        val params = HashMap<String, Any>()
        // If both ids are empty, the request goes out with no id at all.
        if (engineId.isNotEmpty()) {
            params["engineId"] = engineId
        }
        if (markId.isNotEmpty()) {
            params["markId"] = markId
        }
        compositeDisposable.add(
            dataManager!!.getShareDetail(params)
                .subscribeOn(schedulerProvider!!.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: ResponseData<ShareDetailBean>? ->
                    if (result != null && result.code == Status.success) {
                        // A success may still carry null data, which the callback receives
                        // unchanged.
                        callback.callback(result.data)
                    } else {
                        // A null result shows no toast but still gives the callback null.
                        result?.let { ToastUtils.show(Status.getExpMsg(it.code)) }
                        callback.callback(null)
                    }
                }) { throwable: Throwable ->
                    logErrorMessage(throwable)
                    callback.callback(null)
                }
        )
    }

    /**
     * Turns a card's or highlight's public page on or off (open), or changes whether it shows the
     * other information (showOtherInfo); a null value is not sent. The callback gets the new share
     * detail, or null when the request failed.
     */
    fun openShare(
        engineId: String?,
        markId: String?,
        open: Boolean?,
        showOtherInfo: Boolean?,
        callback: ShareEnginePopup.ShareCallback
    ) {
        // Same reply handling as getShareDetail; only the request differs.
        val params = HashMap<String, Any>()
        if (!engineId.isNullOrEmpty()) {
            params["engineId"] = engineId
        }
        if (!markId.isNullOrEmpty()) {
            params["markId"] = markId
        }
        // Only the flags given are sent, e.g. open=null and showOtherInfo=true sends just
        // showOtherInfo.
        open?.let { params["open"] = it }
        showOtherInfo?.let { params["showOtherInfo"] = it }
        compositeDisposable.add(
            dataManager!!.postShareOperate(params)
                .subscribeOn(schedulerProvider!!.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: ResponseData<ShareDetailBean>? ->
                    if (result != null && result.code == Status.success) {
                        callback.callback(result.data)
                    } else {
                        result?.let { ToastUtils.show(Status.getExpMsg(it.code)) }
                        callback.callback(null)
                    }
                }) { throwable: Throwable ->
                    logErrorMessage(throwable)
                    callback.callback(null)
                }
        )
    }

    fun markUpdate(mark: Mark?, noteText: String?, colorType: Int? = null) {
        // Returns before showLoading, so no spinner is left without a matching finishLoading.
        if (mark == null) {
            return
        }
        // Both the result and the error path call finishLoading, so the spinner always ends once
        // the request finishes.
        navigator!!.showLoading()
        val params = HashMap<String, Any>()
        // The mark's id must be set; the request cannot be built without it.
        params["markID"] = mark.markID!!
        // A null noteText keeps the mark's current note, so a color-only change resends the old
        // text.
        params["noteText"] = noteText ?: mark.noteText!!
        //保留原有状态
        params["colorType"] = colorType ?: mark.colorType!!
        //本地更新
        mark.localColorUpdate = colorType != null && mark!!.colorType != colorType;
        // The database write runs on the io scheduler (the database refuses the main thread);
        // results are then observed on the UI scheduler, so the event publish and the navigator
        // calls below run on the UI thread.
        compositeDisposable.add(
            dataManager!!.markUpdate(params)
                .subscribeOn(
                    schedulerProvider!!.io()
                )
                .map { result -> result.also { if (200 == it.code) it.data?.let { change -> dataManager!!.dbMarkUpdate(updatedCopy(mark, change)) } } }
                .observeOn(
                    schedulerProvider.ui()
                )
                .subscribe({ result: ResponseData<*>? ->
                        navigator!!.finishLoading()
                        if (result == null) {
                        return@subscribe
                    }
                        val code = result.code
                        when (code) {
                            200 -> {
                                // A 200 without a mark in data ends here: no event is posted and
                                // the navigator is not told.
                                val change: Mark = result.data as Mark? ?: return@subscribe
                                // Rebuilt from the same inputs as the copy written to the database
                                // in map, so the event and the stored row carry the same values.
                                val updatedMark = updatedCopy(mark, change)

                                // The database row was updated on the io scheduler before listeners
                                // and the navigator are told, so anything they read back from the
                                // database already holds the new values.
                                EventBus.post(MarkUpdateEvent(updatedMark))
                                // The navigator gets the merged note text, which comes from the
                                // server's reply.
                                navigator!!.updateMarkView(updatedMark, updatedMark.noteText)
                            }
                            else -> {
                                // The database write in map ran only for 200, so a failure leaves
                                // the local row untouched.
                                ToastUtils.show(Status.getExpMsg(code))
                            }
                        }
                    }) { throwable: Throwable? ->
                        navigator!!.finishLoading()
                        // The spinner is closed before the message is logged, so a failed call
                        // never leaves it showing.
                        Logger.log(throwable!!.message)
                    }
        )
    }

    fun markDelete(mark: Mark, position: Int) {
        // A missing or blank mark id ends the call before any request is made.
        val markId = mark?.markID ?: return
        if (markId.isBlank()) {
            return
        }
        // Sent empty; the mark id travels as its own argument.
        val params = HashMap<String, Any>()
        compositeDisposable.add(
            dataManager!!.markDelete(
                params,
                markId
            )
                .subscribeOn(
                    schedulerProvider!!.io()
                )
                // The local row is removed only after a 200, on the io scheduler (the database
                // refuses the main thread). A failed request leaves it in place and shows the
                // delete-failure toast.
                .map { result -> result.also { if (200 == it.code) dataManager!!.dbMarkDelete(markId) } }
                .observeOn(
                    schedulerProvider.ui()
                )
                .subscribe({ result: ResponseData<*>? ->
                        if (result == null) {
                        return@subscribe
                    }
                        val code = result.code
                        when (code) {
                            200 -> {
                                // A success toast comes first, then the event that carries the
                                // original mark object.
                                ToastUtils.show(
                                    navigator!!.context,
                                    R.string.delete_success_more_tips
                                )
                                EventBus.post(MarkDeleteEvent(mark))
                            }
                            else -> {
                                // A failure shows the fixed delete-failure text and also the
                                // server's message for the code.
                                ToastUtils.showShort(
                                    navigator!!.context,
                                    R.string.delete_fail
                                )
                                ToastUtils.show(Status.getExpMsg(code))
                            }
                        }
                    }) { throwable: Throwable? ->
                        ToastUtils.showShort(navigator!!.context, R.string.delete_fail)
                        navigator!!.finishLoading()
                        Logger.log(throwable!!.message)
                    }
        )
    }

    /**
     * Opens one spinner for both requests. Only a type 1 success, or a null, empty or failed reply
     * of either type, closes it.
     */
    fun initData() {
        navigator!!.showLoading()
        // Both requests start at once and their replies may arrive in either order; each only adds
        // to its own cache.
        loadShareList(1)
        loadShareList(2)
    }

    fun loadShareList(type: Int) {
        val params = HashMap<String, Any>()
        // The type sent back here also decides, in the reply, which cache and which tab the
        // results go to.
        params["type"] = type
        compositeDisposable.add(
            dataManager!!.getShareList(params)
                .subscribeOn(
                    schedulerProvider!!.io()
                )
                .observeOn(
                    schedulerProvider.ui()
                )
                .subscribe({ result: ResponseData<*>? ->
                        if (result == null) {
                        navigator!!.finishLoading()
                        return@subscribe
                    }
                        val code = result.code
                        when (code) {
                            200 -> {
                                if (result.data == null) {
                            navigator!!.finishLoading()
                            return@subscribe
                        }
                                // The cast is unchecked; the element type is only enforced when
                                // items are read.
                                val datas: MutableList<ShareDetailBean> =
                                    result.data as MutableList<ShareDetailBean>
                                if (type == 1) {
                            // Closed on any type 1 success, with or without rows.
                            navigator!!.finishLoading()
                            if (datas.size > 0) {
                                if (dataType == 1) emptyFlag.set(false)
                                // Results are appended and the cache is never cleared here. Each
                                // type pushes new rows into the visible list, but only while its
                                // own tab is current.
                                engineData.addAll(datas)
                                if (dataType == 1) {
                                    for (item in datas) {
                                        listData.add(ShareDetailViewModel(item, clickListener))
                                    }
                                    liveData.value = listData
                                }
                            } else {
                                // An empty reply changes emptyFlag only while its own tab is
                                // current.
                                if (dataType == 1) emptyFlag.set(true)
                            }
                        } else {
                            // Type 2 results are cached, and also shown at once while a tab other
                            // than 1 is current.
                            if (datas.size > 0) {
                                // Cleared only while a tab other than 1 is shown, matching the
                                // tabs that show markData.
                                if (dataType != 1) emptyFlag.set(false)
                                markData.addAll(datas)
                                if (dataType != 1) {
                                    for (item in datas) {
                                        listData.add(ShareDetailViewModel(item, clickListener))
                                    }
                                    liveData.value = listData
                                }
                            } else {
                                // An empty type 2 reply marks the view empty only while a tab
                                // other than 1 is current.
                                if (dataType != 1) emptyFlag.set(true)
                            }
                        }
                            }
                            else -> {
                                // Either type's non-200 reply closes the shared spinner and shows
                                // the server message.
                                navigator!!.finishLoading()
                                ToastUtils.show(Status.getExpMsg(code))
                            }
                        }
                    }) { throwable: Throwable? ->
                        navigator!!.finishLoading()
                        // A failed request also closes the shared spinner, so one failure ends it
                        // for both loads.
                        Logger.log(throwable!!.message)
                    }
        )
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun deliverList(callback: ShareEnginePopup.MarkCallback, list: List<*>) {
            callback.callback(list as List<Mark>)
        }

        /**
         * Logs only the message, not the stack trace; queryMarkList uses it as its error handler.
         */
        private fun logError(throwable: Throwable?) {
            Logger.log(throwable!!.message)
        }

        /**
         * Same as logError but takes a non-null throwable; used by both openShare overloads and
         * getShareDetail.
         */
        private fun logErrorMessage(throwable: Throwable) {
            Logger.log(throwable.message)
        }

        /**
         * Only noteText, updateTime and colorType come from the server's mark; every other field
         * stays as in mark. For example, change.colorType 2 with mark.colorType 1 gives a copy
         * with colorType 2 and mark's own id.
         */
        private fun updatedCopy(mark: Mark, change: Mark): Mark = mark.clone().apply {
            this.noteText = change.noteText
            this.updateTime = change.updateTime
            this.colorType = change.colorType
        }
    }
}
