/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper base contexts, returning null
 * if none is found.
 */
package com.caldedex.framework.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    fun getActivity(context: Context?): Activity? {
        var con = context
        while (con is ContextWrapper) {
            if (con is Activity) {
                return con
            }
            con = con.baseContext
        }
        return null
    }
}
