/*
 * Sends collection changes to the server through dataManager, either a group update or a new order
 * for Aisearch items. Both requests run on the io scheduler and deliver results on the ui
 * scheduler, and their disposables are kept in compositeDisposable. A response code other than 200
 * goes to ErrorReporter as the message from Status.getExpMsg.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.constants.Status
import unnamed.ErrorLogger
import unnamed.ErrorReporter
import unnamed.Navigator
import unnamed.SortRequestFactory
import unnamed.TimeUtils
import unnamed.ToastUtils

class CollectFragmentViewModel : BaseViewModel<Navigator>() {

    @JvmField
    var flag: Boolean = false

    fun updateGroup(groupBean: GroupBean, statusChanged: Boolean) {
        // The archiving flag is set on the caller's bean before the request, so it stays changed
        // even if the server rejects it or the call fails.
        groupBean.isArchiving = statusChanged
        val param: HashMap<String, Any> = HashMap()
        param["groupId"] = groupBean.groupId
        param["groupName"] = groupBean.groupName
        param["coverType"] = groupBean.coverType
        param["archiving"] = groupBean.isArchiving
        // Cover content and the adaptive flag are sent only when coverType is above 0; otherwise
        // the payload holds just id, name, cover type and archiving.
        if (groupBean.coverType > 0) {
            param["coverContent"] = groupBean.coverContent
            param["coverAdaptive"] = groupBean.isCoverAdaptive
        }
        compositeDisposable.add(dataManager.postGroupUpdate(param)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: ResponseData ->
                    if (result.code == 200) {

                    } else {
                        ErrorReporter.report(Status.getExpMsg(result.code))
                    }
                }) { throwable: Throwable ->
                    ToastUtils.show(navigator.errorText, pro.caldedex.androidapp.R.string.collect_fragment_view_model_text_5)
                    // On a failed call the user sees a toast and the throwable's message is
                    // logged.
                    ErrorLogger.logMessage(throwable.message)
                })
    }

    fun sortAisearchList(aisearches: List<Aisearch>) {
        // An empty list sends no request at all.
        if (aisearches.isEmpty()) return
        val param: HashMap<String, Any> = HashMap()
        val aisearchSorted = SortRequestFactory.build(aisearches)
        param["aisearchStr"] = JsonTools.bean2Json(aisearchSorted)
        compositeDisposable.add(dataManager.aisearchSort(param)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: ResponseData ->
                    val code = result.code
                    if (200 == code) {
                        // A null data field ends the callback without changing any local item or
                        // saving.
                        @Suppress("UNCHECKED_CAST")
                        val responseAisearches: List<Aisearch> = result.data as List<Aisearch>? ?: return@subscribe
                        // Copy the server's order and update time onto the matching local items
                        for (responseAi in responseAisearches) {
                            // If an idStr appears twice in the response, the later entry's values
                            // win.
                            for (requestAi in aisearches) {
                                if (requestAi.idStr == responseAi.idStr) {
                                    requestAi.index = responseAi.index
                                    requestAi.updateTime = responseAi.updateTime
                                    requestAi.updateTimeStamp = TimeUtils.parseTimestamp(requestAi.updateTime, "yyyy-MM-dd'T'HH:mm:ssZ")
                                }
                            }
                        }
                        // The caller's whole list is passed on, including items the server did not
                        // return, which keep their old index and times.
                        saveAisearchList(aisearches)
                    } else {
                        ErrorReporter.report(Status.getExpMsg(code))
                    }
                }, { throwable: Throwable ->
                    throwable.printStackTrace()
                }))
    }
}
