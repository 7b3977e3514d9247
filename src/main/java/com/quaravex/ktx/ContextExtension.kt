/*
 * Reads a Context's colour and drawable resources through ContextCompat, which picks the call that
 * suits the platform version.
 */
package com.quaravex.ktx

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getColorInt(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getDrawableCompact(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)
