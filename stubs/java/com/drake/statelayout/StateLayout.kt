// Stands in for com.drake.statelayout.StateLayout (StateLayout, not served): a FrameLayout that shows
// either its content (its child from the layout file) or a loading, empty or error view inflated from
// StateConfig's layouts; clicking a retry view of the empty/error view shows loading and refreshes.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val statusViews = HashMap<Status, View>()
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null
    private var onLoading: (View.(tag: Any?) -> Unit)? = null

    /** The state shown now. */
    var status = Status.CONTENT
        private set

    @LayoutRes
    var emptyLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field

    @LayoutRes
    var errorLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.errorLayout else field

    @LayoutRes
    var loadingLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.loadingLayout else field

    var stateChangedHandler: StateChangedHandler? = null
        get() = field ?: StateConfig.stateChangedHandler

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) {
            statusViews[Status.CONTENT] = getChildAt(0)
        }
    }

    /** Runs on each refresh: a showLoading that isn't silent-only, or a retry click. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit) = apply { onRefresh = block }

    fun onLoading(block: View.(tag: Any?) -> Unit) = apply { onLoading = block }

    /**
     * Shows the loading view and refreshes. silent keeps the current view and only refreshes;
     * refresh = false shows loading without refreshing.
     */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) {
            show(Status.LOADING, tag)
        }
        if (refresh) {
            onRefresh?.invoke(this, tag)
        }
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    @JvmOverloads
    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    private fun show(status: Status, tag: Any?) {
        val target = statusView(status) ?: return
        val handler = stateChangedHandler ?: StateChangedHandler
        for ((other, view) in statusViews) {
            if (other != status && view.parent === this) {
                handler.onRemove(this, view, other, tag)
            }
        }
        handler.onAdd(this, target, status, tag)
        this.status = status
        when (status) {
            Status.EMPTY, Status.ERROR -> {
                StateConfig.retryIds?.forEach { id ->
                    target.findViewById<View>(id)?.setOnClickListener { showLoading(tag) }
                }
            }
            Status.LOADING -> onLoading?.invoke(target, tag)
            Status.CONTENT -> {}
        }
    }

    private fun statusView(status: Status): View? {
        statusViews[status]?.let { return it }
        val layout = when (status) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.CONTENT -> return null
        }
        if (layout == View.NO_ID) {
            return null
        }
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        statusViews[status] = view
        return view
    }
}
