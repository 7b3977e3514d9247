package com.quaravex.ktx

import android.app.Application
import unnamed.AppContextRegistry

/**
 * Start-up hook of the extension kit: hands the application context its extensions read to
 * AppContextRegistry, where the rest of the app finds it too.
 */
object Arsenal {

    fun init(app: Application) {
        AppContextRegistry.register(app)
    }
}
