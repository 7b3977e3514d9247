/*
 * Holds the reader screen's background work, reporting to a ReaderNavigator. Group saves run as an
 * RxJava chain and background loading as a coroutine. The results go through static companion
 * callbacks that act on the passed model or post events on AppEventBus. Listeners get article and
 * search-engine update events only after loading finishes.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.ArticleUpdateEvent
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.AppEventBus
import unnamed.LogUtils
import unnamed.ReaderNavigator

class ReaderViewModel(
    @JvmField val savedStateHandle: SavedStateHandle
) : BaseViewModel<ReaderNavigator>() {

    /**
     * Both flags default to false and are passed unchanged to onGroupInsertResult, together with
     * this view model and the group.
     */
    private fun saveGroup(group: GroupBean, move: Boolean = false, recovery: Boolean = false) {
        // The insert runs on the io scheduler and its result is observed on the ui scheduler, so
        // both callbacks run where the navigator can be used.
        compositeDisposable.add(
            dataManager.insertGroup(group)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result: Boolean -> onGroupInsertResult(move, this, group, recovery, result) },
                    { e: Throwable -> onGroupInsertError(this, e) }
                )
        )
    }

    fun startBackgroundLoad() {
        viewModelScope.launch {
            // withContext suspends until loadArticleStep returns, so the events below are posted
            // only after loading ends, back on viewModelScope's main dispatcher.
            withContext(Dispatchers.IO) { loadArticleStep() }
            AppEventBus.post(ArticleUpdateEvent(searchEngine))
            AppEventBus.post(SearchEngineUpdateEvent())
            // The !! throws if no navigator is attached when loading finishes.
            navigator!!.hideLoading()
        }
    }

    companion object {

        @JvmStatic
        fun onLoadError(model: ReaderViewModel, e: Throwable) {
            // Hides loading before logging the message, mirroring the end of startBackgroundLoad
            // without posting events.
            model.navigator!!.hideLoading()
            LogUtils.e(e.message)
        }

        // Applies the saved tags to the current engine and notifies listeners.
        @JvmStatic
        fun onTagsSaved(model: ReaderViewModel, list: List<String>, result: Boolean) {
            // If searchEngine is null, no tags are stored, but the update event is still posted.
            model.searchEngine?.tags = list
            AppEventBus.post(SearchEngineUpdateEvent())
        }
    }
}
