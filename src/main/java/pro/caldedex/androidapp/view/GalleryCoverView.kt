/*
 * Shows a center-cropped image whose height is fixed at 44% of the measured width, with rounded
 * top corners and square bottom corners. Square bottom corners come from clipping to a rounded
 * rectangle that reaches one corner radius past the bottom edge.
 */
package pro.caldedex.androidapp.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import unnamed.BaseImageView
import unnamed.Dimens
import kotlin.math.roundToInt

/**
 * 画廊卡片封面, 高度为宽度的 44%. 上圆角 12dp, 下直角 (轮廓向下延伸一个圆角半径).
 */
class GalleryCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseImageView(context, attrs, defStyleAttr) {

    private val cornerRadius: Float = Dimens.dpToPx(12).toFloat()

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val r = cornerRadius
                // The bottom rounded corners lie below the view and are cut away, leaving only the
                // top corners rounded.
                outline.setRoundRect(0, 0, view.width, view.height + cornerRadius.toInt(), r)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A width of 400 gives a height of 176 passed as EXACTLY, which overrides the parent's
        // height request.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) * 0.44f).roundToInt(), MeasureSpec.EXACTLY))
    }
}
