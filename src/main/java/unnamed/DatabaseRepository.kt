/*
 * Wraps the database's cache DAO once and serves it as the HeaderProvider page store.
 */
package unnamed

import pro.caldedex.androidapp.db.AppDatabase

class DatabaseRepository(
    database: AppDatabase = AppDatabaseProvider.default()
) : HeaderProvider {
    /**
     * Built once, so every pageStore call returns this same instance.
     */
    private val cacheDao = CacheDao(database.cacheDao())

    override fun pageStore(): PageStore2 {
        return cacheDao
    }
}
