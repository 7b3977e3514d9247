package pro.caldedex.androidapp.ui.contentshare

import pro.caldedex.androidapp.db.Font
import unnamed.defaultFont
import unnamed.DatabaseHolder

// Falls back to the default font when no stored font matches the name.
suspend fun findFont(fontName: String): Font =
    DatabaseHolder.getDatabase().fontDao().getFontByName(fontName) ?: defaultFont
