package com.quaravex.ktx

import android.app.Application

/**
 * Start-up hook of the extension kit. The application context its extensions need is held by
 * AppContextRegistry (filled by AppContextInitializer), so init keeps nothing of its own.
 */
object Arsenal {

    fun init(app: Application) {
    }
}
