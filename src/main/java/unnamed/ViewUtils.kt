package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Small shared checks and view helpers: null checks before a value is used, equality of event
 * types, visibility from a flag, resources read through the app's context.
 */
object ViewUtils {

    // ---- checks ----

    /** Throws when the value the caller is about to use is null. */
    @JvmStatic
    fun check(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    @JvmStatic
    fun checkEngine(engine: Any?) = check(engine)

    @JvmStatic
    fun checkSearchEngine(engine: Any?) = check(engine)

    @JvmStatic
    fun attach(value: Any?) = check(value)

    @JvmStatic
    fun prepareGroup(group: Any?) = check(group)

    @JvmStatic
    fun prepare(value: Any?) = check(value)

    @JvmStatic
    fun bindFilter(filter: Any?) = check(filter)

    @JvmStatic
    fun bindTypes(types: Any?) = check(types)

    @JvmStatic
    fun applyStyle(value: Any?) = check(value)

    @JvmStatic
    fun execute(value: Any?) = check(value)

    @JvmStatic
    fun notifyGallery(file: Any?) = check(file)

    @JvmStatic
    fun showLoadingIfNeeded(activity: Any?) = check(activity)

    @JvmStatic
    fun invalidateText(value: Any?) = check(value)

    /** Null check on a non-view value (a popup or dialog about to be shown or dismissed). */
    @JvmStatic
    fun show(value: Any?) = check(value)

    /** Returns the view, throwing when it is null. */
    @JvmStatic
    fun postTarget(view: View?): View {
        check(view)
        return view!!
    }

    /** A lateinit value read before it was set. */
    @JvmStatic
    fun reportMissing(name: String) {
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    }

    @JvmStatic
    fun reportMissingView(name: String) = reportMissing(name)

    // ---- equality ----

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun <T> isInstance(value: T?, other: Any?): Boolean = areEqual(value, other)

    @JvmStatic
    fun isInstanceOf(value: Any?, other: Any?): Boolean = areEqual(value, other)

    @JvmStatic
    fun isType(value: Any?, other: Any?): Boolean = areEqual(value, other)

    @JvmStatic
    fun isOfType(value: Any?, other: Any?): Boolean = areEqual(value, other)

    @JvmStatic
    fun matches(value: Any?, other: Any?): Boolean = areEqual(value, other)

    @JvmStatic
    fun isEqual(value: Any?, other: Any?): Boolean = areEqual(value, other)

    @JvmStatic
    fun isSameText(value: Any?, other: Any?): Boolean = areEqual(value, other)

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

    /** Runs the action on a click of the view, ignoring repeat clicks for half a second. */
    @JvmStatic
    fun postDelayed(view: View, action: () -> Unit) {
        view.setOnClickListener {
            view.isEnabled = false
            view.postDelayed({ view.isEnabled = true }, 500)
            action()
        }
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

    /** The colour value of a colour resource (its callers tint with it). */
    @JvmStatic
    fun getDimension(resId: Int, context: Context): Int = getColor(resId, context)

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
