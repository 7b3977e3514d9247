package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Small shared view helpers: visibility from a flag, resources read through the app's context.
 * (Plain null, equality and lateinit checks are Kotlin's Intrinsics, which the callers use directly.)
 */
object ViewUtils {

    // ---- visibility ----

    @JvmStatic
    fun visibleOrGone(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    @JvmStatic
    fun toVisibility(visible: Boolean): Int = visibleOrGone(visible)

    @JvmStatic
    fun booleanToGoneVisibility(visible: Boolean): Int = visibleOrGone(visible)

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    // ---- resources ----

    @JvmStatic
    fun getString(resId: Int): String = AppContextRegistry.get().getString(resId)

    @JvmStatic
    fun getStringInLocale(resId: Int): String = getString(resId)

    @JvmStatic
    fun getColor(resId: Int, context: Context): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun getColorStateList(resId: Int, context: Context): ColorStateList? =
        ContextCompat.getColorStateList(context, resId)

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * First visible adapter position of a linear, grid or staggered list (lowest of the spans);
     * the span count the callers pass is the list's own.
     */
    @JvmStatic
    fun firstVisiblePositionOf(list: RecyclerView, spanCount: Int): Int {
        return when (val manager = list.layoutManager) {
            is LinearLayoutManager -> manager.findFirstVisibleItemPosition()
            is StaggeredGridLayoutManager ->
                manager.findFirstVisibleItemPositions(null).minOrNull() ?: RecyclerView.NO_POSITION
            else -> RecyclerView.NO_POSITION
        }
    }
}
