/*
 * Sends requests to create a collection group, fetches icon classes and saves a merged group list
 * locally. Each operation builds a parameter map where needed and calls the data manager on the io
 * scheduler. Results are handled on the ui scheduler, and every subscription is added to
 * compositeDisposable. Results reach the caller through navigator toasts, a callback or
 * onGroupCreated, and every failure is logged.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.R
import unnamed.CollectModelNavigator
import unnamed.CollectionUtils
import unnamed.DateUtils
import unnamed.IconSource
import unnamed.ListRefresh
import unnamed.Logger
import unnamed.ToastUtils
import java.util.HashMap

class CollectFragmentViewModel : BaseViewModel<CollectModelNavigator>() {
    @JvmField
    var groupListExpanded = false

    /**
     * 创建新的收藏夹
     */
    fun createGroup(newGroupBean: GroupBean, parentGroupBean: GroupBean?) {

        val map = HashMap<String, Any>()
        map["groupName"] = newGroupBean.groupName // 收藏夹名称

        map["coverType"] = newGroupBean.coverType // 封面类型

        // Cover content and the adaptive flag are sent only for a positive coverType. For example,
        // coverType 0 sends just groupName and coverType, plus parentGroupId when a parent is
        // given.
        if (newGroupBean.coverType > 0) {
            map["coverContent"] = newGroupBean.coverContent  // 封面内容

            map["coverAdaptive"] = newGroupBean.isCoverAdaptive  // 自适应

        }

        // 父组的id ，非必须 ，无父组，则为父组；否则，为子组
        parentGroupBean?.let {
            // With a null parent the key is left out of the map entirely.
            map["parentGroupId"] = it.groupId
        }
        compositeDisposable.add(
            dataManager.postGroupCreate(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { responseData: ResponseData ->
                        if (200 == responseData.code) {
                            // Only a response code of 200 counts as success; any other code shows
                            // the failure toast instead.
                            ListRefresh.markChanged(true)
                            ToastUtils.show(navigator!!.requireNavigator(), R.string.title_collect_create_success)
                            // A null data still shows the success toast but skips the timestamp
                            // and onGroupCreated.
                            val data = responseData.data as GroupBean?
                            data?.let {
                                // 格式化
                                data.updateTimeStamp =
                                    DateUtils.toTimeStamp(
                                        data.updateTime,
                                        "yyyy-MM-dd'T'HH:mm:ssZ"
                                    )
                                // updateTimeStamp is derived from updateTime before the group is
                                // handed on.
                                onGroupCreated(this, data)
                            }
                        } else {
                            ToastUtils.show(navigator!!.requireNavigator(), R.string.title_collect_create_fail)
                        }
                    },
                    { throwable: Throwable ->
                        ToastUtils.show(navigator!!.requireNavigator(), R.string.title_collect_create_fail)
                        Logger.error(throwable.message)
                    })
        )
    }

    /**
     * 加载图标
     */
    fun loadIconClassList(callback: IconSource.IconListCallback) {
        val map = HashMap<String, Any>()
        // The request always asks for detail.
        map["detail"] = true
        compositeDisposable.add(
            dataManager.getIconClassList(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        // The callback runs on the ui scheduler; on error it is never called, only
                        // logged.
                        callback.onIconListReceived(it)
                    },
                    { throwable: Throwable -> Logger.error(throwable.message) })
        )
    }


    /**
     * 缓存收藏夹列表
     */
    fun saveGroupList(
        rootGroupList: List<GroupBean>,
        deleteGroupIdList: List<GroupBean>,
        updateTime: String
    ) {
        // Every merged bean gets the same updateTime, and its timestamp is parsed from that
        // string, overwriting earlier values.
        val groups = CollectionUtils.merge(rootGroupList, deleteGroupIdList)
        for (bean in groups) {
            bean.updateTime = updateTime
            bean.updateTimeStamp = DateUtils.toTimeStamp(updateTime, "yyyy-MM-dd'T'HH:mm:ssZ")
        }
        // The success handler is empty, so a completed insert reports nothing.
        compositeDisposable.add(
            dataManager.insertLocalGroupList(groups)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { },
                    { throwable: Throwable -> Logger.error(throwable.message) })
        )
    }

}
