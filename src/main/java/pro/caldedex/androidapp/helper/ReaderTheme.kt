/*
 * Holds one reader theme's colors and preview resource ids, and derives its tab color from its
 * position among the ReaderThemes light or dark themes.
 */
package pro.caldedex.androidapp.helper

import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import unnamed.ReaderThemes

data class ReaderTheme(
    val code: String,
    val isLight: Boolean,
    val backgroundColor: String,
    val iconColor: String,
    val titleSelectedColor: String,
    val titleNormalColor: String,
    val tabColor: String,
    val previewNameColor: String,
    val previewRes: Int,
    val previewResSelected: Int,
    val previewResMini: Int,
) {
    val themeTabColor: String
        get() {
            val tabIndex = if (isLight) {
                // indexOf uses data-class equality, so any equal copy of a theme matches.
                ReaderThemes.lightThemes().indexOf(this)
            } else {
                ReaderThemes.darkThemes().indexOf(this)
            }
            // Dark theme entries follow the four light ones in the array.
            val colorIndex = if (isLight) tabIndex else tabIndex + 4
            // Example: the second dark theme has tabIndex 1, giving colorIndex 5, the sixth array
            // entry.
            return App.appContext().getResources().getStringArray(R.array.reader_theme_tab_colors)[colorIndex]
        }
}
