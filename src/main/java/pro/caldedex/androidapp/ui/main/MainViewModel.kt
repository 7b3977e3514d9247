package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.ViewModel
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import pro.caldedex.androidapp.data.State
import unnamed.EventDispatcher
import unnamed.cacheSearchEngine
import unnamed.getSelectionFor

internal class MainViewModel : ViewModel() {
    /**
     * Reloads the given search engine, stores the refreshed copy on success
     * and announces the change for the previously stored engine's id.
     */
    private suspend fun updateSearchEngine(
        userSearchEngineID: String,
        mainViewModel: MainViewModel,
        allowUpdate: Boolean
    ) {
        val oldSearchEngine = withContext(Dispatchers.IO) { searchEngineRepository.fetchSearchEngineById(userSearchEngineID) }

        val response: Pair<State, SearchEngine?> =
            withContext(Dispatchers.IO) { mainViewModel.getUpdatedSearchEngine(oldSearchEngine, allowUpdate) }
        // A failed state or a null engine leaves the stored engine untouched and posts no event.
        if (response.first.success) {
            val searchEngine: SearchEngine? = response.second
            if (searchEngine != null) {
                // The cache receives the refreshed copy before the repository save; if the save
                // throws, the cache still holds it and no event is posted.
                cacheSearchEngine(searchEngine, oldSearchEngine)
                withContext(Dispatchers.IO) {
                    searchEngineRepository.saveSearchEngine(searchEngine)
                }
                EventDispatcher.post(SearchEnginesUpdateEvent(getSelectionFor(oldSearchEngine.userSearchEngineID)))
            }
        }
    }

}
