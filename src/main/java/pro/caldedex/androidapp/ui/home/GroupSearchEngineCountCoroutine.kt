/*
 * Returns how many search engines the DAO lists for the card's group id.
 */
package pro.caldedex.androidapp.ui.home

import unnamed.SearchEngineRepository

fun GroupSearchEngineCountCoroutine(card: FilterTypeCard) =
    SearchEngineRepository.getInstance().searchEngineDao
        .getSearchEngine(
            card.archiveData.groupId, true
        ).size
