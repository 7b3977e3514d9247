package pro.caldedex.androidapp.ui.reader

import pro.caldedex.androidapp.db.Font

/**
 * A custom font was deleted (its row and file are gone). The theme page rebuilds its font list;
 * the reader falls back to the system font when it was the chosen one.
 */
class DeleteFontEvent(val font: Font)
