/*
 * Static helpers for a search-screen view model react to group selection, engine changes, stored
 * responses and request errors. They do this by driving the model's navigator and dataManager and
 * by posting events on the global EventBus. Most of them return the shared EmptyResult object, so
 * they can stand where a handler of that return type is expected. Many are thin wrappers that pass
 * identical arguments to another static function, and the invoke* functions hand one value
 * straight to a Callback. Every handler that reads navigator dereferences it with !!, so it must
 * run only while a navigator is attached.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.data.EngineNumUpdateEvent
import pro.caldedex.androidapp.data.SearchEngineInitedEvent
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.Callback
import unnamed.EmptyResult
import unnamed.EngineFetcher
import unnamed.EngineParseHelper
import unnamed.EventBus
import unnamed.HistoryStore
import unnamed.LazyValue
import unnamed.Logger3
import unnamed.SearchView
import unnamed.ToastUtils

class MainViewModel : BaseViewModel<SearchView>, LifecycleOwner {

    @JvmField
    var lastSyncTime: Long = 0L

    @JvmField
    val primaryLazy: LazyValue

    @JvmField
    val secondaryLazy: LazyValue

    companion object {

        @JvmStatic
        fun logError(e: Throwable): EmptyResult {
            // Only the message reaches Logger3, so the stack trace is dropped, and a null message
            // is passed through unchanged.
            Logger3.error(e.message)
            return EmptyResult
        }

        @JvmStatic
        fun selectGroup(model: MainViewModel, bean: GroupBean): EmptyResult {
            // A null navigator throws here, before the view refresh, the inbox change or the
            // event, so a failed call leaves no partial side effects.
            val navigator = model.navigator!!
            navigator.refreshView()
            // The id is stored before the event is posted, so anything reading the inbox id after
            // the post sees bean.groupId.
            model.dataManager.setInboxId(bean.groupId)
            EventBus.post(SearchEngineInitedEvent())
            return EmptyResult
        }

        // Forwards the value to the given callback.
        @JvmStatic
        fun invokeCallback(callback: Callback, value: Any?) {
            callback.invoke(value)
        }

        // Forwards the value to the given callback.
        @JvmStatic
        fun invokeLogError(callback: Callback, value: Any?) {
            callback.invoke(value)
        }

        // Forwards the value to the given callback.
        @JvmStatic
        fun invokeSelectGroup(callback: Callback, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun logErrorRef(e: Throwable): EmptyResult {
            // Gives the same result as logError under a separate name; the two always behave
            // identically.
            return logError(e)
        }

        @JvmStatic
        fun onSearchError(model: MainViewModel, e: Throwable): EmptyResult {
            val navigator = model.navigator!!
            // Unlike onRequestError, this path refreshes the view and posts the init event without
            // showing a toast, and logs only afterwards.
            navigator.refreshView()
            EventBus.post(SearchEngineInitedEvent())
            Logger3.error(e.message)
            return EmptyResult
        }

        @JvmStatic
        fun userEngineIdText(engine: SearchEngine): CharSequence {
            // Returns the engine's user id unchanged, with no formatting or null handling.
            return engine.userSearchEngineID
        }

        // Forwards the value to the given callback.
        @JvmStatic
        fun invokeOnSearchError(callback: Callback, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun createParseHelper(): EngineParseHelper {
            // A new helper is built on every call; nothing is cached or shared between callers.
            return EngineParseHelper()
        }

        @JvmStatic
        fun saveUserDataRef(data: ResponseData<*>): EmptyResult {
            return saveUserData(data)
        }

        @JvmStatic
        fun storeResponseData(data: ResponseData<*>): EmptyResult {
            // The cast throws if the payload is null or is not a String, and in that case nothing
            // is written to HistoryStore.
            HistoryStore.setFloatHistory(App.instance, data.data as String)
            return EmptyResult
        }

        @JvmStatic
        fun openSearchEngineRef(model: MainViewModel, engine: SearchEngine): EmptyResult {
            return openSearchEngine(model, engine)
        }

        @JvmStatic
        fun insertSearchEngineTagsRef(model: MainViewModel, data: ResponseData<*>): ResponseData<*> {
            return insertSearchEngineTags(model, data)
        }

        @JvmStatic
        fun toDefaultResultRef(e: Throwable): EmptyResult {
            return toDefaultResult(e)
        }

        @JvmStatic
        fun logError2Ref(e: Throwable): EmptyResult {
            return logError2(e)
        }

        @JvmStatic
        fun toEmptyResultRef(e: Throwable): EmptyResult {
            return toEmptyResult(e)
        }

        @JvmStatic
        fun selectGroupRef(model: MainViewModel, bean: GroupBean): EmptyResult {
            return selectGroup(model, bean)
        }

        @JvmStatic
        fun handleSearchResponseRef(model: MainViewModel, data: ResponseData<*>): EmptyResult {
            return handleSearchResponse(model, data)
        }

        @JvmStatic
        fun updateSearchEngineRef(model: MainViewModel, engine: SearchEngine, selected: Boolean): EmptyResult {
            return updateSearchEngine(model, engine, selected)
        }

        @JvmStatic
        fun ignoreErrorRef(e: Throwable): EmptyResult {
            return ignoreError(e)
        }

        @JvmStatic
        fun engineIdRef(engine: SearchEngine): CharSequence {
            return engineId(engine)
        }

        @JvmStatic
        fun markIdTextRef(mark: Mark): CharSequence {
            return markIdText(mark)
        }

        // Forwards the value to the given callback.
        @JvmStatic
        fun invokeStoreResponseData(callback: Callback, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun updateSearchEngine(model: MainViewModel, engine: SearchEngine, selected: Boolean): EmptyResult {
            val navigator = model.navigator!!
            // The navigator hears about the new engine first. The two events and the fetcher
            // refresh follow in that fixed order, so listeners run after the view has switched
            // engines.
            navigator.onSearchEngineChanged(engine)
            EventBus.post(SearchEngineUpdateEvent())
            EventBus.post(EngineNumUpdateEvent())
            EngineFetcher.refresh()
            return EmptyResult
        }

        @JvmStatic
        fun onUserInfoLoadedRef(model: MainViewModel, data: ResponseData<*>): EmptyResult {
            return onUserInfoLoaded(model, data)
        }

        // Forwards the value to the given callback.
        @JvmStatic
        fun invokeUpdateSearchEngine(callback: Callback, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun onRequestErrorRef(model: MainViewModel, e: Throwable): EmptyResult {
            return onRequestError(model, e)
        }

        @JvmStatic
        fun onRequestError(model: MainViewModel, e: Throwable): EmptyResult {
            val navigator = model.navigator!!
            // The toast uses the navigator's context, so a null navigator fails before any
            // logging. This path neither refreshes the view nor posts an event.
            ToastUtils.show(navigator.context, 2131953217)
            Logger3.error(e.message)
            return EmptyResult
        }
    }
}
