package pro.caldedex.androidapp.ui.main

import unnamed.AppUtils
import unnamed.CardFetcher

/**
 * 把卡片列表转换成字符串后交给 CardFetcher 处理，并返回其结果
 * @param allCards 卡片列表
 */
private suspend fun fetchForCards(allCards : List<*>): Boolean {
    // Runs on the caller's dispatcher; unlike saveRecentCards, nothing here switches threads.
    return CardFetcher.getInstance().fetch(AppUtils.buildSummary(allCards))
}
