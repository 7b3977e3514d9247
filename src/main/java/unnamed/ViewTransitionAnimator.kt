/*
 * Expands a solid, background-coloured overlay from a view's on-screen bounds to fill the window,
 * and runs a popup opening where a cover view grows from a button's size while its parent slides
 * into place. Both functions run inside a lifecycle coroutine. Each uses short delays to stagger
 * its steps, then drives a 0-to-1 ValueAnimator whose fraction linearly interpolates size and
 * position each frame. The overlay is added to the decor view and later removed by a callback
 * posted on that view.
 */
package unnamed

import com.lxj.xpopup.core.BasePopupView
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.caldedex.framework.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ViewTransitionAnimator {
    /**
     * 过渡动画
     *
     * 在目标视图上层盖一个与视图大小相同的游标
     * 使用ValueAnimator过渡到根布局大小
     * 之后移除游标
     *
     * @param view 目标视图
     */
    fun showTransitionOverlay(view: View) {
        // The cast throws a ClassCastException unless the resolved activity is a BaseActivity.
        val context = ContextHelper.getActivity(view.context) as BaseActivity
        val rootView = context.window.decorView as ViewGroup
        // 获取视图在屏幕中的坐标
        val location = IntArray(2)
        // The overlay's x and y are taken straight from screen coordinates, so it lines up with
        // the view only when the decor view starts at the screen's top-left corner.
        view.getLocationOnScreen(location)

        val overlay = View(context).apply {
            alpha = 0f
            layoutParams = ViewGroup.LayoutParams(view.width, view.height)
            // The mask keeps the colour's RGB bits and forces alpha to 0xff, so the overlay is
            // always opaque; for example, 0x80112233 becomes 0xff112233. The cast throws if the
            // drawable is not a GradientDrawable.
            background = getDrawable(R.drawable.bg_popup2, context).apply {
                (this as GradientDrawable).setColor(
                    getColor(R.color.bg, context) and 0x00ffffff or 0xff000000.toInt()
                )
            }
            x = location[0].toFloat() // 设置位置与视图一致
            y = location[1].toFloat()
        }
        // 确保放在最顶层
        rootView.addView(overlay)
        context.lifecycleScope.launch {

            overlay.animate().apply {
                alpha(1f)
                duration = 300 // 空内容渐变出现
            }.start()
            // A 75 ms pause lets the growth start a quarter of the way through the 300 ms fade-in.
            delay(300 / 4)
            // 创建过渡动画
            val duration = (300).toLong()

            // 读取屏幕宽高
            val screenWidth = rootView.width
            // The root size is read after the delay, so the growth targets the window size at that
            // moment.
            val screenHeight = rootView.height
            ValueAnimator.ofFloat(0f, 1f).apply {
                this.duration = duration
                // Each dimension moves linearly from the view's value to the root's value. For
                // example, a width of 200 in a 1080-wide root becomes 640 at fraction 0.5, while x
                // slides from location[0] towards 0.
                addUpdateListener { animator ->
                    val fraction = animator.animatedValue as Float

                    // 更新宽度
                    (view.width + (screenWidth - view.width) * fraction).let {
                        //更改宽度
                        overlay.layoutParams.width = it.toInt()
                    }
                    // 更新高度
                    (view.height + (screenHeight - view.height) * fraction).let {
                        //更改高度
                        overlay.layoutParams.height = it.toInt()
                    }
                    // 更新X位置
                    (location[0] + (0 - location[0]) * fraction).let {
                        //更改X位置
                        overlay.x = it
                    }
                    // 更新Y位置
                    (location[1] + (0 - location[1]) * fraction).let {
                        //更改Y位置
                        overlay.y = it
                    }
                    // 更改视图
                    overlay.requestLayout()
                }
                // 开始动画
                start()
                // 自动移除
                rootView.postDelayed({
                    // Removal runs 600 ms after start(), so the overlay stays over the full window
                    // for about 300 ms after the growth ends.
                    rootView.removeView(overlay)
                }, duration * 2)
            }
        }
    }

    /**
     * 运行打开的动画。
     *
     * @param mFab  目标视图
     * @param popupView 弹窗
     * @param cover 过渡视图
     */
    fun runOpenAnimation(mFab: View, popupView: BasePopupView, cover: View) {
        popupView.lifecycleScope.launch {
            popupView.animatorConfig.animator = AnimatorFactory.create(false) //弹出动画
            popupView.popupView.alpha = 0f
            popupView.popupView.duration = 0
            // The popup opens invisible with zero duration, so it gets laid out without its own
            // animation; the 400 ms duration is restored 100 ms later.
            popupView.popupView.open()


            popupView.popupView.postDelayed({
                popupView.popupView.duration = 400
            }, 100)

            // The 100 ms wait lets the opened popup settle before the sizes and screen positions
            // below are read.
            delay(100)
            val fromWidth = mFab.width
            val fromHeight = mFab.height
            val locationXY = IntArray(2)
            mFab.getLocationOnScreen(locationXY)
            // The cover's current height becomes the final height, captured before the cover is
            // shrunk to the button's size.
            val targetY = cover.height
            val toXY = IntArray(2)
            // This is the parent's existing translation, which it returns to when the animation
            // ends.
            var tranY = (cover.parent as ViewGroup).translationY
            var popupY: Float
            cover.getLocationOnScreen(toXY)
            popupView.popupView.alpha = 1f
            cover.alpha = 1f
            // 设置蒙版
            cover.foreground = getDrawable(R.drawable.bg_popup2, cover.context).apply {
                (this as GradientDrawable).setColor(
                    getColor(R.color.bg, cover.context) and 0x00ffffff or 0xff000000.toInt()
                )
            }

            // 过渡视图宽高设为目标视图大小
            cover.layoutParams.height = fromHeight
            cover.layoutParams.width = fromWidth
            // Reassigning the same layout params makes the view apply the new width and height.
            cover.layoutParams = cover.layoutParams
            // 计算y值
            popupY = locationXY[1] - toXY[1] + tranY
            (cover.parent as ViewGroup).translationY = popupY

            // 设置过渡动画
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 400
                interpolator = AccelerateDecelerateInterpolator()
                // At fraction 0 the parent is offset by popupY, which puts the cover's top at the
                // button's screen y. For example, with the button at y 1500, the cover at 600 and
                // tranY 0, popupY is 900 and drops to 450 at fraction 0.5.
                addUpdateListener { animation ->
                    val fraction = animation.animatedValue as Float
                    // 更新高度
                    cover.layoutParams.height =
                        (fromHeight + (targetY - fromHeight) * fraction).toInt()

                    cover.requestLayout()
                    cover.alpha = fraction
                    cover.let {
                        // The mask fades from 255 to 0 while the cover fades in; at fraction 0.25
                        // the mask alpha is 191.
                        it.foreground.alpha = ((255 - 255 * fraction).toInt())
                    }
                    (cover.parent as ViewGroup).let {
                        // 同时移动父布局
                        it.translationY =
                            tranY + (1 - fraction) * (popupY - tranY)
                    }
                }
                start()
            }
            // The popup animator starts 150 ms into the 400 ms growth, so the two animations
            // overlap.
            delay(150)
            // 再次设置弹窗动画
            popupView.popupAnimator.duration = 300
            popupView.popupAnimator.start()
        }
    }
}
