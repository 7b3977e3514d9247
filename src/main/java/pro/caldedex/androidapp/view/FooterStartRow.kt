/*
 * Lays out visible children in one row from the start padding, each placed after the previous one
 * plus margins and centered vertically. onMeasure measures every child at its natural width, adds
 * up widths, margins and horizontal padding, and keeps the tallest child with margins. When the
 * sum is wider than the available width, the view with id lyfe_view_flex is shrunk by the excess.
 * onLayout then places children by their measured sizes.
 */
package pro.caldedex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import pro.caldedex.androidapp.R

/**
 * 底部起始行:
 * - 垂直: 各 child 居中.
 * - 水平: 按可见顺序从起始内边距依次排列, 前一个 child 的右边缘与后一个 child 的左边缘直接紧贴.
 * - 总宽超出可用宽度时: 压缩 flex child 的宽度.
 */
class FooterStartRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // UNSPECIFIED 时视为无限宽
        val parentWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            Int.MAX_VALUE
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        // An UNSPECIFIED width spec lets each child take its natural width before any shrinking.
        val wide = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var wUsed = paddingStart + paddingEnd
        var maxH = 0
        for (i in 0 until childCount) {
            val c = getChildAt(i)
            if (c.visibility == GONE) continue
            measureChildWithMargins(c, wide, 0, heightMeasureSpec, 0)
            // The cast relies on child params being margin params, which both generate methods at
            // the end produce.
            val lp = c.layoutParams as MarginLayoutParams
            wUsed += c.measuredWidth + lp.marginStart + lp.marginEnd
            maxH = maxOf(maxH, c.measuredHeight + lp.topMargin + lp.bottomMargin)
        }

        // 总宽超出可用宽度时压缩 flex child 的宽度, 使其不越界.
        if (wUsed > parentWidth) {
            // With a width of 300 and 340 used, overflow is 40, so a flex view of 120 is
            // remeasured at 80 and 300 is recorded as used.
            val overflow = wUsed - parentWidth
            // findViewById also searches descendants, so the flex view is not required to be a
            // direct child.
            val flex = findViewById<View?>(R.id.lyfe_view_flex)
            if (flex != null && flex.visibility != GONE) {
                val lp = flex.layoutParams as MarginLayoutParams
                // The width stops at zero, so an overflow larger than the flex view leaves the row
                // still too wide.
                val newWidth = (flex.measuredWidth - overflow).coerceAtLeast(0)
                flex.measure(
                    MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(flex.measuredHeight, MeasureSpec.EXACTLY),
                )
                maxH = maxOf(maxH, flex.measuredHeight + lp.topMargin + lp.bottomMargin)
                wUsed -= overflow
            }
        }

        val selfH = resolveSize(maxH + paddingTop + paddingBottom, heightMeasureSpec)
        // The width is capped at the available width, so an unshrunk row still reports no more
        // than it.
        val selfW = resolveSize(wUsed.coerceAtMost(parentWidth), widthMeasureSpec)
        setMeasuredDimension(selfW, selfH)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val innerH = b - t - paddingTop - paddingBottom
        val start = paddingStart

        var x = start
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue

            val lp = child.layoutParams as MarginLayoutParams
            val left = x + lp.marginStart
            // The child is centered in the height inside the padding, and the top margin moves it
            // down from there.
            val cTop = paddingTop + (innerH - child.measuredHeight) / 2 + lp.topMargin
            child.layout(
                left, cTop,
                left + child.measuredWidth, cTop + child.measuredHeight,
            )
            // The next child starts right after this child's end margin.
            x = left + child.measuredWidth + lp.marginEnd
        }
    }

    override fun generateDefaultLayoutParams() = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)
}
