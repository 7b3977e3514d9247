// Stands in for com.drake.statelayout.StateLayout (StateLayout, not served): a FrameLayout that shows
// either its content (its child from the layout file) or a loading, empty or error view inflated from
// StateConfig's layouts; clicking a retry view of the empty/error view shows loading and refreshes.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val statusViews = HashMap<Status, View>()
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null
    private var onLoading: (View.(tag: Any?) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) {
            statusViews[Status.CONTENT] = getChildAt(0)
        }
    }

    /** Runs on each refresh: a showLoading or a retry click. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit) = apply { onRefresh = block }

    fun onLoading(block: View.(tag: Any?) -> Unit) = apply { onLoading = block }

    /** Shows the loading view and refreshes. */
    @JvmOverloads
    fun showLoading(tag: Any? = null) {
        show(Status.LOADING, tag)
        onRefresh?.invoke(this, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    @JvmOverloads
    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    private fun show(status: Status, tag: Any?) {
        val target = statusView(status) ?: return
        val handler = StateConfig.stateChangedHandler
        for ((other, view) in statusViews) {
            if (other != status && view.parent === this) {
                handler.onRemove(this, view, other, tag)
            }
        }
        handler.onAdd(this, target, status, tag)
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
            Status.LOADING -> StateConfig.loadingLayout
            Status.EMPTY -> StateConfig.emptyLayout
            Status.ERROR -> StateConfig.errorLayout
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
