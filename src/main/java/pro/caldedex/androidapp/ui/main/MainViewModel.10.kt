/*
 * Posts selected bookmark marks to a text-export endpoint and saves a search engine with its marks
 * and summary to the local database. The export request carries the user token, is parsed by
 * ResponseDataParser, runs on the IO scheduler and delivers on the main thread, and its
 * subscription joins the inherited composite disposable. Saving stores the engine first, then
 * links and updates each usable mark, then updates the summary.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.SearchEngineMarkCrossRef
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.data.CopyMarksInBookmarksEvent
import unnamed.ApiUrls
import unnamed.AppDatabaseHolder
import unnamed.DateUtils
import unnamed.IoSchedulers
import unnamed.MainThreadSchedulers
import unnamed.RequestFactory2
import unnamed.ResponseDataParser
import unnamed.SearchEngineHelper
import unnamed.SearchView
import unnamed.UserPrefs

class MainViewModel : BaseViewModel<SearchView>(), LifecycleOwner {


    fun exportMarksAsText(event: CopyMarksInBookmarksEvent) {
        val compositeDisposable = compositeDisposable
        val request = RequestFactory2.from(
                ApiUrls.getApiBaseUrl() + "marks/export/text"
            )
                .header(
                    mapOf(
                        "Content-Type" to "application/json",
                        "Authorization" to UserPrefs.getToken()
                    )
                )
                .params(
                    mapOf(
                        "engineId" to event.engine.userSearchEngineID,
                        "markIds" to event.marks.joinToString(",") { t ->
                            markTextOf(t)
                        },
                        "type" to event.type
                    )
                )
                .post()
                .map(object : ResponseDataParser() {})
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())

        // The request only starts here; success goes to responseToUnit and any failure to
        // errorToUnit.
        compositeDisposable.add(request

                .subscribe(
                    { data -> responseToUnit(data) }) { throwable -> errorToUnit(throwable) }
        )
    }

    fun saveSearchEngine(engine: SearchEngine) {

        val database = AppDatabaseHolder.getDatabase()
        // Preparation runs before the insert, so the stored row reflects its changes.
        SearchEngineHelper.prepare(engine)
        database.searchEngineDao.insert(engine)

        // Marks with a null or blank markID are skipped entirely and get no cross reference or
        // update.
        engine.marks?.filter { !it.markID.isNullOrBlank()
            }
                ?.forEach { mark ->
                    if (mark.engineID.isNullOrBlank()) {
                        // An existing engine id on the mark is kept, so the cross reference may
                        // point to a different engine than the one saved.
                        mark.engineID = engine.userSearchEngineID
                    }
                    mark.createTimeStamp = DateUtils.format(mark.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                    mark.updateTimeStamp = DateUtils.format(mark.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                    database.searchEngineMarkCrossRefDao.insert(
                            SearchEngineMarkCrossRef(
                                    engineID = mark.engineID,
                                    markID = mark.markID
                            )
                    )
                    database.markDao.update(mark)
                }

        // A null summary skips this block and no summary row is touched.
        engine.summary?.apply  {
            this.createTimeStamp = DateUtils.format(this.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            this.updateTimeStamp = DateUtils.format(this.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            database.summaryDao.update(this)
        }
    }

}
