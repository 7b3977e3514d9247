/*
 * Coordinates startup, resume and navigation work for MainActivity through its lifecycle scope. On
 * create it launches two IO coroutines: one seeds the font table from the built-in font map when
 * it is empty, and the other drops extra fonts whose files are gone and resets the selected fonts
 * to "SystemDefault" when they are unusable. Deep links and preference parsing wait until the
 * pattern lock reports unlocked, polling every 200 ms. Back presses, logout and version upgrades
 * go through the pattern-lock settings and the global config registry.
 */
package pro.caldedex.androidapp.ui.main

import android.net.Uri
import android.os.SystemClock
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.cachewebview.utils.FileUtil
import pro.caldedex.androidapp.common.delegate.AppLock
import pro.caldedex.androidapp.common.delegate.AppLockImp
import pro.caldedex.androidapp.common.delegate.hasPatternLock
import pro.caldedex.androidapp.common.delegate.patternLockEnabled
import pro.caldedex.androidapp.common.delegate.isPatternUnlock
import pro.caldedex.androidapp.common.delegate.setLockTimeout
import pro.caldedex.androidapp.common.delegate.setLockTimeoutDes
import pro.caldedex.androidapp.common.delegate.setPatternLock
import pro.caldedex.androidapp.common.delegate.setPatternUnlock
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.extensions.getHomeDataTypeTitle
import pro.caldedex.androidapp.extensions.isVersionSmallThan
import pro.caldedex.androidapp.ui.LifeCycleDelegate
import pro.caldedex.androidapp.utils.showArchiveReminder
import pro.caldedex.androidapp.utils.FontUtils

class MainActivityDelegate(val activity: MainActivity) :
    LifeCycleDelegate<MainActivity>(activity) {
    /**
     * Used only by onBackPressed, to check for a lock view and to set the window's secure flag.
     */
    private val lock: AppLock = AppLockImp()

    companion object {
        private const val TAG = "MainActivityDelegate"
    }

    override fun onCreate() {
        super.onCreate()
        migrateFonts()
        initFonts()
    }

    override fun onResume() {
        super.onResume()
        // Setting the value to 1 before launching means the reminder shows once; later resumes
        // skip it until something sets 2 again.
        if (SystemInfoRegistry.archiveReminder == 2) {
            SystemInfoRegistry.archiveReminder = 1
            lifecycleScope.launch {
                delay(200)
                activity.showArchiveReminder()
            }
        }
    }

    private fun initFonts() {
        lifecycleScope.launch(Dispatchers.IO) {
            val fontDao = dbCaldedex.fontDao()
            val fontsInDb = fontDao.getExtras()
            // Pruning runs before getAll, so the key checks below only see extras whose files
            // still exist.
            fontsInDb.forEach { font -> if (!File(font.filePath).exists()) fontDao.deleteByKey(font.key) }
            val fonts = fontDao.getAll()
            val isChina = RegionConstants.packageRegionIsChina
            // Fall back to the system font when the selected font is missing or not available in this region
            if (!fonts.any { it.key == GlobalConfigRegistry.fontKey }
                || !isChina && GlobalConfigRegistry.fontKey in FontUtils.simplifyChineseFonts) {
                GlobalConfigRegistry.fontKey = "SystemDefault"
            }
            if (!fonts.any { it.key == GlobalConfigRegistry.shareFontKey }
                || !isChina && GlobalConfigRegistry.shareFontKey in FontUtils.simplifyChineseFonts) {
                GlobalConfigRegistry.shareFontKey = "SystemDefault"
            }
        }
    }

    private fun migrateFonts() {
        lifecycleScope.launch(Dispatchers.IO) {
            val fontDao = dbCaldedex.fontDao()
            // Seeding happens only while the table is empty, so fonts are not inserted twice.
            if (fontDao.getAll().isEmpty()) {
                AppConstants.fontMap.filterKeys { it != "SystemDefault" }.values.forEach {
                    // elapsedRealtime is time since boot, not wall-clock time, so these timestamps
                    // are only comparable within one boot.
                    val now = SystemClock.elapsedRealtime()
                    val name = it.name
                    val key = it.key
                    val filePath = FileUtil.getFontPath() + FileUtil.getFontName(it)
                    fontDao.insert(Font(name, key, filePath, now))
                }
            }
        }
    }

    fun checkTab(tabViewGroup: ViewGroup, index: Int) {
        // Posting delays the click until the view's queued work has run. index must be a valid
        // child position.
        tabViewGroup.post {
            tabViewGroup.getChildAt(index).performClick()
        }
    }

    fun logout() {
        lifecycleScope.launch {
            // Empty strings reset the pattern, the timeout description, the timeout and the unlock
            // state.
            setPatternLock("")
            setLockTimeoutDes("")
            setLockTimeout("")
            setPatternUnlock("")
        }
    }

    fun parsePreferencesSetting() {
        lifecycleScope.launch {
            if (!hasPatternLock()) {
                activity.parsePreferencesSetting()
                return@launch
            }
            // Wait until the pattern lock has been unlocked
            while (!isPatternUnlock()) {
                delay(200)
            }
            activity.parsePreferencesSetting()
        }
    }

    fun parseSchemeUrl(data: Uri) {
        lifecycleScope.launch {
            if (!hasPatternLock()) {
                activity.parseSchemeUrl(data)
                return@launch
            }
            // Wait until the pattern lock has been unlocked
            while (!isPatternUnlock()) {
                delay(200)
            }
            activity.parseSchemeUrl(data)
        }
    }

    fun onBackPressed() {
        lifecycleScope.launch {
            // While the lock is still shown, back does nothing.
            if (hasPatternLock() && !isPatternUnlock()) return@launch
            // The window is made secure only when the pattern lock is enabled and no lock view is
            // attached to the decor view.
            lock.setWindowSecure(
                activity.window,
                !lock.hasLockView(activity.window.decorView as ViewGroup) && patternLockEnabled == true
            )
            delay(100)
            // With false, the task is moved back only if this activity is the task's root.
            activity.moveTaskToBack(false)
        }
    }

    fun updateAppDataByVersion(): Boolean {
        // For example, a previous version of "6.9.0" reloads remote data and returns true.
        if (GlobalConfigRegistry.previousVersionName.isVersionSmallThan("7.0.0")) {
            activity.viewModel.reloadRemoteData()
            return true
        }
        return false
    }

    fun getHomeDataTitleByType(type: Int): String {
        return getHomeDataTypeTitle(type)
    }
}
