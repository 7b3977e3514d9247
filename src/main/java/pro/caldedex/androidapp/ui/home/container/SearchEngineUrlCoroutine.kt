/*
 * Looks up a search engine row by card id and returns its target URL, or null when no row matches.
 */
package pro.caldedex.androidapp.ui.home.container

import unnamed.AppDatabaseHolder

suspend fun getSearchEngineUrl(cardId: String): String? {
    val database = AppDatabaseHolder.database()
    val searchEngine = database.searchEngineDao().getSearchEngineById(cardId)
    val targetURL = searchEngine?.targetURL
    val isNull = searchEngine == null
    // Debug message, built but not used
    "cardId: $cardId targetURL: $targetURL isNull: $isNull"
    return searchEngine?.targetURL
}
