/*
 * Sends the chosen marks to the text-export endpoint and passes the reply on to the view model's
 * handlers. The request is built with the stored token, run on the IO scheduler and observed on
 * the main thread, and its subscription is added to compositeDisposable.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.Mark
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.data.CopyMarkEvent
import unnamed.ApiUrls
import unnamed.IoSchedulers
import unnamed.MainNavigator
import unnamed.MainThreadSchedulers
import unnamed.RequestFactory2
import unnamed.UserPrefs

class MainViewModel:BaseViewModel<MainNavigator>(), LifecycleOwner{

    /**
     * engineId is sent only when exactly one mark is given; otherwise it is an empty string.
     * markIds are comma-joined, so marks "a" and "b" give "a,b".
     */
    fun copyMarksAsText(event: CopyMarkEvent) {
        compositeDisposable.add(
            RequestFactory2.createRequest(ApiUrls.baseUrl + "marks/export/text")
                .headers(
                    hashMapOf(
                        "Content-Type" to "application/json",
                        "Authorization" to UserPrefs.token
                    )
                ).body(hashMapOf<String, Any?>(
                    "engineId" to (if (event.marks.size == 1) event.marks.first().engineID else ""),
                    "markIds" to event.marks.joinToString(",") { mark: Mark -> mark.markId },
                    "type" to event.type
                ).also {
                    // For a single export the engineId key is removed entirely, so the body holds
                    // only markIds and type.
                    if (event.isSingle) it.remove("engineId")
                })
                .get()
                .parse(MarkExportMapper())
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.main())
                .subscribe(
                    { data: ResponseData -> handleResponseData(data) },
                    { e: Throwable -> handleRequestError(e) }
                )
        )
    }

}
