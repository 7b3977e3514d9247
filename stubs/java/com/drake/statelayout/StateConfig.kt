// Stands in for com.drake.statelayout.StateConfig (StateLayout, not served): the app-wide defaults
// of every StateLayout (state layouts, retry views, change handler).
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    @JvmStatic
    var emptyLayout = View.NO_ID

    @LayoutRes
    @JvmStatic
    var errorLayout = View.NO_ID

    @LayoutRes
    @JvmStatic
    var loadingLayout = View.NO_ID

    @JvmStatic
    var stateChangedHandler: StateChangedHandler = StateChangedHandler

    internal var retryIds: IntArray? = null

    /** Views of the empty and error layouts that, when clicked, show loading again (a retry). */
    @JvmStatic
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }
}
