/*
 * Loads the user's shared items of two kinds, type 1 and type 2, and keeps each kind in its own
 * cache list. It feeds the selected tab's rows to the screen through listData and liveData.
 * initData starts both requests at once, and their replies can arrive in either order. Each reply
 * goes into its cache, and into listData only if its tab is the one selected. updateDataType
 * rebuilds listData from a cache when the tab changes, and openShare flips an item's open flag on
 * the server, then in the cache and the visible row.
 */
package pro.caldedex.androidapp.ui.share

import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ShareDetailBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import com.hjq.toast.ToastUtils

import io.reactivex.functions.Consumer

import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.recycler.viewmodel.ShareDetailViewModel
import com.blankj.utilcode.util.LogUtils

/**
 * Description : 网站管理:我分享的
 */
class ShareManagerViewModel(dataManager: DataManager?, schedulerProvider: SchedulerProvider?) : BaseViewModel<ShareManagerNavigator>(dataManager, schedulerProvider) {

    /**
     * Every check below treats any value other than 1 as the mark tab.
     */
    var dataType = 1 //1网页分享 2 Cubox标注
    /**
     * Drives the empty-state view; init sets it to false so nothing shows as empty before the
     * first reply.
     */
    var dataEmpty = ObservableField<Boolean>()
    /**
     * Cache of type 1 results; each successful fetch appends to it rather than replacing it, and
     * openShare indexes it by list position.
     */
    var engineData: MutableList<ShareDetailBean> = mutableListOf()
    var markData: MutableList<ShareDetailBean> = mutableListOf()
    /**
     * Holds rows of only the selected tab; updateDataType rebuilds it, and fetches for that tab
     * append to it.
     */
    var listData: ObservableList<Vistable> = ObservableArrayList()
    /**
     * Each update assigns the listData object itself, so observers receive that same list rather
     * than a copy.
     */
    var liveData: MutableLiveData<List<Vistable>>? = MutableLiveData()
    var clickListener: VistableOnclickListener

    init {
        dataEmpty.set(false)

        clickListener = object : VistableOnclickListener {
            override fun clickVistable(vistable: Vistable, position: Int) {
                // Only ShareDetailViewModel rows open the popup with their bean and position; taps
                // on other Vistable types and on child views are ignored.
                if (vistable is ShareDetailViewModel) {
                    navigator!!.showShareManagerPopup(vistable.bean, position)
                }
            }

            override fun clickItemVistable(vistable: Vistable, view: View, position: Int) {

            }
        }
    }

    fun initData() {
        // Both requests run in parallel; loading is closed by the type 1 reply or by any failure,
        // not by a successful type 2 reply.
        navigator!!.showLoading()
        getArticleSiteList(1)
        getArticleSiteList(2)
    }

