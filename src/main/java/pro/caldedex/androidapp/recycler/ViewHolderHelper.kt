/*
 * Moves a swipe row's rounded, pressable look onto its SwipeMenuLayout. clipSwipeLayout reads the
 * child's background radii and picks one of four corner cases. It puts a tinted press selector on
 * the swipe layout and clips it with an outline that rounds only those corners. The child forwards
 * its touches so the press state follows the finger.
 */
package pro.caldedex.androidapp.recycler

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.ColorRes
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.utils.getAsPixel
import pro.caldedex.androidapp.utils.getRadiusArray
import pro.caldedex.androidapp.utils.resColor
import pro.caldedex.androidapp.utils.resDrawable

object ViewHolderHelper {
    fun clipSwipeLayout(childLayout: ViewGroup, @ColorRes tintColor: Int = R.color.white) {
        // Acts only when the grandparent is a SwipeMenuLayout and the child has a background;
        // otherwise the call does nothing.
        val parentView = childLayout.parent?.parent
        if (parentView is SwipeMenuLayout) {
            childLayout.background?.apply {

                // Case values: if indexes 0 and 2 are both zero the case is 2, if both are set it
                // is 4, if only index 0 is set it is 1, and if only index 2 is set it is 3.
                val radiusArray = getRadiusArray(this)
                val radius = getAsPixel(10)
                // Which corners of the swipe layout get rounded, based on the child's background radii
                val positionType = if (radiusArray[0] == 0 && radiusArray[2] == 0) {
                    2
                } else if (radiusArray[0] != 0 && radiusArray[2] != 0) {
                    4
                } else if (radiusArray[0] != 0) {
                    1
                } else {
                    3
                }
                // Returning false after feeding the event to the swipe layout lets the child still
                // handle the touch, so its own clicks keep working.
                childLayout.setOnTouchListener { _, event ->
                    parentView.onTouchEvent(event)
                    false
                }

                parentView.background = R.drawable.selector_10_white_press_transparent.resDrawable(parentView.context)
                parentView.background.setTint(tintColor.resColor(parentView.context))
                parentView.clipToOutline = true
                parentView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        val right = view.width
                        val bottom = view.height
                        when (positionType) {
                            2 -> {
                                outline.setRoundRect(0, 0, right, bottom, 0f)
                            }
                            // Case 3 starts the rect radius pixels above the top, so only the
                            // bottom corners show rounded; case 1 extends the bottom instead,
                            // rounding only the top.
                            3 -> {
                                outline.setRoundRect(0, 0 - radius, right, bottom, radius.toFloat())
                            }
                            4 -> {
                                outline.setRoundRect(0, 0, right, bottom, radius.toFloat())
                            }
                            1 -> {
                                outline.setRoundRect(
                                    0, 0, right,
                                    bottom + radius, radius.toFloat()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
