package pro.caldedex.androidapp.ui.reader

import pro.caldedex.androidapp.db.Font

/**
 * Holds one Font; Kotlin stores the reference as given, not a copy.
 */
class AddFontEvent(val font: Font)
