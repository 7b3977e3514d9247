@file:JvmName("SizeExtensionKt")

package com.quaravex.ktx

import android.content.res.Resources
import android.util.TypedValue

/**
 * This many dp in pixels, rounded to the nearest pixel.
 */
val Int.dp: Int
    get() = getDp(this)

/**
 * This many dp in pixels, unrounded.
 */
val Int.dpF: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    )

val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dpF: Float
    get() = this * Resources.getSystem().displayMetrics.density

@JvmName("dpOf")
fun Int.getDp(): Int = getDp(this)

@JvmName("dpOfValue")
fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
