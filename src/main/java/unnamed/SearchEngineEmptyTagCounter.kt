/*
 * Suspend function that loads the search engines from the repository. It returns, as Any?, how
 * many have a null or empty tag list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

internal class SearchEngineEmptyTagCounter : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val searchEngineWithExtrasList = DataRepository.instance().searchEngines.getAll(true)

        val list = ArrayList<Any?>()
        for (item in searchEngineWithExtrasList) {
            if (item.tagList.isNullOrEmpty()) {
                list.add(item)
            }
        }
        return list.size
    }
}
