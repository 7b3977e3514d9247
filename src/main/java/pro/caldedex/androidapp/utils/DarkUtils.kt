/*
 * Stores theme choices in GlobalConfigRegistry and applies the app-wide night mode through
 * AppCompatDelegate.
 */
package pro.caldedex.androidapp.utils

import androidx.appcompat.app.AppCompatDelegate
import com.caldedex.framework.utils.DarkModeUtil
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry

fun updateTheme(mode: Int) {
    GlobalConfigRegistry.themMode = mode
    AppCompatDelegate.setDefaultNightMode(mode)
}

fun updateReaderDark(dark: Boolean) {
    // This only stores the flag, and nothing here applies it.
    GlobalConfigRegistry.readerDark = dark
}

fun updateThemeAuto(isChecked: Boolean) {
    if (isChecked) {
        GlobalConfigRegistry.themMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    } else {
        // When auto is turned off, this pins the mode that DarkModeUtil reports for the app
        // context.
        GlobalConfigRegistry.themMode =
            DarkModeUtil.getSystemThemeMode(App.applicationContext)
    }
    // Applies whichever value was just stored.
    AppCompatDelegate.setDefaultNightMode(GlobalConfigRegistry.themMode)
}
