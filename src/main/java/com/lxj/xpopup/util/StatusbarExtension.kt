/*
 * Window extension properties that turn edge-to-edge drawing and dark system bar icons on or off.
 * On Android R and newer they use setDecorFitsSystemWindows and WindowInsetsController, and on
 * older versions the systemUiVisibility flags. On older versions the immersionMode setter
 * overwrites all visibility flags, so set immersionMode before darkStatusBarContent or the
 * light-bar bit is lost.
 */
@file:JvmName("StatusbarExtension")

package com.lxj.xpopup.util

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager

var Window.immersionMode: Boolean
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On R and newer, a transparent status bar color counts as immersive, whatever set it.
        statusBarColor == Color.TRANSPARENT
    } else {
        // Masking with the flag and comparing to it tests that one bit and ignores the others.
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
    set(value) {
        // Turning immersion off sets fixed white status and black navigation colors, not the
        // theme's earlier ones.
        statusBarColor = if (value) Color.TRANSPARENT else Color.WHITE
        navigationBarColor = if (value) Color.TRANSPARENT else Color.BLACK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Not fitting system windows lets content draw under the bars.
            setDecorFitsSystemWindows(!value)
        } else {
            if (value) {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            } else {
                clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

var Window.darkStatusBarContent: Boolean
    // Checks the light status bar bit of the system bars appearance or the decor view visibility
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        (insetsController?.systemBarsAppearance ?: 0) and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS == WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    } else {
        // Below M there is no light status bar flag, so the getter is always false.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    set(value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The change is posted, so it applies after the current message, and reading the
            // getter right after setting can still see the old value.
            decorView.post {
                // The mask argument limits the change to the light-status bit. The next call does
                // the same for the navigation bar, which the older branch leaves alone.
                insetsController?.setSystemBarsAppearance(
                    if (value) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
                insetsController?.setSystemBarsAppearance(
                    if (value) WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
        } else {
            decorView.systemUiVisibility = if (value) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
