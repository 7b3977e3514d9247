package pro.caldedex.androidapp.ui.home

import unnamed.SearchEngineRepository

/**
 * Returns how many entries getStarSearchEngine yields with both flags set true.
 */
fun StarSearchEngineCountCoroutine() =
    SearchEngineRepository.getInstance().searchEngineDao
        .getStarSearchEngine(true, true).size
