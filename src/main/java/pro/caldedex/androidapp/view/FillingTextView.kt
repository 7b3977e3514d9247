/*
 * Sizes a text view so that it shows only as many lines as fully fit its exact height, unless that
 * height matches the parent's content height within 2px, in which case plain measuring is used.
 * onMeasure first presets maxLines from the height and the single-line height, measures to get a
 * layout, then lowers maxLines by line bottoms and measures again. Setting maxLines goes through
 * setMaxLinesQuiet, which sets the shared laying flag so that requestLayout is skipped during
 * measuring. lastSpecHeight and cachedLineHeight hold the last height pair calibrated against a
 * layout, so the preset runs only when one of them changes.
 */
package pro.caldedex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min
import unnamed.BaseTextView

class FillingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : BaseTextView(context, attrs, defStyleAttr) {

    private var lastSpecHeight: Int = 0
    private var laying: Boolean = false
    private var cachedLineHeight: Int = Int.MIN_VALUE

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 高度与父容器内容高度一致时，直接使用标准行为
        if (isParentHeightExact(heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val h = getAvailableContentHeight(heightMeasureSpec)
        val lineHeight = getTextLineHeight()

        // The preset takes the ceiling of h over the line height: h=100 with 30px lines gives
        // (100+29)/30 = 4, a guess the layout check below may lower.
        if (h > 0 && lineHeight > 0 && (lineHeight != cachedLineHeight || h != lastSpecHeight)) {
            val lines = max(1, (h + lineHeight - 1) / lineHeight)
            if (maxLines != lines) {
                setMaxLinesQuiet(lines)
            }
        }

        // 先测量一次以生成 layout
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // h is 0 for any height mode other than EXACTLY, so in those cases maxLines is left as it
        // is.
        if (h > 0 && lineHeight > 0) {
            // 基于 layout 校准可完整显示的行数
            val fittingLines = getFittingLineCount(h)
            if (fittingLines != null) {
                if (fittingLines != maxLines) {
                    setMaxLinesQuiet(fittingLines)
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                }
                // The cache is updated only once a layout exists, so a pass without a layout
                // presets again next time.
                cachedLineHeight = lineHeight
                lastSpecHeight = h
            }
        }
    }

    /** 防止在 onMeasure 过程中因 setMaxLines 触发的 requestLayout 造成测量循环 */
    private fun setMaxLinesQuiet(lines: Int) {
        // maxLines is set inside the try so that laying is reset even if the setter throws.
        laying = true
        try {
            maxLines = lines
        } finally {
            laying = false
        }
    }

    override fun requestLayout() {
        // While laying is set, any layout request is dropped, including ones not caused by
        // setMaxLinesQuiet.
        if (laying) {
            return
        }
        super.requestLayout()
    }

    /** 单行高度：优先返回 lineHeight；否则用字体度量计算（descent - ascent） */
    private fun getTextLineHeight(): Int {
        val base = lineHeight
        if (base > 0) return base
        // Used when lineHeight is not positive; ascent is negative, so descent minus ascent gives
        // the full glyph height.
        val fm = paint.fontMetricsInt
        return fm.descent - fm.ascent
    }

    /**
     * 高度为 EXACTLY 且与父容器内容高度（扣除父内边距与自身上下外边距）相差不超过 2px 时，
     * 返回 true。
     */
    private fun isParentHeightExact(heightMeasureSpec: Int): Boolean {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        if (mode != MeasureSpec.EXACTLY) return false

        val parentView = parent as? View ?: return false
        val parentHeight = parentView.measuredHeight
        if (parentHeight <= 0) return false

        val lp = layoutParams as? ViewGroup.MarginLayoutParams
        // A layoutParams that is not MarginLayoutParams counts as zero margins.
        val verticalExtra = (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
        val parentContentHeight =
            parentHeight - parentView.paddingTop - parentView.paddingBottom - verticalExtra

        val mySpecHeight = MeasureSpec.getSize(heightMeasureSpec)
        // 容忍 ±2px 舍入差异
        return mySpecHeight in (parentContentHeight - 2)..(parentContentHeight + 2)
    }

    /** 返回在给定高度内可完整显示的行数；若 layout 尚未就绪返回 null */
    private fun getFittingLineCount(availableHeight: Int): Int? {
        val textLayout = layout ?: return null
        // count starts from the current maxLines, so it can only stay or shrink.
        var count = maxLines
        if (count <= 1) return count
        // 递减，直到所有行的底部都不超出可见高度
        while (count > 1) {
            // With 4 lines whose bottoms are 30, 60, 90 and 120 and a height of 100, index 3 ends
            // at 120 and is dropped, then index 2 ends at 90, so 3 is returned.
            val lastIdx = min(count, textLayout.lineCount) - 1
            // With no lines, lastIdx is -1 and count comes back as it was.
            if (lastIdx < 0) break
            val bottom = textLayout.getLineBottom(lastIdx)
            if (bottom <= availableHeight) break
            count--
        }
        return count
    }

    private fun getAvailableContentHeight(heightMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        if (mode != MeasureSpec.EXACTLY) return 0
        val specHeight = MeasureSpec.getSize(heightMeasureSpec)
        // 仅扣除自身内边距
        val height = specHeight - paddingTop - paddingBottom
        return height.coerceAtLeast(0)
    }
}
