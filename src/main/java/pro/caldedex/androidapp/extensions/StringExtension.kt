/*
 * Measures text width for a given sp size, compares dotted version strings segment by segment, and
 * URL-encodes strings.
 */
package pro.caldedex.androidapp.extensions

import android.content.res.Resources
import android.graphics.Paint
import android.util.TypedValue
import java.net.URLEncoder

/**
 * A new Paint is built on each call, and sp is converted with the system display metrics rather
 * than a Context's.
 */
fun String.getWidthPx(sizeSp: Int): Float {
    val paint = Paint()
    paint.textSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sizeSp.toFloat(),
        Resources.getSystem().displayMetrics
    )
    return paint.measureText(this)
}

/**
 * Segments that are not numbers count as 0, so "1.a.3" becomes [1, 0, 3].
 */
val String.toVersionArray get() = split(".").map { it.toIntOrNull() ?: 0 }.toIntArray()

fun String.isVersionSmallThan(compare: String): Boolean {
    val toVersion = toVersionArray
    val compareVersion = compare.toVersionArray
    for (i in toVersion.indices) {
        if (i >= compareVersion.size) {
            // If this version is longer and all shared segments are equal ("1.2.1" against "1.2"),
            // it is not smaller.
            return false
        }
        if (toVersion[i] < compareVersion[i]) {
            return true
        }
        if (toVersion[i] > compareVersion[i]) {
            return false
        }
    }
    // Every segment matched: the shorter version ("1.2" against "1.2.1") is the smaller one.
    return toVersion.size < compareVersion.size
}

val String?.urlEncode: String?
    get() {
        // Null or empty input is returned unchanged; otherwise form encoding applies, so a space
        // becomes "+".
        return if (isNullOrEmpty())
            this
        else
            URLEncoder.encode(this, "UTF-8")
    }
