package com.quaravex.ktx

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Hides (true) or shows (false) the status and navigation bars.
 */
fun Window.setFullScreen(fullScreen: Boolean) {
    val controller = WindowCompat.getInsetsController(this, decorView)
    if (fullScreen) {
        controller.hide(WindowInsetsCompat.Type.systemBars())
    } else {
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}

/**
 * Dark (true) or light (false) icons and text in the status bar.
 */
fun Window.setDarkStatusBarContent(dark: Boolean) {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = dark
}
