package pro.caldedex.androidapp.ui.supersetting

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun superSettingLaunch() {
    // Preloads caldedex.js on the IO pool, suspending the caller until it finishes.
    withContext(Dispatchers.IO) {
        PreloadJsTask().run()
    }
}
