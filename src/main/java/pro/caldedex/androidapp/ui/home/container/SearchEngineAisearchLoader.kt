/*
 * Fetches one Aisearch record by id through the app database's Aisearch DAO.
 */
package pro.caldedex.androidapp.ui.home.container

import unnamed.AppHolder

/** 按 id 拉取单个 Aisearch。 */
suspend fun loadAisearchEngine(nextPage: String?): Any? {
    return AppHolder
        .instance.getDatabase()
        .aisearchDao()
        .getAisearchById(nextPage)
}
