/*
 * Handles the results of search-engine fetch, update and save calls and of list loads, applying
 * each to a HomeViewModel passed in explicitly. A code 200 engine response gets formatted
 * timestamps and is then handed to saveSearchEngine. Code -3021 and any other code only show a
 * toast. saveEngineWithTags inserts every tag before linking the engine, then maps the result
 * through keepDataWithFlag. The error callbacks log the throwable's message.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import unnamed.DateUtils
import unnamed.ErrorLogger
import unnamed.HomeNavigator
import unnamed.SearchEngineResult
import unnamed.ToastUtils

class HomeViewModel : BaseViewModel<HomeNavigator>() {
    var inboxGroup: Boolean = true
    var page: Int = 0
    /**
     * Being lateinit, reading loading before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loading: ObservableField<Boolean>

    companion object {

        @JvmStatic
        fun onEngineFetched(
            model: HomeViewModel,
            responseData: ResponseData
        ) {
            when (responseData.code) {
                200 -> {
                    // Null data ends the callback with no toast and no save; non-null data of
                    // another type fails the cast and throws.
                    val engine = responseData.data as SearchEngine? ?: return
                    // Both formatted stamps are set on the engine before saveSearchEngine, so the
                    // saved object carries them, and both use the same pattern.
                    engine.createTimeStamp = DateUtils.formatTimestamp(
                        engine.createTime,
                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                    )
                    engine.updateTimeStamp = DateUtils.formatTimestamp(
                        engine.updateTime,
                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                    )
                    model.saveSearchEngine(engine)
                }
                -3021 -> ToastUtils.show(
                    model.navigator.context,
                    R.string.error_elevated
                )
                else -> ToastUtils.show(model.navigator.context, R.string.error_server)
            }
        }

        @JvmStatic
        fun onEngineError(
            model: HomeViewModel,
            t: Throwable
        ) {
            // Only the error path here calls finishLoading; the success callback for this fetch
            // does not.
            model.navigator.finishLoading()
            ErrorLogger.log(t.message)
        }

        @JvmStatic
        fun onListLoaded(model: HomeViewModel, list: List<Vistable>) {
            model.navigator.finishLoading()
            // Clearing before addAll makes the new list replace the old one rather than append to
            // it.
            model.items.clear()
            model.items.addAll(list)
            // Filtering and sorting run before publishing, so observers receive visibleItems and
            // never the raw items.
            model.applyTypeFilterAndSort()
            model.listLiveData.value = model.visibleItems
        }

        @JvmStatic
        fun onListError(
            model: HomeViewModel,
            t: Throwable
        ) {
            model.navigator.finishLoading()
            ErrorLogger.log(t.message)
        }

        @JvmStatic
        fun onEngineUpdated(
            model: HomeViewModel,
            responseData: ResponseData
        ) {
            when (responseData.code) {
                200 -> {
                    // As in the fetch callback, null data returns silently and only code 200
                    // reaches the save.
                    val engine = responseData.data as SearchEngine? ?: return
                    engine.createTimeStamp = DateUtils.formatTimestamp(
                        engine.createTime,
                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                    )
                    engine.updateTimeStamp = DateUtils.formatTimestamp(
                        engine.updateTime,
                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                    )
                    model.saveSearchEngine(engine)
                }
                -3021 -> ToastUtils.show(
                    model.navigator.context,
                    R.string.error_elevated
                )
                else -> ToastUtils.show(model.navigator.context, R.string.error_server)
            }
        }

        // Stores all tags of the engine first, then links the engine to its own tags.
        @JvmStatic
        fun saveEngineWithTags(
            model: HomeViewModel,
            responseData: ResponseData
        ): SearchEngineResult {
            (responseData.data as SearchEngine?)?.allTags?.let { model.dataManager.insertTags(it) }
            // This cast is non-null, so it needs data to be a SearchEngine; null data throws here
            // even though the tag insert above skips it.
            return model.dataManager
                .updateSearchEngineWithTags(
                    responseData.data as SearchEngine,
                    (responseData.data as SearchEngine).tags
                )
                .map { b -> keepDataWithFlag(responseData, b) }
        }

        @JvmStatic
        fun onSaveError(
            model: HomeViewModel,
            t: Throwable
        ) {
            // The server-error toast shows for every save failure, and loading is not finished
            // here.
            ToastUtils.show(model.navigator.context, R.string.error_server)
            ErrorLogger.log(t.message)
        }
    }
}
