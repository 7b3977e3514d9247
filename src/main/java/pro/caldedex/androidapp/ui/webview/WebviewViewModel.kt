/*
 * Backs the webview screen's popups. It loads search engines or a server preview for an AI search
 * condition, icon classes, icon search results and AI search suggestions, and it creates AI
 * searches. Each public method builds a parameter map, runs a DataManager call on the io
 * scheduler, observes the result on the ui scheduler, and registers it in compositeDisposable.
 * Results go to companion handlers that treat code 200 as success and pass the data to a popup
 * callback; any other code is shown as a toast. Creating runs in order: server create, then local
 * insert, then an AISearchUpdateEvent on the EventBus.
 */
package pro.caldedex.androidapp.ui.webview

import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.AisearchSqlBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.Aisearch
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import java.net.URLEncoder
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.AISearchUpdateEvent
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.ui.main.AisearchSuggestPopup
import pro.caldedex.androidapp.ui.main.CreateAiCardPopup
import pro.caldedex.androidapp.ui.main.SelectIconPopup
import pro.caldedex.androidapp.utils.DataUtils
import com.caldedex.data.bean.IconClassBean
import com.caldedex.data.bean.IconItemBean
import com.caldedex.data.entity.SearchEngine
import unnamed.EventBus
import unnamed.DateUtils
import unnamed.Logger
import unnamed.ToastUtils

class WebviewViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<WebviewNavigator>(dataManager, schedulerProvider) {

