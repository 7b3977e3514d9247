package unnamed

import androidx.room.Room
import pro.caldedex.androidapp.db.AppDatabase

/**
 * The sync's working database, caldedex_sync.db: the app's schema in a file of its own. Pages
 * from the server land here first, and DatabaseSyncer.syncDatabases copies them into the app's
 * database and clears it.
 */
object DatabaseProvider {
    private val syncDatabase: AppDatabase by lazy {
        Room.databaseBuilder(AppContextRegistry.get(), AppDatabase::class.java, "caldedex_sync.db").build()
    }

    @JvmStatic
    fun getDatabase(): AppDatabase = syncDatabase
}
