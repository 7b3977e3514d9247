package unnamed

import com.caldedex.data.bean.SearchEngineWithExtras

/**
 * Loads search engines, sorts them by weighted timestamp, and stores the IDs of all of them
 * and of the summary-ready ones in the corresponding ObjectHolders.
 */
fun collectEngineIds(
    allEngineIds: ObjectHolder,
    activeEngineIds: ObjectHolder
): List<SearchEngineWithExtras> {
    // 1. Query the search engines
    val rawEngines: List<SearchEngineWithExtras> = AppDatabaseHolder.getDatabase().searchEngineDao().query(
        null,
        false,
        false,
        null,
        null,
        null,
        false,
        emptyList(),
        null,
        10000,
        0
    )

    // 2. Sort by timestamp, newest first (multiplied by 10 for summary-ready ones)
    val sortedEngines = rawEngines.sortedWith(EngineTimestampComparator)

    // 3. Extract all IDs
    val allIds = sortedEngines.map { it.engine.userSearchEngineID }
    // These IDs are in weighted newest-first order, but the returned list runs the opposite way.
    allEngineIds.value = allIds

    // 4. Filter only summary-ready engines
    val readyEngines = sortedEngines.filter { SearchEngineHelper.isSummaryReady(it) }

    // 5. Extract their IDs
    val activeIds = readyEngines.map { it.engine.userSearchEngineID }
    // This is a subset of allIds in the same order. It is empty when no engine is summary-ready.
    activeEngineIds.value = activeIds

    // 6. Return the sorted list reversed
    return sortedEngines.reversed()
}
