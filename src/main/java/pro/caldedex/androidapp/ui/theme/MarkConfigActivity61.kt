package pro.caldedex.androidapp.ui.theme

import pro.caldedex.androidapp.db.Font
import unnamed.DatabaseHolder
import unnamed.ReaderSettings
import unnamed.StringResources2

suspend fun loadMarkFont(): Font? {
    // Uses the default font when findFont finds no match.
    return DatabaseHolder.getDatabase().fontDao().findFont(ReaderSettings.instance.previousVersionName) ?: StringResources2.getDefaultFont()
}
