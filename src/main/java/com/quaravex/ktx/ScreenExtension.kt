@file:JvmName("ScreenExtensionKt")

package com.quaravex.ktx

import android.content.Context

/**
 * The height of the display area the context's resources describe, in pixels.
 */
val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

@JvmName("screenHeightOf")
fun getScreenHeight(context: Context): Int = context.screenHeight

@JvmName("screenWidthOf")
fun getScreenWidth(context: Context): Int = context.screenWidth
