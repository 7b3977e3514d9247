/*
 * Merges the selected collect items into one chosen tag, first creating that tag on the server
 * when it has no ID. The requests run on the IO scheduler and the result is handled on the UI
 * scheduler: on success it reloads and posts a sync event, and otherwise it shows an error message
 * resolved from the response code.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.data.SyncEvent
import unnamed.CollectItem
import unnamed.CollectNavigator
import unnamed.ErrorMessageResolver
import unnamed.EventBus
import unnamed.Observable
import unnamed.StringUtils
import unnamed.ToastUtils

class CollectFragmentViewModel : BaseViewModel<CollectNavigator>() {
    @JvmField
    var moveInProgress = false

    fun onTagSelected(tag: Tag) {
        compositeDisposable.add(Observable.just(tag).flatMap { t: Tag ->
            if (t.tagID == null || StringUtils.isEmpty(t.tagID)) {
                // create tag first
                val map: MutableMap<String, Any?> = HashMap()
                map["linkedName"] = t.name
                // The merge step receives the tag the server returns, so its new ID becomes
                // mergedTagId.
                return@flatMap dataManager.tagNew(map).map { response -> response.data }
            }
            Observable.just(t)
        }.flatMap { tag2: Tag ->
            val req: MutableMap<String, Any> = HashMap()
            req["mergedTagId"] = tag2.tagID
            // Only CollectItem entries in selectedItems count, and their tag IDs are joined with
            // commas, so two items give "a,b" and no items give an empty string.
            req["mergeTagIds"] = selectedItems
                .filter { i: Any -> i is CollectItem }
                .joinToString(",") { o: Any -> (o as CollectItem).item.tagIdString }
            dataManager.mergeTag(req)
        }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(
            { responseData: ResponseData ->
                if (responseData.isSuccess) {
                    reload()
                    EventBus.post(SyncEvent())
                    ToastUtils.show(navigator!!.context, pro.caldedex.androidapp.R.string.collect_fragment_view_model_text_4)
                } else {
                    ToastUtils.showMessage(navigator!!.context, ErrorMessageResolver.resolve(responseData.code))
                }
            }
        ) { throwable: Throwable -> throwable.printStackTrace() })
    }
}