    /**
     * The SQL bean comes from DataUtils.generateAisearchSql with argument 1, and its
     * isAllArticleSearch flag picks the data source. Both sources end in
     * callback.showSearchResults.
     */
    fun searchEngines(bean: AisearchConditionBean, callback: CreateAiCardPopup.SearchEngineListener) {
        val sqlBean: AisearchSqlBean = DataUtils.generateAisearchSql(bean, 1)
        // Searches over all articles are previewed by the server
        if (sqlBean.isAllArticleSearch) {
            val map: MutableMap<String, Any> = HashMap()
            // The keyword list is sent as one URL-encoded JSON string, while createAisearch sends
            // the same JSON unencoded.
            map["keywords"] = URLEncoder.encode(JsonTools.bean2Json(bean.keywordList))
            map["showStarTarget"] = bean.showStarTarget
            map["showMark"] = bean.showMark
            map["articleState"] = bean.articleState
            map["showUnread"] = bean.showUnread
            map["createTimeIntervalType"] = bean.createTimeIntervalType
            // A null filters value is sent as an empty string because the map's values are
            // non-null Any.
            map["filters"] = bean.filters ?: ""
            map["filterCondition"] = bean.filterCondition
            compositeDisposable.add(dataManager.getAisearchPreview(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    handlePreviewResponse(callback, it)
                }, { reportPreviewError(it) }))
        } else {
            // Otherwise the engines come from getSearchEngineByAi with the SQL bean, and
            // extractEngines unwraps each item.
            compositeDisposable.add(dataManager.getSearchEngineByAi(sqlBean)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ extractEngines(callback, it) }, { reportEngineSearchError(it) }))
        }
    }

    fun loadIconClassList(callback: SelectIconPopup.SearchCallback) {
        val map: MutableMap<String, Any> = HashMap()
        // The detail flag is always sent as true for this request.
        map["detail"] = true
        compositeDisposable.add(dataManager.getIconClassList(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ handleIconClassResponse(callback, it) }, { reportIconClassError(it) }))
    }

    /**
     * Success is handled in handleCreateResponse, which shows a toast, stamps the returned copy,
     * stores it locally and in that way triggers the update event. Failure shows the save-failed
     * toast.
     */
    fun createAisearch(bean: Aisearch) {
        val map: MutableMap<String, Any> = HashMap()
        map["name"] = bean.name
        map["keywords"] = JsonTools.bean2Json(bean.keywordList)
        map["showStarTarget"] = bean.showStarTarget
        map["showMark"] = bean.showMark
        map["articleState"] = bean.articleState
        map["showUnread"] = bean.showUnread
        map["createTimeIntervalType"] = bean.createTimeIntervalType
        map["filters"] = bean.filters
        map["filterCondition"] = bean.filterCondition
        map["coverType"] = bean.coverType
        // Cover content and the adaptive flag are sent only for a positive coverType; with
        // coverType 0 the map carries neither key.
        if (bean.coverType > 0) {
            map["coverContent"] = bean.coverContent
            map["coverAdaptive"] = bean.isCoverAdaptive
        }
        compositeDisposable.add(
            dataManager.postAisearchCreate(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ handleCreateResponse(this, it) }, { reportCreateError(this, it) })
        )
    }

    /**
     * Called only from handleCreateResponse after the server reports success, so the local row is
     * the server's returned copy rather than the bean that was sent.
     */
    private fun saveLocalAisearch(bean: Aisearch) {
        compositeDisposable.add(
            dataManager.insertLocalAisearch(bean)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ publishAisearchUpdate(it) }, { reportInsertError(it) })
        )
    }

    fun loadAisearchList(callback: AisearchSuggestPopup.SuggestionsListener) {
        val map: MutableMap<String, Any?> = HashMap()
        // The advice flag is always sent as true when requesting suggestions.
        map["advice"] = true
        compositeDisposable.add(dataManager.getAisearchList(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ handleAisearchListResponse(callback, it) }, { reportAisearchListError(it) }))
    }

    fun loadIconSearch(keyword: String, callback: SelectIconPopup.SearchCallback) {
        val map: MutableMap<String, Any> = HashMap()
        map["keyword"] = keyword
        compositeDisposable.add(dataManager.searchIconList(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ handleIconSearchResponse(callback, it) }, {
                reportIconSearchError(it)
                callback.onIconsLoaded(null)
            }))
    }

    companion object {
        /**
         * Every handler compares the response code with this value. Any other code goes to a toast
         * through Status.getExpMsg, except in create, which shows a fixed string.
         */
        private const val STATUS_OK = 200

        /**
         * The success value is ignored, so the event is posted whether the insert reported true or
         * false.
         */
        private fun publishAisearchUpdate(success: Boolean) {
            EventBus.post(AISearchUpdateEvent())
        }

        private fun extractEngines(callback: CreateAiCardPopup.SearchEngineListener, engines: List<*>) {
            // An empty list reaches the callback as an empty result.
            engines.let {
                val result = ArrayList<SearchEngine>()
                engines.forEach {
                    // The cast throws ClassCastException for any item that is not a
                    // SearchEngineWithExtras. Only its engine is kept, and any extras are dropped.
                    result.add((it as SearchEngineWithExtras).engine)
                }
                callback.showSearchResults(result)
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun handlePreviewResponse(callback: CreateAiCardPopup.SearchEngineListener, responseData: ResponseData<*>?) {
            // A null response ends here without a toast or a callback.
            responseData ?: return
            if (STATUS_OK == responseData.code) {
                responseData.data?.let {
                    // The unchecked cast does not check element types, so a list of another type
                    // fails only when the callback reads its items.
                    callback.showSearchResults(it as List<SearchEngine>)
                }
            } else {
                ToastUtils.showText(Status.getExpMsg(responseData.code))
            }
        }

        private fun handleCreateResponse(model: WebviewViewModel, responseData: ResponseData<*>) {
            if (STATUS_OK == responseData.code) {
                // The navigator must still be set when the response arrives, because the !! throws
                // on null.
                model.navigator!!.run { ToastUtils.showResToast(this.context, R.string.tips_save_success) }
                // When the data is null, the method stops after the success toast, so nothing is
                // stored locally and no update event is posted.
                val aisearch = responseData.data as Aisearch? ?: return
                // updateTime is parsed with this pattern into updateTimeStamp before the local
                // insert, so the stored row carries the timestamp in milliseconds.
                aisearch.updateTimeStamp = DateUtils.parseMillis(aisearch.updateTime, "yyyy-MM-dd'T'HH:mm:ssZ")
                model.saveLocalAisearch(aisearch)
            } else {
                // A failure code shows the fixed save-failed string instead of the Status message
                // that the other handlers use.
                model.navigator!!.run { ToastUtils.showResTextToast(this.context, R.string.err_save_failed) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun handleIconClassResponse(callback: SelectIconPopup.SearchCallback, responseData: ResponseData<*>?) {
            responseData ?: return
            if (STATUS_OK == responseData.code) {
                responseData.data?.let {
                    // When a success response has null data, onClassesLoaded is not called and no
                    // toast is shown.
                    callback.onClassesLoaded(it as List<IconClassBean>)
                }
            } else
                ToastUtils.showText(Status.getExpMsg(responseData.code))
        }

        @Suppress("UNCHECKED_CAST")
        private fun handleAisearchListResponse(callback: AisearchSuggestPopup.SuggestionsListener, responseData: ResponseData<*>?) {
            responseData ?: return
            if (STATUS_OK == responseData.code) {
                responseData.data?.let {
                    callback.onSuggestions(it as List<Aisearch>)
                }
            } else {
                ToastUtils.showText(Status.getExpMsg(responseData.code))
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun handleIconSearchResponse(callback: SelectIconPopup.SearchCallback, responseData: ResponseData<*>?) {
            responseData ?: return
            if (STATUS_OK == responseData.code) {
                // Unlike the other handlers, null data is passed straight through, so a success
                // without data reaches onIconsLoaded as null.
                callback.onIconsLoaded(responseData.data as List<IconItemBean>?)
            } else {
                ToastUtils.showText(Status.getExpMsg(responseData.code))
            }
        }

        /**
         * The fetch errors below are only logged; their callbacks are never called here (a failed
         * icon search hands its popup no icons where it is subscribed).
         */
        private fun reportIconSearchError(error: Throwable) = Logger.log(error.message)

        private fun reportAisearchListError(error: Throwable) = Logger.log(error.message)

        private fun reportIconClassError(error: Throwable) = Logger.log(error.message)

        private fun reportInsertError(error: Throwable) = Logger.log(error.message)

        /**
         * This is the only failure path that also shows a toast, and like handleCreateResponse it
         * requires a non-null navigator.
         */
        private fun reportCreateError(model: WebviewViewModel, error: Throwable) {
            model.navigator!!.apply {
                ToastUtils.showResTextToast(this.context, R.string.err_save_failed)
            }
            Logger.log(error.message)
        }

        private fun reportPreviewError(error: Throwable) = Logger.log(error.message)

        private fun reportEngineSearchError(error: Throwable) = Logger.log(error.message)
    }
}
