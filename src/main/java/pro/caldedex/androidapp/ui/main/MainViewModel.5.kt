/*
 * Companion helpers for MainViewModel that serve as callbacks for search-engine requests. Success
 * handlers check the response code, stamp parsed timestamps onto the returned engine and hand it
 * back to the view model. Error handlers log the throwable's message, and some first hide the
 * loading indicator or show a toast. Many helpers only forward to another helper or pass a value
 * straight into a given callback. Every handler that touches `navigator` uses `!!`, so the
 * navigator must be attached before these callbacks run.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.App
import unnamed.AppUtils2
import unnamed.DateUtils
import unnamed.Logger3
import unnamed.NotificationToasts
import unnamed.SearchView

// Members used here but declared with the rest of the class:
// fun launchSearchUpdate(model: MainViewModel, z: Boolean, b: Boolean?): Unit
// fun sendSearchEngineUpdate(z: Boolean): Unit
// fun moveSearchEngines(data: List<SearchEngineIdBean>, groupId: String, groupName: String)
// fun updateSearchEngine(response: SearchEngine)
class MainViewModel : BaseViewModel<SearchView>(),
        LifecycleOwner {

    var lastSyncTime : Long = 0L

    companion object {

        @JvmStatic
        fun handleEngineError(model: MainViewModel, e: Throwable): Unit {
            // Hides the loading indicator before logging, so a failed request does not leave it
            // showing.
            model.navigator!!.hideLoading()
            Logger3.logError(e.message)
        }

        @JvmStatic
        fun moveEngineToGroupCallback(engine: SearchEngine, model: MainViewModel, z: Boolean): Unit {
            // Only reorders arguments for moveEngineToGroup, which ignores `z`.
            return moveEngineToGroup(engine, model, z)
        }

        @JvmStatic
        fun handleRequestError(e: Throwable): Unit {
            Logger3.logError(e.message)
        }

        @JvmStatic
        fun invokeConsumer(callback: (Any?) -> Unit, value: Any?) {
            // This helper and the other invoke*Consumer helpers pass `value` to `callback`
            // unchanged.
            callback(value)
        }

        @JvmStatic
        fun sendSearchEngineUpdateCallback(z: Boolean): Unit {
            return sendSearchEngineUpdate(z)
        }

        @JvmStatic
        fun invokeErrorConsumer(callback: (Any?) -> Unit, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun handleEngineErrorCallback(model: MainViewModel, e: Throwable): Unit {
            return handleEngineError(model, e)
        }

        @JvmStatic
        fun handleSearchEngineResponse(model: MainViewModel, data: ResponseData<*>): Unit {
            // There are four outcomes: code 200 with data updates the engine, code 200 with null
            // data returns silently, -3021 shows one toast, and any other code shows the toast
            // that handleSaveError also uses.
            val code = data.code
            if (200 == code) {
                // The nullable cast makes a null payload return with no toast, while a payload of
                // another type throws ClassCastException.
                val engine = data.data as SearchEngine? ?: return
                // Both times are parsed with the same pattern, which separates milliseconds with a
                // colon, before updateSearchEngine runs, so it receives the stamped engine.
                engine.createTimeStamp = DateUtils.toTimestamp(engine.createTime,
                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                engine.updateTimeStamp = DateUtils.toTimestamp(engine.updateTime,
                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                model.updateSearchEngine(engine)
            } else if (-3021 == code) {
                NotificationToasts.show(model.navigator!!.context, 2131953218)
            } else {
                NotificationToasts.show(model.navigator!!.context, 2131953217)
            }
        }

        @JvmStatic
        fun moveEngineToGroup(engine: SearchEngine, model: MainViewModel, z: Boolean): Unit {
            // Wraps the single id in a list because moveSearchEngines takes a batch; the target
            // group is the engine's own groupId and groupName.
            val list: MutableList<SearchEngineIdBean> = ArrayList()
            list.add(SearchEngineIdBean(engine.userSearchEngineID))
            model.moveSearchEngines(list, engine.groupId, engine.groupName)
        }

        @JvmStatic
        fun handleUpdateErrorCallback(e: Throwable): Unit {
            return handleUpdateError(e)
        }

        @JvmStatic
        fun invokeResponseConsumer(callback: (Any?) -> Unit, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeUpdateConsumer(callback: (Any?) -> Unit, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun launchSearchUpdateCallback(model: MainViewModel, z: Boolean, b: Boolean?): Unit {
            return launchSearchUpdate(model, z, b)
        }

        @JvmStatic
        fun handleSaveError(model: MainViewModel, e: Throwable): Unit {
            // Uses the same toast resource as the fallback branch of handleSearchEngineResponse,
            // then logs the error.
            NotificationToasts.show(model.navigator!!.context, 2131953217)
            Logger3.logError(e.message)
        }

        // Key selector used when joining engine ids
        @JvmStatic
        fun toEngineId(engine: SearchEngine): CharSequence {
            // Returns the raw id unchanged, so a join over engines yields exactly their
            // userSearchEngineID values.
            return engine.userSearchEngineID
        }

        @JvmStatic
        fun handleUpdateError(e: Throwable): Unit {
            Logger3.logError(e.message)
        }

        @JvmStatic
        fun invokeSearchConsumer(callback: (Any?) -> Unit, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun handleTextResponse(data: ResponseData<*>): Unit {
            // Casts the payload to `String?`, so a null payload is passed through to handleText.
            AppUtils2.handleText(App.instance, data.data as String?)
        }

        @JvmStatic
        fun invokeGroupConsumer(callback: (Any?) -> Unit, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun handleSaveErrorCallback(model: MainViewModel, e: Throwable): Unit {
            return handleSaveError(model, e)
        }

        @JvmStatic
        fun invokeResultConsumer(callback: (Any?) -> Unit, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun ignoreResult(z: Boolean): Unit {
        }

        @JvmStatic
        fun runAction(action: () -> Unit) {
            // Runs the action at once on the calling thread.
            action()
        }

        @JvmStatic
        fun invokeFailureConsumer(callback: (Any?) -> Unit, value: Any?) {
            callback(value)
        }
    }
}
