/*
 * Drives a view model that runs three background jobs sharing one composite disposable: sending an
 * edited Aisearch to the server, saving tags locally, and streaming strings for a tag. Each job
 * does its work on the IO scheduler and delivers results on the UI or Android main thread, so
 * toasts, refreshes and callbacks all run there. A successful update is applied through
 * applyAisearchUpdate, and a tag save is followed by refreshCollects.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.utils.JsonTools
import java.text.Collator
import pro.caldedex.androidapp.constants.Status
import unnamed.AndroidSchedulers
import unnamed.CollectNavigator
import unnamed.Observable
import unnamed.StringUtils
import unnamed.Toaster

class CollectFragmentViewModel : BaseViewModel<CollectNavigator>() {

    var moveInProgress = false

    fun updateAisearch(aisearch: Aisearch) {
        val params: MutableMap<String, Any> = HashMap()
        params["idStr"] = aisearch.idStr
        params["name"] = aisearch.name
        // The keyword list is sent as a single JSON string, not as a list.
        params["keywords"] = JsonTools.bean2Json(aisearch.keywordList)
        params["showStarTarget"] = aisearch.showStarTarget
        params["showMark"] = aisearch.showMark
        params["articleState"] = aisearch.articleState
        params["showUnread"] = aisearch.showUnread
        params["createTimeIntervalType"] = aisearch.createTimeIntervalType
        // A null or empty filters value is sent as an empty string, so the "filters" key is always
        // present.
        if (null != aisearch.filters && !StringUtils.isEmpty(aisearch.filters)) {
            params["filters"] = aisearch.filters
        } else {
            params["filters"] = ""
        }
        params["filterCondition"] = aisearch.filterCondition
        params["coverType"] = aisearch.coverType
        // Cover content and the adaptive flag are sent only for a positive coverType; with
        // coverType 0 both keys are left out.
        if (aisearch.coverType > 0) {
            params["coverContent"] = aisearch.coverContent
            params["coverAdaptive"] = aisearch.isCoverAdaptive
        }
        compositeDisposable.add(
            dataManager.postAisearchUpdate(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        if (response != null) {
                            val code: Int = response.code
                            // Only code 200 applies the edit locally; any other code shows the
                            // message Status maps for it, and a null response does nothing.
                            if (200 == code) {
                                applyAisearchUpdate(this, aisearch)
                            } else {
                                Toaster.showError(Status.getExpMsg(code))
                            }
                        }
                    }
                ) { throwable ->
                    throwable.printStackTrace()
                    // A throwable with no message shows an empty error text.
                    Toaster.showError(throwable.message.orEmpty())
                }
        )
    }

    fun saveLocalTags(tagList: List<Tag>) {
        compositeDisposable.add(
            dataManager.insertLocalTags(tagList).map {
                // The result is true only when the insert succeeded and the list had items, so a
                // successful insert of an empty list maps to false.
                if (it) {
                    tagList.isNotEmpty()
                } else {
                    false
                }
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        // The refresh runs for every emitted value, whether it is true or false.
                        refreshCollects()
                    }, {
                    }
                )
        )
    }

    // Collator is created lazily on first use
    fun getCollator(): Collator {
        return collatorLazy.value
    }

    fun currentMode(): Mode {
        return mode
    }

    /**
     * The emitter is handed to emitTagArticles, which decides which strings are emitted; each one
     * reaches callback on the main thread, and errors are only printed.
     */
    fun updateTagArticles(tag: Tag, callback: (String) -> Unit) {
        compositeDisposable.add(
            Observable.create<String> { emitter ->
                emitTagArticles(tag, this, emitter)
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    callback(s)
                }) { throwable -> throwable.printStackTrace() }
        )
    }

}
