/*
 * Supplies a SmartRefreshLayout pull-down header that shows a prompt text and an image, stacked at
 * the bottom centre. The layout calls onPulling while the user drags, and the text fades in with
 * the pull percentage. It calls onStateChanged on each state change, which picks which of the two
 * views is visible. When the state becomes ReleaseToRefresh, the text is hidden and the image
 * scales up.
 */
package unnamed

import pro.caldedex.androidapp.utils.ResourceUtils
import com.quaravex.ktx.dp
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import pro.caldedex.androidapp.R

class PullToRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), RefreshHeader {

    companion object {

        private fun createTextView(context: Context) = TextView(context)

        private fun createImageView(context: Context) =
            ImageView(context)
    }

    /**
     * Both views are lazy, but setupViews in init reads them, so each is created during
     * construction.
     */
    val tv by lazy { createTextView(context) }

    val iv by lazy { createImageView(context) }

    init {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        tv.text = ResourceUtils.getString(R.string.pull_to_refresh_header_text)
        addView(tv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            bottomMargin = 10.dp
        })
        iv.setImageResource(R.drawable.icon_wait)
        // The image gets the same gravity and margin as the text, so the two overlap. The state
        // handling keeps only one of them visible at a time.
        addView(iv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            bottomMargin = 10.dp
        })
        minimumHeight = 80.dp
    }

    override fun onInitialized(kernel: RefreshKernel, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun onReleasing(
        percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int,
    ) {
    }

    override fun onPulling(
        percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int,
    ) {
        // At or past the full pull (percent >= 1), the text keeps its last alpha. A pull of 0.4
        // gives an alpha of 0.4.
        if (percent < 1f) {
            tv.alpha = percent
        }
    }

    override fun onHorizontalDrag(
        percent: Float,
        offset: Int,
        offsetMax: Int,
    ) {
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun onStateChanged(panel: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        "oldState: $oldState, newState: $newState"
        when (newState) {
            RefreshState.None -> {
                tv.alpha = 0f
                iv.alpha = 0f
                iv.scaleX = 0f
                iv.scaleY = 0f
            }
            RefreshState.PullDownToRefresh -> {
                tv.alpha = 1f
                iv.alpha = 0f
                iv.scaleX = 0f
                iv.scaleY = 0f
            }
            RefreshState.ReleaseToRefresh -> {
                tv.alpha = 0f
                // The image grows from the zero scale set in the None and PullDownToRefresh
                // states. Its alpha is set to 1 straight away, so it is visible while it grows.
                iv.animate().scaleX(1f).scaleY(1f)
                    .setDuration(400L)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
                iv.alpha = 1f
            }
            else -> {}
        }
    }

    /**
     * Returning 0 asks the layout for no extra delay before it closes the header.
     */
    override fun onFinish(panel: RefreshLayout, success: Boolean): Int = 0

    override fun onStartAnimator(panel: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun setPrimaryColors(vararg colors: Int) {
    }
}
