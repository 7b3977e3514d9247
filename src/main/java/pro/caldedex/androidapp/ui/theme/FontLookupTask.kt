/*
 * Queries the font DAO for the given name, returning defaultFont when nothing comes back.
 */
package pro.caldedex.androidapp.ui.theme

import pro.caldedex.androidapp.db.Font

import unnamed.AppDatabaseHolder
import unnamed.defaultFont

class FontLookupTask(
    private val name: String
) {
    suspend fun run(): Any {
        return AppDatabaseHolder.getDatabase()
            .fontDao()
            .query(name)
            ?: defaultFont
    }
}
