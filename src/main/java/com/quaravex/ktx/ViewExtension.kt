package com.quaravex.ktx

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The shortest time between two clicks that both count, in milliseconds.
 */
const val CLICK_INTERVAL = 500L

/**
 * A click listener that drops the clicks coming within [CLICK_INTERVAL] of the last one taken.
 */
fun View.createOnClickListener(block: (View) -> Unit): View.OnClickListener {
    var lastClick = 0L
    return View.OnClickListener { v ->
        val now = System.currentTimeMillis()
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            block(v)
        }
    }
}

fun View.click(block: (View) -> Unit) {
    setOnClickListener(createOnClickListener(block))
}

/**
 * A solid background of [color] with corners of [radius] pixels.
 */
fun View.setRoundedBackground(color: Int, radius: Float) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor(color)
    }
}

/**
 * Shows the drawable [id] at the end of the text; 0 removes it.
 */
fun TextView.setRightDrawable(@DrawableRes id: Int) {
    val drawable = if (id == 0) null else ContextCompat.getDrawable(context, id)
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val current = compoundDrawables
    setCompoundDrawables(current[0], current[1], drawable, current[3])
}
