package unnamed

import pro.caldedex.androidapp.db.Font

// Looks up the font stored under the current font name, falling back to the default font.
fun loadFont(): Font {
    val fontDb = FontDatabase.instance()
    val font = fontDb.fontDao().findFont(FontSettings.currentFontName())
    // A missing row for the current font name falls back to the default, so this never returns
    // null.
    return font ?: defaultFont
}
