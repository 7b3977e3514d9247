/*
 * Looks up a font by the reader settings' previousVersionName, falling back to the default font
 * when the lookup returns null.
 */
package pro.caldedex.androidapp.ui.theme

import pro.caldedex.androidapp.db.Font
import unnamed.AppDatabaseHolder
import unnamed.ReaderSettings
import unnamed.StringResources2

suspend fun loadMarkFont(): Font? {
    return AppDatabaseHolder.getDatabase().fontDao().findFont(ReaderSettings.instance.previousVersionName) ?: StringResources2.getDefaultFont()
}
