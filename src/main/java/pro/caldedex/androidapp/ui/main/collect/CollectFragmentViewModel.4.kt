/*
 * Runs a local tag insert and a remote search delete off the main thread, handling each result on
 * the ui scheduler and keeping each subscription in compositeDisposable; toasts use navigator's
 * context.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.R
import unnamed.ErrorReporter
import unnamed.Navigator
import unnamed.ToastUtils

class CollectFragmentViewModel : BaseViewModel<Navigator>() {
    var hasNewLocalTag: Boolean = false

    /**
     * Once the insert completes, refreshData runs on the ui scheduler; an insert error is ignored.
     */
    fun saveLocalTag(tag: Tag) {
        compositeDisposable.add(
            dataManager.insertLocalTag(tag)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { refreshData() },
                    { }
                )
        )
    }

    fun deleteAisearch(aisearch: Aisearch) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["idStr"] = aisearch.idStr
        compositeDisposable.add(
            dataManager.postAisearchDelete(paramsMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ it: ResponseData ->
                    // 200 means the server accepted the delete
                    if (200 == it.code) {
                        // Each branch dereferences navigator with !!, so it must be set when the
                        // reply arrives; on 200 the toast shows before onAisearchDeleted gets the
                        // same aisearch.
                        ToastUtils.showSuccess(navigator!!.context, R.string.collect_delete_success)
                        onAisearchDeleted(aisearch)
                    } else {
                        ToastUtils.showError(navigator!!.context, R.string.collect_delete_fail)
                    }
                }, {
                    // A stream error shows the same fail toast as a non-200 code and also reports
                    // the message.
                    ToastUtils.showError(navigator!!.context, R.string.collect_delete_fail)
                    ErrorReporter.report(it.message)
                }))
    }

}
