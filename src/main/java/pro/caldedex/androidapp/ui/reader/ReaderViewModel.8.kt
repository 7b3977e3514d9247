/*
 * Handles the responses to the reader view model's search engine, archive and URL action requests.
 * Each callback gets the model as an argument and writes to its state or calls its navigator. Code
 * 200 means success. Other codes show a toast. Every path that reaches the navigator force-unwraps
 * it, so these callbacks must only run while the navigator is set.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import kotlin.jvm.internal.Ref
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.EngineNumUpdateEvent
import pro.caldedex.androidapp.data.SearchEngineDeleteEvent
import unnamed.DateUtils
import unnamed.ErrorToaster
import unnamed.EventDispatcher
import unnamed.Logger
import unnamed.ReaderNavigator
import unnamed.ResourceUtils
import unnamed.ToastUtils

// Part 8 of 18 of ReaderViewModel. The other parts hold its other members.
//
// Used here, declared in other parts:
//   private fun updateSearchEngine(response: SearchEngine)
//   private fun updateSearchEnginesArchive(data: List<*>, archive: Boolean)
//   fun updateUrlActions(list: List<*>?)
class ReaderViewModel(
    val savedState: SavedStateHandle
) : BaseViewModel<ReaderNavigator>() {
    var group: GroupBean? = null
    /**
     * Filled only by onUrlActionsResponse, which empties it first on every call.
     */
    var items: MutableList<Any> = ArrayList()
    var liveData: MutableLiveData<Any>? = null

    companion object {
        @JvmStatic
        fun onSearchEngineResponse(model: ReaderViewModel, data: ResponseData<SearchEngine>) {
            val code = data.code
            if (200 == code) {
                // On 200 with no payload the callback returns early, so no toast is shown and
                // nothing is updated.
                val engine = data.data ?: return
                // The server sends dates as strings; store them as timestamps
                engine.createTimeStamp = DateUtils.format(
                    engine.createTime,
                    "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                )
                engine.updateTimeStamp = DateUtils.format(
                    engine.updateTime,
                    "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                )
                // Both timestamps are set before this call, so updateSearchEngine receives the
                // converted values.
                model.updateSearchEngine(engine)
            } else if (-3021 == code) {
                // Code -3021 gets its own message, and every other non-200 code falls through to
                // the generic one.
                ToastUtils.show(model.navigator!!.context, 2131953218)
            } else {
                ToastUtils.show(model.navigator!!.context, 2131953217)
            }
        }

        @JvmStatic
        fun onSearchEngineDeleted(engine: SearchEngine, model: ReaderViewModel, result: Boolean) {
            // Both events are posted before the navigator is told the engines changed, with true.
            EventDispatcher.post(SearchEngineDeleteEvent(engine))
            EventDispatcher.post(EngineNumUpdateEvent())
            model.navigator!!.onEngineChanged(true)
        }

        @JvmStatic
        fun logError(e: Throwable) {
            Logger.error(e.message)
        }

        @JvmStatic
        fun onArchiveResponse(
            model: ReaderViewModel,
            list: Ref.ObjectRef<List<*>>,
            archive: Ref.BooleanRef,
            title: String,
            data: ResponseData<*>?
        ) {
            // A null response ends here without any toast.
            if (data == null) {
                return
            }
            val code = data.code
            if (200 == code) {
                // The list and flag are read from their holders only now, so the values they hold
                // when the response arrives are the ones used.
                model.updateSearchEnginesArchive(list.element, archive.element)
                ToastUtils.showText(
                    model.navigator!!.context,
                    String.format(ResourceUtils.getString(2131953230), title)
                )
            } else {
                // For non-200 codes the message comes from Status.getExpMsg.
                ErrorToaster.show(Status.getExpMsg(code))
            }
        }

        @JvmStatic
        fun onSearchEngineDeleteFailed(model: ReaderViewModel, e: Throwable) {
            // Only this failure path hides the loading indicator.
            model.navigator!!.hideLoading()
            Logger.error(e.message)
        }

        @JvmStatic
        fun onUrlActionsResponse(model: ReaderViewModel, data: ResponseData<List<Any>>) {
            // The list is cleared before the code is checked, so a non-200 response leaves items
            // empty and skips updateUrlActions.
            model.items.clear()
            if (200 == data.code) {
                val list = data.data
                if (!list.isNullOrEmpty()) {
                    model.items.addAll(list)
                }
                // This gets the raw data, which may be null or empty, while items only takes a
                // non-empty list.
                model.updateUrlActions(data.data)
            }
        }
    }
}
