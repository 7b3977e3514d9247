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
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import unnamed.ErrorLogger
import unnamed.ErrorMessageHandler
import unnamed.MarkEventPublisher
import unnamed.ShareDetailVistable
import unnamed.ShareNavigator
import unnamed.ToastUtils

class ShareManagerViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ShareNavigator?>(
    dataManager, schedulerProvider
) {
    /**
     * 1 selects shareBeanCache; any other value selects shareBeans.
     */
    private var currentTab = 1
    val emptyState = ObservableField<Boolean>()
    val shareBeans: MutableList<ShareDetailBean> = ArrayList()
    val shareBeanCache: MutableList<ShareDetailBean> = ArrayList()
    /**
     * Rebuilt on every tab change. liveData is given this same instance, not a copy.
     */
    val listData: ObservableList<Vistable> = ObservableArrayList()
    val liveData = MutableLiveData<List<Vistable>>()
    /**
     * Only ShareDetailVistable items reach the navigator. The position is passed on unchanged.
     */
    val clickListener = object : VistableOnclickListener {
        override fun clickVistable(vistable: Vistable, pos: Int) {
            if (vistable is ShareDetailVistable) {
                navigator!!.onShareDetailClick(vistable.bean, pos)
            }
        }

        override fun clickItemVistable(vistable: Vistable, view: View, pos: Int) {

        }
    }

    init {
        emptyState.set(false)
    }

    /**
     * Rebuilds the visible list from the cached beans only; no request is made. An empty cache
     * sets emptyState and leaves listData empty.
     */
    fun refreshList(tab: Int) {
        currentTab = tab
        listData.clear()
        if (currentTab == 1) {
            if (shareBeanCache.isEmpty()) {
                emptyState.set(true)
            } else {
                emptyState.set(false)
                for (item in shareBeanCache) {
                    listData.add(ShareDetailVistable(item, clickListener))
                }
            }
        } else {
            if (shareBeans.isEmpty()) {
                emptyState.set(true)
            } else {
                emptyState.set(false)
                for (item in shareBeans) {
                    listData.add(ShareDetailVistable(item, clickListener))
                }
            }
        }
        // Assigned even when the list is empty, so observers are also told about the empty state.
        liveData.value = listData
    }

    /**
     * The callback gets the raw mark list on the UI scheduler. Errors are only logged, so the
     * callback is never called on failure.
     */
    fun loadMarksByEngine(
        engineId: String,
        callback: ShareEnginePopup.MarkListCallback
    ) {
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

    fun toggleOpen(bean: ShareDetailBean, pos: Int = -1) {
        val params = HashMap<String, Any>()
        if (!bean.engineId.isNullOrEmpty()) {
            params["engineId"] = bean.engineId!!
        }
        if (!bean.markId.isNullOrEmpty()) {
            params["markId"] = bean.markId!!
        }
        // The request asks for the opposite of the bean's current state. The local flag is only
        // flipped after a 200 with non-null data.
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
                .subscribe({ result: ResponseData? ->
                        if (result == null) {
                        return@subscribe
                    }
                        val whatcode = result.code
                        when (whatcode) {
                            200 -> {
                                if (result.data == null) {
                            return@subscribe
                        }
                                // pos must point at the same item in the backing list and in
                                // listData. The default of -1 skips all local updates and leaves
                                // only the server call.
                                if (pos >= 0) {
                            // Engine-bound beans live in shareBeanCache (tab 1) and the rest in
                            // shareBeans, so the engineId decides which list pos indexes.
                            if (!bean.engineId.isNullOrEmpty()) {
                                shareBeanCache[pos].isOpen = !bean.isOpen
                            } else {
                                shareBeans[pos].isOpen = !bean.isOpen
                            }
                            // listData only holds the tab chosen in refreshList, so pos is read
                            // against whatever tab is shown when the response arrives.
                            val vistable =
                                listData[pos]
                            if (vistable is ShareDetailVistable) {
                                val vis
                                        : ShareDetailVistable = vistable
                                vis.bean.isOpen = !vis.isOpen
                                vis.notifyChange()
                                navigator!!.refreshItem(pos)
                            }
                        }
                            }
                            else -> {
                                val msg = Status.getExpMsg(whatcode)
                                ErrorMessageHandler.show(msg)
                            }
                        }
                    }) { throwable: Throwable ->
                        logErrorMessage(throwable)
                    }
        )
    }

    fun updateMark(mark: Mark?, noteText: String?, colorType: Int?) {
        if (mark == null) {
            return
        }
        navigator!!.showLoading()
        val params = HashMap<String, Any>()
        params["markID"] = mark.markID!!
        // A null argument resends the stored value. The server then keeps that field as it is, but
        // the stored value must not be null.
        params["noteText"] = noteText ?: mark.noteText!!
        //保留原有状态
        params["colorType"] = colorType ?: mark.colorType!!
        //本地更新
        mark.localColorUpdate = colorType != null && mark!!.colorType != colorType;
        // Results are observed on the io scheduler, so the database write, the event publish and
        // the navigator calls below all run off the UI thread.
        compositeDisposable.add(
            dataManager!!.markUpdate(params)
                .subscribeOn(
                    schedulerProvider!!.io()
                )
                .observeOn(
                    schedulerProvider.io()
                )
                .subscribe({ result: ResponseData? ->
                        navigator!!.hideLoading()
                        if (result == null) {
                        return@subscribe
                    }
                        val whatcode = result.code
                        when (whatcode) {
                            200 -> {
                                // A 200 with no Mark in data leaves the local copy and database
                                // untouched.
                                val change: Mark = result.data as Mark? ?: return@subscribe
                                // Works on a clone so the caller's mark keeps its old values. The
                                // server's noteText, updateTime and colorType win over the values
                                // that were sent.
                                val m = mark.clone().apply {
                                    this.noteText = change.noteText
                                    this.updateTime = change.updateTime
                                    this.colorType = change.colorType
                                }

                                // The database row is updated before listeners and the navigator
                                // are told, so anything they read back from the database already
                                // holds the new values.
                                dataManager!!.dbMarkUpdate(m)
                                MarkEventPublisher.publish(m)
                                navigator!!.onMarkUpdated(m)
                            }
                            else -> {
                                val msg = Status.getExpMsg(whatcode)
                                ErrorMessageHandler.show(msg)
                            }
                        }
                    }) { throwable: Throwable? ->
                        navigator!!.hideLoading()
                        ErrorLogger.log(throwable!!.message)
                    }
        )
    }

    /**
     * Returns without a request when markId is null or blank.
     */
    fun deleteMark(mark: Mark, position: Int) {
        val markId = mark?.markID ?: return
        if (markId.isBlank()) {
            return
        }
        // No extra fields are sent; markId is passed on its own.
        val params = HashMap<String, Any>()
        compositeDisposable.add(
            dataManager!!.markDelete(
                params,
                markId
            )
                .subscribeOn(
                    schedulerProvider!!.io()
                )
                .observeOn(
                    schedulerProvider.io()
                )
                .subscribe({ result: ResponseData? ->
                        if (result == null) {
                        return@subscribe
                    }
                        val whatcode = result.code
                        when (whatcode) {
                            200 -> {
                                ToastUtils.show(
                                    navigator!!.context,
                                    R.string.delete_success_more_tips
                                )
                                // The local row is removed only after a 200. A failed request
                                // leaves it in place and shows the delete-failure toast.
                                dataManager!!.dbMarkDelete(markId)
                                MarkEventPublisher.publishDeleted(mark)
                            }
                            else -> {
                                ToastUtils.showShort(
                                    navigator!!.context,
                                    R.string.delete_fail
                                )
                                val msg = Status.getExpMsg(whatcode)
                                ErrorMessageHandler.show(msg)
                            }
                        }
                    }) { throwable: Throwable? ->
                        ToastUtils.showShort(navigator!!.context, R.string.delete_fail)
                        navigator!!.hideLoading()
                        ErrorLogger.log(throwable!!.message)
                    }
        )
    }

    /**
     * Both lists load at once, so a switch to tab 2 can show cached data without another request.
     */
    fun initTabs() {
        navigator!!.setupTabs()
        loadShareList(1)
        loadShareList(2)
    }

    fun loadShareList(type: Int) {
        val params = HashMap<String, Any>()
        params["type"] = type
        compositeDisposable.add(
            dataManager!!.getShareList(params)
                .subscribeOn(
                    schedulerProvider!!.io()
                )
                .observeOn(
                    schedulerProvider.ui()
                )
                .subscribe({ result: ResponseData? ->
                        if (result == null) {
                        navigator!!.hideLoading()
                        return@subscribe
                    }
                        val whatcode = result.code
                        when (whatcode) {
                            200 -> {
                                if (result.data == null) {
                            navigator!!.hideLoading()
                            return@subscribe
                        }
                                val datas: MutableList<ShareDetailBean> =
                                    result.data as MutableList<ShareDetailBean>
                                if (type == 1) {
                            navigator!!.showContent()
                            if (datas.size > 0) {
                                emptyState.set(false)
                                // Results are appended and the cache is never cleared here. Only
                                // tab 1 pushes new rows into the visible list, and only while tab
                                // 1 is current.
                                shareBeanCache.addAll(datas)
                                if (currentTab == 1) {
                                    for (item in datas) {
                                        listData.add(ShareDetailVistable(item, clickListener))
                                    }
                                    liveData.value = listData
                                }
                            } else {
                                emptyState.set(true)
                            }
                        } else {
                            // Type 2 results are only cached. They become visible when refreshList
                            // is called with a tab other than 1.
                            if (datas.size > 0) {
                                emptyState.set(false)
                                shareBeans.addAll(datas)
                            } else {
                                emptyState.set(true)
                            }
                        }
                            }
                            else -> {
                                navigator!!.hideLoading()
                                val msg = Status.getExpMsg(whatcode)
                                ErrorMessageHandler.show(msg)
                            }
                        }
                    }) { throwable: Throwable? ->
                        navigator!!.hideLoading()
                        ErrorLogger.log(throwable!!.message)
                    }
        )
    }

    companion object {
        private fun deliverList(callback: ShareEnginePopup.MarkListCallback, list: List<*>) {
            callback.onResult(list)
        }

        private fun logError(throwable: Throwable?) {
            ErrorLogger.log(throwable!!.message)
        }

        private fun logErrorMessage(throwable: Throwable) {
            ErrorLogger.log(throwable.message)
        }
    }
}