    /**
     * 获取分享列表
     * @param type 1引擎分享 2 Cubox标注分享
     */
    fun getArticleSiteList(type: Int) {
        val map = HashMap<String, Any>()
        map["type"] = type
        compositeDisposable.add(dataManager
                .getShareList(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<ResponseData<List<ShareDetailBean>>> {
                    // A null response only ends loading and leaves the lists untouched.
                    if (it == null) {
                        navigator!!.finishLoading()
                        return@Consumer
                    }
                    if (200 == it.code) {
                        val data = it.data
                        if (data == null) {
                            navigator!!.finishLoading()
                            return@Consumer
                        }
                        // Only the type 1 branch closes loading on success.
                        if (type == 1) {
                            navigator!!.finishLoading()

                            if (data.isNotEmpty()) {
                                if (dataType == 1) dataEmpty.set(false)
                                engineData.addAll(data)
                                // Rows go into listData only while the type 1 tab is selected;
                                // otherwise the data waits in engineData until updateDataType
                                // switches to it.
                                if (dataType == 1) {
                                    for (bean in data) {
                                        listData.add(ShareDetailViewModel(bean, clickListener))
                                    }
                                    liveData!!.value = listData
                                }
                            } else {
                                // An empty reply sets the empty state only if this tab is the one
                                // shown.
                                if (dataType == 1) dataEmpty.set(true)
                            }
                        } else {
                            // Type 2 results are cached, and added to listData only when the
                            // mark tab is shown. Otherwise they appear when updateDataType
                            // switches to them.
                            if (data.isNotEmpty()) {
                                if (dataType != 1) dataEmpty.set(false)
                                markData.addAll(data)
                                if (dataType != 1) {
                                    for (bean in data) {
                                        listData.add(ShareDetailViewModel(bean, clickListener))
                                    }
                                    liveData!!.value = listData
                                }
                            } else {
                                if (dataType != 1) dataEmpty.set(true)
                            }
                        }
                    } else {
                        // Any code other than 200 is shown as a toast with the message Status maps
                        // it to.
                        navigator!!.finishLoading()
                        ToastUtils.show(Status.getExpMsg(it.code))
                    }
                }, Consumer<Throwable> {
                    // A failed request only closes loading and logs; the lists stay as they were.
                    navigator!!.finishLoading()
                    LogUtils.e(it.message)
                }))
    }

    /**
     * 开启关闭分享
     */
    fun openShare(bean: ShareDetailBean, position: Int) {
        val map = HashMap<String, Any>()
        // Only the ids that are present are sent, so the item is identified by engineId or markId.
        if (!bean.engineId.isNullOrEmpty()) {
            map["engineId"] = bean.engineId
        }
        if (!bean.markId.isNullOrEmpty()) {
            map["markId"] = bean.markId
        }
        // The request asks for the opposite state: a bean with isOpen false sends open=true.
        map["open"] = !bean.isOpen
        map["showOtherInfo"] = bean.isShowOtherInfo

        compositeDisposable.add(dataManager
                .postShareOperate(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<ResponseData<ShareDetailBean>> {
                    if (it == null) return@Consumer
                    if (200 == it.code) {
                        if (it.data == null) return@Consumer
                        // position indexes both the cache and listData; listData is read only
                        // while it holds the bean's own tab.
                        if (bean.engineId.isNullOrEmpty()) {
                            markData[position].isOpen = !bean.isOpen
                        } else {
                            engineData[position].isOpen = !bean.isOpen
                        }
                        //更新列表
                        val shown = if (bean.engineId.isNullOrEmpty()) dataType != 1 else dataType == 1
                        val model = if (shown) listData[position] else null
                        if (model is ShareDetailViewModel) {
                            // The model's bean gets the opposite of the model's open field, then
                            // initData runs on the model before the adapter redraws that one
                            // position.
                            model.bean!!.isOpen = !model.open
                            model.initData()
                            navigator!!.notifyItemChanged(position)
                        }
                    } else {
                        ToastUtils.show(Status.getExpMsg(it.code))
                    }
                }, Consumer<Throwable> {
                    LogUtils.e(it.message)
                }))
    }

    /**
     * 更新分享类型
     * @param type 1 网页分享 2 Cubox标注
     */
    fun updateDataType(type: Int) {
        this.dataType = type
        // Cleared first so rows of the other tab never mix with this tab's rows.
        listData.clear()
        if (dataType == 1) {
            if (engineData.isEmpty()) {
                dataEmpty.set(true)
            } else {
                dataEmpty.set(false)
                for (bean in engineData) {
                    listData.add(ShareDetailViewModel(bean, clickListener))
                }
            }
        } else {
            if (markData.isEmpty()) {
                dataEmpty.set(true)
            } else {
                dataEmpty.set(false)
                for (bean in markData) {
                    listData.add(ShareDetailViewModel(bean, clickListener))
                }
            }
        }
        // Assigned even when the cache is empty, so observers receive the cleared list.
        liveData!!.value = listData
    }
}
