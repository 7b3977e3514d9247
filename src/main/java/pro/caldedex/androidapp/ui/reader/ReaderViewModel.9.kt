/*
 * Backs the reader screen: it moves search engines into a group, applies archive responses and
 * hides loading on errors. The instance starts Rx work through dataManager, running it on the io
 * scheduler and observing on the ui scheduler. Results reach the companion forwarders, which pass
 * each value unchanged to a Callback3 lambda. That lambda then calls a handler that takes the
 * model explicitly. Error handlers hide the navigator's loading indicator and log the exception
 * message.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.SavedStateHandle
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DbHelper
import com.caldedex.framework.rx.SchedulerProvider
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.SearchEngineMoveEvent
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.Callback3
import unnamed.CardStackHolder
import unnamed.EventBus
import unnamed.Logger3
import unnamed.ObjectHolder
import unnamed.QaAskRequester
import unnamed.ReaderNavigator
import unnamed.ResultConsumer
import unnamed.ToastUtils
import unnamed.Unit

class ReaderViewModel(dataManager: DbHelper,
                      schedulerProvider: SchedulerProvider,
                      val savedStateHandle: SavedStateHandle) : BaseViewModel<ReaderNavigator>(dataManager, schedulerProvider) {

    // Moves the given search engines into the group and reports the result.
    private fun moveSearchEngines(data: List<SearchEngineIdBean>, groupId: String?, groupName: String?) {
        // With an empty list no request is made, so neither callback runs and no events are
        // posted.
        if (data.isEmpty()) return
        // The callback gets an untyped value; anything other than a Boolean makes the cast throw
        // ClassCastException.
        val onMoved = Callback3 { given -> onMoveSucceeded(this, given as Boolean) }
        val onFailed = Callback3 { given -> onMoveFailed(this, given as Throwable) }
        // Only the userSearchEngineID of each bean is sent. The subscription is kept in
        // compositeDisposable so it can be disposed together with the model's other subscriptions.
        compositeDisposable.add(dataManager
                .updateSearchEngineForMove(data.map { it.userSearchEngineID }, groupId, groupName)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(ResultConsumer { forwardMoveSuccess(onMoved, it) },
                        ResultConsumer { forwardMoveFailure(onFailed, it) }))
    }

    companion object {

        @JvmStatic
        fun hideLoadingOnError(model: ReaderViewModel, e: Throwable): Unit {
            // navigator!! throws NullPointerException when no navigator is attached, and then the
            // error is not logged.
            model.navigator!!.hideLoading()
            Logger3.logError(e.message)
            return Unit
        }

        @JvmStatic
        fun invokeOnGroupSelected(model: ReaderViewModel, bean: GroupBean): Unit {
            return onGroupSelected(model, bean)
        }

        @JvmStatic
        fun invokeOnSearchEnginesLoaded(model: ReaderViewModel, list: List<SearchEngineIdBean>): Unit {
            return onSearchEnginesLoaded(model, list)
        }

        @JvmStatic
        fun onArchiveResponse(model: ReaderViewModel, result: QaAskRequester, archive: ObjectHolder, data: ResponseData<*>?): Unit {
            // A null response is dropped silently, with no archive update and no toast.
            if (data == null) return Unit
            val code = data.code
            // For example, code 200 applies the archive change to the list held in result, while
            // code 500 only shows the toast text that Status.getExpMsg(500) returns.
            if (200 == code) {
                // The cast is unchecked, so a wrong element type surfaces later, when an element
                // is used.
                @Suppress("UNCHECKED_CAST")
                model.updateSearchEnginesArchive(result.value as List<SearchEngineIdBean>, archive.value)
            } else {
                ToastUtils.showToast(Status.getExpMsg(code))
            }
            return Unit
        }

        @JvmStatic
        fun logFailure(e: Throwable): Unit {
            Logger3.logError(e.message)
            return Unit
        }

        @JvmStatic
        fun forwardToCallback(j: Callback3, o: Any?) {
            // This and the other forward helpers differ only by name: each passes o to j
            // unchanged.
            j.invoke(o)
        }

        @JvmStatic
        fun onSearchEnginesMoved(model: ReaderViewModel, moved: Boolean): Unit {
            // The list is refreshed before the events are posted, and the move event carries
            // whatever currentSearchEngine() returns at that moment.
            model.refreshSearchEngines()
            EventBus.post(SearchEngineMoveEvent(model.currentSearchEngine()))
            EventBus.post(SearchEngineUpdateEvent())
            return Unit
        }

        @JvmStatic
        fun invokeLogFailure(e: Throwable): Unit {
            return logFailure(e)
        }

        @JvmStatic
        fun invokeOnFailure(e: Throwable): Unit {
            return onFailure(e)
        }

        @JvmStatic
        fun forwardSuccess(j: Callback3, o: Any?) {
            j.invoke(o)
        }

        @JvmStatic
        fun forwardResult(j: Callback3, o: Any?) {
            j.invoke(o)
        }

        @JvmStatic
        fun forwardMoveSuccess(j: Callback3, o: Any?) {
            j.invoke(o)
        }

        @JvmStatic
        fun invokeHandleResponse(model: ReaderViewModel, data: ResponseData<*>?): Unit {
            return handleResponse(model, data)
        }

        @JvmStatic
        fun invokeOnFinished(z: Boolean): Unit {
            // Delegates to onFinished with the flag unchanged.
            return onFinished(z)
        }

        @JvmStatic
        fun hideLoadingOnLoadError(model: ReaderViewModel, e: Throwable): Unit {
            model.navigator!!.hideLoading()
            Logger3.logError(e.message)
            return Unit
        }

        @JvmStatic
        fun ignoreResult(z: Boolean): Unit {
            // The Boolean result is discarded and nothing else happens.
            return Unit
        }

        @JvmStatic
        fun hideLoadingOnUpdateError(model: ReaderViewModel, e: Throwable): Unit {
            // Same steps as hideLoadingOnError: hide loading first, then log the message.
            model.navigator!!.hideLoading()
            Logger3.logError(e.message)
            return Unit
        }

        @JvmStatic
        fun invokeOnUpdateFailed(model: ReaderViewModel, e: Throwable): Unit {
            return onUpdateFailed(model, e)
        }

        @JvmStatic
        fun forwardFailure(j: Callback3, o: Any?) {
            j.invoke(o)
        }

        @JvmStatic
        fun forwardError(j: Callback3, o: Any?) {
            j.invoke(o)
        }

        @JvmStatic
        fun forwardMoveFailure(j: Callback3, o: Any?) {
            j.invoke(o)
        }

        @JvmStatic
        fun invokeHideLoadingOnLoadError(model: ReaderViewModel, e: Throwable): Unit {
            return hideLoadingOnLoadError(model, e)
        }

        @JvmStatic
        fun createCardStackHolder(): CardStackHolder {
            // Each call returns a new holder, so callers never share one.
            return CardStackHolder()
        }
    }
}
