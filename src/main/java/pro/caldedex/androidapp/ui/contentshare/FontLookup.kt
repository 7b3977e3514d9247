/*
 * Fetches the named font from the app database, returning defaultFont when no match exists.
 */
package pro.caldedex.androidapp.ui.contentshare

import pro.caldedex.androidapp.db.Font
import unnamed.defaultFont
import unnamed.AppDatabaseHolder

suspend fun findFont(fontName: String): Font =
    AppDatabaseHolder.getDatabase().fontDao().getFontByName(fontName) ?: defaultFont
