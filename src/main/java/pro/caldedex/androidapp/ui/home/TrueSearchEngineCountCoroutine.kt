package pro.caldedex.androidapp.ui.home

import unnamed.SearchEngineRepository

/**
 * Returns how many entries getTrueSearchEngine yields when passed true.
 */
fun TrueSearchEngineCountCoroutine() =
    SearchEngineRepository.getInstance().searchEngineDao
        .getTrueSearchEngine( true).size
