/*
 * Fetches the default font on the IO dispatcher, using StringResources.defaultFont when the
 * database finds none.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.db.Font

private suspend fun loadFont(): Font = withContext(Dispatchers.IO) {
    AppDatabase.getInstance().fontDao().findDefaultFont(DefaultFonts.getFontName())
        ?: StringResources.defaultFont
}
