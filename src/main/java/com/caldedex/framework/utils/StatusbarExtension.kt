/*
 * A read-write Window extension property for dark status-bar icons. On Android R and later it
 * works through WindowInsetsController appearance flags. Earlier versions toggle the
 * light-status-bar bit in the decor view's systemUiVisibility. Both paths change only that one
 * flag and leave other appearance bits as they were.
 */
package com.caldedex.framework.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

var Window.darkStatusBarContent: Boolean
    @TargetApi(Build.VERSION_CODES.M)
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        (insetsController?.systemBarsAppearance ?: 0) and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS ==
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    } else {
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.M)
    set(darkStatusBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The update is posted to the decor view's queue, so on R and later a read made
            // straight after setting still returns the old value.
            decorView.post {
                insetsController?.setSystemBarsAppearance(
                    if (darkStatusBar) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
                // Only the R and later path also switches the navigation-bar icons; older versions
                // change the status bar alone.
                insetsController?.setSystemBarsAppearance(
                    if (darkStatusBar) WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
        } else {
            // Setting ORs the flag in and clearing ANDs with its inverse, so all other visibility
            // flags are kept.
            this.decorView.systemUiVisibility = if (darkStatusBar) {
                (this.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else {
                (this.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            }
        }
    }
