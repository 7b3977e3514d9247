/*
 * Sends tag renames and group deletions to the server through dataManager, running each request on
 * the io scheduler and handling its reply on the ui scheduler. Each subscription is added to
 * compositeDisposable. A reply counts as success only when its code is 200, which triggers
 * onTagUpdated or onGroupDeleted. Replies and errors read the context through navigator!!, so
 * navigator must be set before they arrive.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.R
import unnamed.ErrorLogger
import unnamed.ErrorMessageResolver
import unnamed.Navigator
import unnamed.ToastUtils

/**
 * 主页面ViewModel
 */

class CollectFragmentViewModel : BaseViewModel<Navigator>() {

    var moveInProgress = false

    /**
     * 更新标签
     *
     * @param tag Tag
     */
    fun updateTag(tag: Tag) {
        // Request body sends the tag's new name together with its tagID under the key "id".
        val map = hashMapOf<String, Any?>()
        map["name"] = tag.name
        map["id"] = tag.tagID
        // A network error here is only printed, so the user sees no message for it.
        compositeDisposable.add(
            dataManager
                .tagUpdate(
                    map
                )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { data: ResponseData<Any>? ->
                        when {
                            // A null reply is ignored, with no toast and no callback.
                            null != data -> {
                                when {
                                    200 == data.code -> {
                                        onTagUpdated(tag)
                                    }
                                    else -> {
                                        // Any non-200 code, such as 500, is turned into a readable
                                        // message by ErrorMessageResolver.
                                        ToastUtils.showMessage(
                                            navigator!!.getContext(),
                                            ErrorMessageResolver.resolve(data.code)
                                        )
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    },
                    { throwable: Throwable ->
                        throwable.printStackTrace()
                    }
                )
        )
    }

    /**
     * 删除分组
     *
     * @param bean 分組
     */
    fun deleteGroup(bean: GroupBean) {
        val map = HashMap<String, Any?>()
        // Only the group id is sent; other GroupBean fields are not included.
        map["groupId"] = bean.groupId
        compositeDisposable.add(
            dataManager
                .postGroupDelete(
                    map
                )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { data: ResponseData<Any>? ->
                        when {
                            null != data -> {
                                when {
                                    200 == data.code -> {
                                        // The success toast is shown before onGroupDeleted runs.
                                        ToastUtils.showToast(navigator!!.getContext(), R.string.delete_group_success)
                                        onGroupDeleted(bean)
                                    }
                                    else -> {
                                        ToastUtils.showToast(navigator!!.getContext(), R.string.text_delete_group_fail)
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    },
                    { e: Throwable ->
                        ToastUtils.showToast(navigator!!.getContext(), R.string.text_delete_group_fail)
                        // A thrown error shows the same failure toast as a non-200 reply, then
                        // logs its message.
                        ErrorLogger.log(e.message)
                    }
                )
        )
    }
}
