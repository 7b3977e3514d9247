/*
 * A suspend function that returns a count over the full engine list and leaves its scope argument
 * unused.
 */
package pro.caldedex.androidapp.ui.home

import kotlinx.coroutines.CoroutineScope

import unnamed.DataManager

// Counts the search engines that have no tags.
class TaggedEngineCount : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val all = DataManager.getInstance().searchEngineApi.getSearchEngineList(true)
        // A null tagList and an empty one both count.
        return all.filter { it.tagList == null || it.tagList.isEmpty() }.size
    }
}
