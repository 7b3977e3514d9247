package unnamed

import com.caldedex.data.entity.SearchEngine

/*
 * Inner coroutine that loads a search engine by its id
 */
fun EngineLookupCoroutine(engineId: String): SearchEngine? {
    // Blocking database read, so callers run it on Dispatchers.IO.
    return DatabaseProvider.getDatabase().getSearchEngineDao().getSearchEngineById(engineId)
}
