/*
 * Keeps the theme mode chosen on the theme screen, starting from the value in dataManager. Each
 * change is saved to dataManager and ReaderSettings before the navigator refreshes. The navigator
 * must be attached before setAutoTheme or selectThemeMode runs, since its !! throws otherwise.
 */
package pro.caldedex.androidapp.ui.theme

import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.ThemeModeUtil
import unnamed.ReaderSettings

class ThemeViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel<ThemeNavigator>(dataManager, schedulerProvider) {

    private var themeMode = -1
    /**
     * Snapshot of the stored mode at creation, used only by isThemeModeChanged.
     */
    private var initialThemeMode = -1

    init {
        // Initialize theme mode from dataManager
        themeMode = dataManager.getThemeMode()
        initialThemeMode = themeMode
    }

    fun getThemeMode(): Int {
        return themeMode
    }

    fun setAutoTheme(isChecked: Boolean) {
        if (isChecked) {
            // Auto mode
            themeMode = -1
        } else {
            // Manual mode, use current system theme mode as initial value
            themeMode = ThemeModeUtil.getSystemThemeMode(navigator!!.context)
        }

        dataManager.setThemeMode(themeMode)
        ReaderSettings.themeMode = themeMode

        navigator!!.updateThemeMode()
        navigator!!.updateView()
    }

    fun selectThemeMode(mode: Int) {
        // Only when theme mode is actually changed, execute theme switching
        if (this.themeMode == mode) {
            // Returning here also skips saving and the navigator refresh.
            return
        }
        themeMode = mode

        ReaderSettings.themeMode = mode
        dataManager.setThemeMode(mode)

        navigator!!.updateThemeMode()
        navigator!!.updateView()
    }

    fun isThemeModeChanged(): Boolean {
        // Compares only the ends, e.g. starting at 1, selecting 2 then 1 gives false.
        return themeMode != initialThemeMode
    }
}
