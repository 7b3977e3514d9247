/*
 * Suspending lookup that returns the font DAO's getExtras result from the app database.
 */
package pro.caldedex.androidapp.ui.reader

import pro.caldedex.androidapp.db.Font
import unnamed.AppDatabase

internal class AddImportedFontsExtras {
    suspend operator fun invoke(): List<Font> = AppDatabase.getInstance().fontDao().getExtras()
}
