/*
 * Returns how many search engines the DAO lists for the card's tag id.
 */
package pro.caldedex.androidapp.ui.home

import unnamed.SearchEngineRepository

fun TagSearchEngineCountCoroutine(card: FilterTypeCard) =
    SearchEngineRepository.getInstance().searchEngineDao
        .getSearchEngineByTag(
            card.archiveData.tagId, true
        ).size
