/*
 * Device checks. One treats large or bigger screens as tablets and sets the allowed rotation from
 * that. Two compare the lowercased manufacturer against lists from SelectionLists.select.
 */
package com.caldedex.framework.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build

import java.util.Locale

import unnamed.SelectionLists

object DeviceUtil {
    fun isTablet(context: Context): Boolean {
        // Compares the screen-size bucket; Configuration's SCREENLAYOUT_SIZE_LARGE is 3, so large
        // and xlarge screens count as tablets.
        val xlarge = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return xlarge >= 3
    }

    fun enableRotationIfTablet(activity: Activity) {
        if (isTablet(activity)) {
            // Tablets follow the sensor; all other devices are locked to portrait.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun isNativeAndroid(): Boolean {
        // The name is lowercased with the default locale before the membership check, so the
        // selected list must hold lowercase entries.
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        return SelectionLists.select("google").contains(manufacturer)
    }

    fun isHuaweiDevice(): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        return SelectionLists.select("huawei").contains(manufacturer)
    }
}
