/*
 * Holds static entry points for the reader screen's request callbacks. Response handlers check the
 * server code, then show a success toast or an error message. Error handlers hide the navigator's
 * loading indicator and log the throwable's message. Forward helpers hand a value straight to a
 * ResultCallback. Every handler here that touches the navigator force-unwraps it, so these must
 * only run while a navigator is attached.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.SearchEngineArchiveEvent
import pro.caldedex.androidapp.data.SearchEngineUpdateHomeEvent
import unnamed.AppEventBus
import unnamed.CompletionFlags
import unnamed.ErrorToaster
import unnamed.Logger3
import unnamed.ReaderNavigator
import unnamed.ResultCallback
import unnamed.StateFlags
import unnamed.StringResources2
import unnamed.ToastUtils
import unnamed.UnitResult

class ReaderViewModel(
    @JvmField val savedStateHandle: SavedStateHandle
) : BaseViewModel<ReaderNavigator>() {

    @JvmField
    var group: GroupBean? = null

    /**
     * Because the type is star-projected, values cannot be set through this reference without a
     * cast. Only reading is possible as declared.
     */
    @JvmField
    var liveData: MutableLiveData<*>? = null

    companion object {

        /**
         * Applies a group-modify response. On success it moves the engines held in callback.value
         * into the given group.
         */
        @JvmStatic
        fun handleGroupResponse(
            model: ReaderViewModel,
            callback: CompletionFlags,
            groupId: String?,
            groupName: String?,
            response: ResponseData<*>?
        ): UnitResult {
            // A null response leaves the screen untouched: no toast is shown and nothing is moved.
            if (response == null) {
                return UnitResult
            }
            val code = response.code
            // Only code 200 counts as success. Any other code, such as 500, shows the text from
            // Status.getExpMsg(500) instead.
            if (200 == code) {
                val navigator = model.navigator!!
                ToastUtils.showToast(
                    navigator.context,
                    StringResources2.getString(R.string.nokey_msg_app_success_modified)
                )
                // The unchecked cast cannot fail here. If callback.value holds some other element
                // type, the failure appears later, when moveSearchEngines reads the elements.
                @Suppress("UNCHECKED_CAST")
                model.moveSearchEngines(callback.value as List<GroupBean>?, groupId, groupName)
            } else {
                ErrorToaster.showMessage(Status.getExpMsg(code))
            }
            return UnitResult
        }

        // Notifies listeners about the archived engine and the home refresh, then reloads the groups.
        @JvmStatic
        fun postSearchEngineEvents(model: ReaderViewModel, refreshing: Boolean, unused: Boolean): UnitResult {
            val bus = AppEventBus
            // A null search engine throws here, before any event is posted, so listeners never see
            // a partial notification.
            val engine: SearchEngine = model.getSearchEngine()!!
            bus.post(SearchEngineArchiveEvent(engine))
            bus.post(SearchEngineUpdateHomeEvent())
            val navigator = model.navigator!!
            // The refreshing state is set on the navigator before the group reload starts.
            navigator.setRefreshing(refreshing)
            refreshGroups(model, null, 1, null)
            return UnitResult
        }

        /**
         * Adds nothing of its own and passes its arguments unchanged to onGroupsResponse.
         */
        @JvmStatic
        fun invokeGroupsResponse(model: ReaderViewModel, callback: CompletionFlags, response: ResponseData?): UnitResult {
            return onGroupsResponse(model, callback, response)
        }

        @JvmStatic
        fun runRefreshData(model: ReaderViewModel) {
            model.refreshData()
        }

        /**
         * Ends a failed group load by hiding the loading indicator. onEngineError and onMoveError
         * below repeat the same two steps.
         */
        @JvmStatic
        fun onGroupsError(model: ReaderViewModel, e: Throwable): UnitResult {
            val navigator = model.navigator!!
            navigator.dismissLoading()
            // Only the message is logged, so the stack trace is dropped, and a throwable without a
            // message logs null.
            Logger3.log(e.message)
            return UnitResult
        }

        /**
         * This helper and the other forward helpers ignore any model and only pass the value
         * through to the callback.
         */
        @JvmStatic
        fun forwardGroupResult(callback: ResultCallback, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun forwardEngineResult(callback: ResultCallback, value: Any?) {
            callback.invoke(value)
        }

        /**
         * Delegates to onRequestError, which takes no model and so has no navigator to act on.
         */
        @JvmStatic
        fun invokeRequestError(e: Throwable): UnitResult {
            return onRequestError(e)
        }

        @JvmStatic
        fun runReloadList(model: ReaderViewModel) {
            model.reloadList()
        }

        @JvmStatic
        fun forwardError(callback: ResultCallback, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun onEngineError(model: ReaderViewModel, e: Throwable): UnitResult {
            val navigator = model.navigator!!
            navigator.dismissLoading()
            Logger3.log(e.message)
            return UnitResult
        }

        @JvmStatic
        fun onMoveError(model: ReaderViewModel, e: Throwable): UnitResult {
            val navigator = model.navigator!!
            navigator.dismissLoading()
            Logger3.log(e.message)
            return UnitResult
        }

        /**
         * Unlike the inline error handlers, this one leaves the handling to onLoadError.
         */
        @JvmStatic
        fun invokeLoadError(model: ReaderViewModel, e: Throwable): UnitResult {
            return onLoadError(model, e)
        }

        @JvmStatic
        fun runUpdateState(model: ReaderViewModel) {
            model.updateState()
        }

        @JvmStatic
        fun forwardMoveResult(callback: ResultCallback, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun forwardMoveError(callback: ResultCallback, value: Any?) {
            callback.invoke(value)
        }

        /**
         * Passes every argument, including both flag holders and the group id, on to
         * onMoveResponse unchanged.
         */
        @JvmStatic
        fun invokeMoveResponse(
            model: ReaderViewModel,
            callback: CompletionFlags,
            flags: StateFlags,
            groupId: String?,
            response: ResponseData?
        ): UnitResult {
            return onMoveResponse(model, callback, flags, groupId, response)
        }
    }
}
