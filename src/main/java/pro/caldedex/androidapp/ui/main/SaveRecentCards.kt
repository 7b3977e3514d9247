/*
 * Pulls recent cards through the app database's card DAO and hands them to CardStore, all within a
 * single IO-dispatcher block.
 */
package pro.caldedex.androidapp.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppDatabaseHolder
import unnamed.CardStore

/**
 * 在 IO 线程读取最近的 100 张卡片并保存，读取结果为空时直接返回
 */
private suspend fun saveRecentCards() {
    withContext(Dispatchers.IO){
        // return@withContext leaves only the lambda, but nothing follows it, so a null read ends
        // the function without saving.
        val recents = AppDatabaseHolder.getDatabase().cardDao().getRecent(100) ?: return@withContext
        CardStore.saveCards(recents,false)
    }
}
