/*
 * Holds view-model logic that sends a star or unstar update for a set of search engines and routes
 * Rx results and errors to handlers kept in the companion object. The star update runs on the I/O
 * scheduler, and its result is delivered on the UI scheduler. Response handlers act only when
 * ResponseData.code is 200 and data casts to the expected type; otherwise they stop or, for text,
 * report failure. Handlers share the isLoading flag and the navigator: opening a URL sets
 * isLoading before starting the engine, and article saves or script errors discard the article
 * through the navigator.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.viewModelScope
import com.caldedex.data.DataManager
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ArticleSaveBean
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.rx.SchedulerProvider
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.AppEventBus
import unnamed.DisposableGroup
import unnamed.EngineParseHelper
import unnamed.LogHelper
import unnamed.ReaderNavigator
import unnamed.TextCallback

class ReaderViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: DisposableGroup
) : BaseViewModel<ReaderNavigator>(dataManager, schedulerProvider, compositeDisposable) {

    /**
     * Set to true by handleOpenUrlResponse just before the engine is invoked; nothing in this
     * class sets it back to false.
     */
    var isLoading = false

    /**
     * A null or empty list sends nothing. Otherwise one request carries every bean's
     * userSearchEngineID, e.g. three beans give a three-ID list, and all get the same star value.
     */
    private fun updateSearchEngineStar(data: List<SearchEngineIdBean>?, star: Boolean) {
        if (data != null && data.isNotEmpty()) {
            val list: MutableList<String> = ArrayList()
            for (bean in data) {
                list.add(bean.userSearchEngineID)
            }
            val observable = dataManager.updateSearchEngineForStar(list, star)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
            val onSuccess: (Boolean) -> Unit = { starUpdateSuccess(it) }
            val onError: (Throwable) -> Unit = { starUpdateFailure(this, it) }
            // The subscription is kept in compositeDisposable, so it is held and disposed with
            // that group rather than left running on its own.
            compositeDisposable.add(
                observable.subscribe(
                    { invokeStarUpdateHandler(onSuccess, it) },
                    { invokeErrorHandler(onError, it) })
            )
        }
    }

    companion object {
        /**
         * Logs the exception message at warning level and returns nothing.
         */
        fun logErrorAndReturn(e: Throwable) {
            LogHelper.w(e.message)
        }

        // Forwards a value delivered by an Rx callback to the given handler.
        fun <T> invokeStarUpdateHandler(handler: (T) -> Unit, value: T) {
            handler(value)
        }

        /**
         * Same body as invokeStarUpdateHandler, as are the other invoke helpers below it.
         */
        fun <T> invokeResultHandler(handler: (T) -> Unit, value: T) {
            handler(value)
        }

        fun <T> invokeConsumer(handler: (T) -> Unit, value: T) {
            handler(value)
        }

        fun loadErrorHandler(model: ReaderViewModel, e: Throwable) = onLoadError(model, e)

        /**
         * The result argument is ignored, so a new SearchEngineUpdateEvent is posted whether the
         * update reported true or false.
         */
        fun postSearchEngineUpdateEvent(result: Boolean) {
            AppEventBus.post(SearchEngineUpdateEvent())
        }

        fun <T> invokeErrorHandler(handler: (T) -> Unit, value: T) {
            handler(value)
        }

        fun <T> invokeSuccessHandler(handler: (T) -> Unit, value: T) {
            handler(value)
        }

        fun <T> invokeCompletionHandler(handler: (T) -> Unit, value: T) {
            handler(value)
        }

        fun <T> invokeEventHandler(handler: (T) -> Unit, value: T) {
            handler(value)
        }

        fun errorHandler(model: ReaderViewModel, e: Throwable) = handleError(model, e)

        fun fetchErrorHandler(model: ReaderViewModel, e: Throwable) = handleFetchError(model, e)

        /**
         * Acts only on code 200 with false data. If data is true, null or the code is not 200,
         * nothing happens. A non-null value that is not a Boolean makes the cast throw
         * ClassCastException.
         */
        fun handleOpenUrlResponse(model: ReaderViewModel, data: ResponseData) {
            if (data.code == 200) {
                val shouldReEngine = data.data as Boolean? ?: return
                if (!shouldReEngine) {
                    model.isLoading = true
                    // Reads the target URL from the model's current search engine, then invokes
                    // the engine with the flags true and false.
                    val url = model.getSearchEngine().targetURL
                    EngineParseHelper.invokeEngine(url, true, false)
                }
            }
        }

        /**
         * onSuccess is reached only for code 200 with a non-null String. Every other path passes
         * data.message to onFailure.
         */
        fun handleTextResponse(callback: TextCallback, data: ResponseData) {
            if (data.code == 200) {
                // A 200 response with null data is reported through onFailure.
                val text = data.data as String? ?: run {
                    callback.onFailure(data.message)
                    return
                }
                callback.onSuccess(text)
            } else {
                callback.onFailure(data.message)
            }
        }

        fun listLoadedHandler(model: ReaderViewModel, data: ResponseData) = onListLoaded(model, data)

        fun articleLoadedHandler(model: ReaderViewModel, args: String, data: ResponseData) =
            onArticleLoaded(model, args, data)

        fun rawErrorHandler(e: Throwable) = handleRawError(e)

        fun updateResponseHandler(model: ReaderViewModel, data: ResponseData) =
            handleUpdateResponse(model, data)

        fun saveErrorHandler(model: ReaderViewModel, e: Throwable) = onSaveError(model, e)

        fun failureMessageHandler(e: Throwable) = reportFailureMessage(e)

        fun userInfoResponseHandler(model: ReaderViewModel, data: ResponseData) =
            handleUserInfoResponse(model, data)

        /**
         * Passes all five arguments unchanged and in the same order.
         */
        fun applyGroupActionsHandler(x: Boolean,
                                     model: ReaderViewModel,
                                     group: GroupBean,
                                     isError: Boolean,
                                     isComplete: Boolean) {
            applyGroupActions(x, model, group, isError, isComplete)
        }

        fun reportErrorHandler(e: Throwable) {
            reportErrorMessage(e)
        }

        fun logErrorOnly(e: Throwable) {
            LogHelper.w(e.message)
        }

        fun logErrorMessage2(e: Throwable) {
            LogHelper.w(e.message)
        }

        fun saveArticleOnSuccess(model: ReaderViewModel, data: ResponseData) {
            // The !! throws NullPointerException if no navigator is attached. The article is
            // discarded before the response code is checked, so it is discarded even on failure.
            model.navigator!!.discardArticle()
            if (data.code == 200) {
                val parsed = data.data as ArticleSaveBean? ?: return
                // refreshUI runs in viewModelScope, so the launched coroutine is cancelled when
                // that scope is cleared.
                model.viewModelScope.launch {
                    parsed.refreshUI()
                }
            }
        }

        fun handleScriptError(model: ReaderViewModel, e: Throwable) {
            // Discards the article first, then logs the message, the same discard-before-handling
            // order as saveArticleOnSuccess.
            model.navigator!!.discardArticle()
            LogHelper.w(e.message)
        }

        fun archiveRenamedHandler(model: ReaderViewModel, method: String, data: ResponseData) {
            onArchiveRenamed(model, method, data)
        }
    }
}
