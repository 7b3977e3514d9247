package com.quaravex.ktx

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * This text with every one of [spans] over its whole length.
 */
fun CharSequence.toSpannable(vararg spans: Any): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this)
    spans.forEach { builder.setSpan(it, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return builder
}

val Int.colorSpan: ForegroundColorSpan
    get() = ForegroundColorSpan(this)

/**
 * A span drawn in [color], not underlined, that runs [onClick] when tapped.
 */
fun createClickableSpan(color: Int, onClick: (View) -> Unit): ClickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
