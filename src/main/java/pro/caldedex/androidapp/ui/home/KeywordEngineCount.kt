/*
 * Counts the engines matched by the card's archive keyword, as a suspend function whose coroutine
 * scope argument the body ignores.
 */
package pro.caldedex.androidapp.ui.home

import kotlinx.coroutines.CoroutineScope

import unnamed.DataManager

class KeywordEngineCount(private val card: FilterTypeCard) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val engines = DataManager.getInstance().searchEngineApi.getSearchEngineBykey(card.archiveData.keyword, true)
        return engines.size
    }

}
