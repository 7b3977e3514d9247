/*
 * Backs the home screen with view-binding state: boolean flags and observable fields, plus the
 * reader and collect types copied from preferences on request. Saving a collected item runs as a
 * coroutine in viewModelScope. The companion object holds static callbacks that take the view
 * model as an explicit argument. Most of them either log a throwable's message through ErrorLogger
 * or publish a null event through MarkEventPublisher. The rest forward to instance members, such
 * as refreshList, onItemSelected, filterSearchEngines and the data manager's tag-based engine
 * lookup.
 */
package pro.caldedex.androidapp.ui.home

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.caldedex.data.api.ResponseData
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.PreferencesHelper
import com.caldedex.framework.recycler.SelectVistable
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.CollectContentBean
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import unnamed.CollectCallback
import unnamed.ErrorLogger
import unnamed.HomeNavigator
import unnamed.MarkEventPublisher
import unnamed.SearchEngineResult

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    var isSearchMode = false
    /**
     * Read by loadEnginesByTags and passed as the second argument of getSearchEngineByTags.
     */
    var isAllEngines = false
    var isRefreshing = false
    /**
     * Each ObservableField is created empty, so it holds null until it is first set.
     */
    var showEmpty = ObservableField<Boolean>()
    var showLoading = ObservableField<Boolean>()
    var showArchive = ObservableField<Boolean>()
    var showFilter = ObservableField<Boolean>()
    var showSearch = ObservableField<Boolean>()
    var showTags = ObservableField<Boolean>()
    /**
     * Starts at 0 and changes only when updateCollectType copies the stored value.
     */
    var collectType = 0

    fun getTitleText(): String {
        return currentTitle
    }

    fun updateReaderType() {
        // dataManager is assigned to a PreferencesHelper, so it must implement that type. The
        // value is read again on every call and not cached here.
        val preferences: PreferencesHelper = dataManager
        readerType = preferences.preferencesReaderType
    }

    fun reloadAll() {
        loadAll()
    }

    fun updateCollectType() {
        val preferences: PreferencesHelper = dataManager
        collectType = preferences.preferencesCollectType
    }

    fun collectContent(bean: CollectContentBean, callback: CollectCallback) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared. This method returns before saving finishes.
        viewModelScope.launch {
            saveCollectContent(bean, callback)
        }
    }

    companion object {

        @JvmStatic
        fun onTagsError(e: Throwable) {
            // e.message can be null, and that null is passed on to ErrorLogger unchanged.
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onArchiveError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onDeleteError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onEnginesError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onMarkRead(result: Boolean) {
            // Every mark callback publishes the same null event, whatever the Boolean result.
            MarkEventPublisher.publish(null)
        }

        // Pushes the current item list into its live data
        @JvmStatic
        fun publishList(model: HomeViewModel, changed: Boolean?) {
            // Assigns the list object itself, not a copy.
            model.vistableLiveData.value = model.vistableList
        }

        @JvmStatic
        fun onFilterError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onMarkStar(result: Boolean) {
            MarkEventPublisher.publish(null)
        }

        @JvmStatic
        fun onFolderError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onMarkArchive(result: Boolean) {
            MarkEventPublisher.publish(null)
        }

        @JvmStatic
        fun onMarkError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun deliverEngines(listener: ShareEnginePopup.OnEnginesLoadedListener, list: List<SearchEngine>) {
            // Hands the engine list to the popup's listener as it was received.
            listener.onEnginesLoaded(list)
        }

        @JvmStatic
        fun onMarkDelete(result: Boolean) {
            MarkEventPublisher.publish(null)
        }

        @JvmStatic
        fun onShareEnginesError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onReadError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onVisitSuccess(data: ResponseData) {
            // A successful visit is only logged, at error level.
            Log.e("HomeViewModel", "visit sucess")
        }

        @JvmStatic
        fun onCollectError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onVisitError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onSyncError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun filterEngines(model: HomeViewModel, list: List<SearchEngine>): List<SearchEngine> {
            // Returns whatever filterSearchEngines produces for the given list.
            return model.filterSearchEngines(list)
        }

        @JvmStatic
        fun selectItem(model: HomeViewModel, vistable: SelectVistable, position: Int) {
            model.onItemSelected(vistable, position)
        }

        @JvmStatic
        fun onUpdateError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun refresh(model: HomeViewModel) {
            model.refreshList()
        }

        @JvmStatic
        fun onLoadError(e: Throwable) {
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun loadEnginesByTags(model: HomeViewModel, list: List<String>): SearchEngineResult {
            // The result depends on the model's current isAllEngines flag at the moment of the
            // call.
            return model.dataManager.getSearchEngineByTags(list, model.isAllEngines)
        }

        @JvmStatic
        fun ignoreResult(result: Boolean) {
        }
    }
}
