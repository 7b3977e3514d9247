/*
 * Declares a contract for objects supplying an AppDatabase and DataManagerDelegate.
 */
package unnamed

import pro.caldedex.androidapp.db.AppDatabase

interface AppDatabaseHolder2 {
    val database: AppDatabase
    val dataManager: DataManagerDelegate
}
