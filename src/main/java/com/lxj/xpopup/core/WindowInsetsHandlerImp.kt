/*
 * Turns on immersion mode for a window and pads the first child of its content frame so content
 * clears the system bars. The top padding is the status bar height, or the cutout height if that
 * is larger, and the bottom padding is the navigation bar height. Each padding becomes 0 when its
 * immerse flag is set. Status bar content darkness follows the system night mode.
 */
package com.lxj.xpopup.core

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import com.lxj.xpopup.util.darkStatusBarContent
import com.lxj.xpopup.util.immersionMode
import kotlin.math.absoluteValue

class WindowInsetsHandlerImp {

    fun registerWindowInsetsHandler(
        window: Window,
        immerseStatusBar: Boolean,
        immerseNavigationBar: Boolean,
        contentView: View
    ) {
        // Night mode counts only when the masked uiMode bits equal UI_MODE_NIGHT_YES; undefined or
        // other values count as light.
        var isSystemDarkMode = window.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        window.immersionMode = true
        window.darkStatusBarContent = !isSystemDarkMode
        // Runs on every insets dispatch, so padding follows bar or rotation changes; insets are
        // returned unconsumed.
        window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            val insetsX = WindowInsetsCompat.toWindowInsetsCompat(insets, v)
            val statusBars = insetsX.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBars = insetsX.getInsets(WindowInsetsCompat.Type.navigationBars())
            val cutoutInsets = insetsX.getInsets(WindowInsetsCompat.Type.displayCutout())
            // The absolute top-bottom difference gives the bar size on either edge, e.g. top 63,
            // bottom 0 gives 63.
            val statusBarHeight = (statusBars.top - statusBars.bottom).absoluteValue
            val navigationBarHeight = (navigationBars.top - navigationBars.bottom).absoluteValue
            val cutoutInsetsHeight = cutoutInsets.top - cutoutInsets.bottom
            // A taller cutout wins: status 63, cutout 80 gives 80.
            val finalTopHeight = statusBarHeight.coerceAtLeast(cutoutInsetsHeight)
            //设置页面大小
            val contentViewGroup = v.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            // Left and right padding are reset to 0; a content frame without children gets no
            // padding.
            contentViewGroup?.setPadding(
                0,
                if (immerseStatusBar) {
                    0
                } else {
                    finalTopHeight
                },
                0,
                if (immerseNavigationBar) {
                    0
                } else {
                    navigationBarHeight
                }
            )
            val height = window.attributes.height
            insets
        }
    }

}
