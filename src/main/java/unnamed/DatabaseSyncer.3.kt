/*
 * Offers a sync entry point that passes its offline flag, update cutoff and callbacks on to
 * syncInternal, and a check for a pending fresh import.
 */
package unnamed

import android.database.sqlite.SQLiteException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.SyncData
import pro.caldedex.androidapp.db.AppDatabase

object DatabaseSyncer {

    suspend fun sync(isOffline: Boolean = false, updatedSince: String? = null,
                     onProgress: (progress: Float) -> Unit = { _ -> },
                     onDelay: (delay: Int) -> Unit = { _ -> }): ResultWrapper<Boolean> {
        return syncInternal(isOffline, updatedSince, onProgress, onDelay)
    }

    fun isFreshImport(updatedSince: String?): Boolean {
        // True only when the stored flag is "Y" and updatedSince is null; a missing preference
        // counts as "N".
        return "Y" == androidx.preference.PreferenceManager.getDefaultSharedPreferences(App.getContext()).getString(Const.PREF_IS_FRESH_IMPORT, "N") && updatedSince == null
    }

}
