/*
 * A RecyclerView that turns off overscroll effects when built; the JvmOverloads constructor lets
 * XML layouts inflate it with attributes.
 */
package com.caldedex.framework.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BoxRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        overScrollMode = View.OVER_SCROLL_NEVER
    }
}
