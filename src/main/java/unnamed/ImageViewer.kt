/*
 * setImages installs an adapter that creates one ImageView per page, tags it with its position and
 * passes it to the loader. currentImage() finds the shown page by that tag. The scale detector and
 * dispatchTouchEvent share scale, downY and dragging: pinching sets the shown image's scale, a
 * page change resets every page to scale 1, and drags are tracked only while scale is 1. The view
 * starts invisible until open().
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * The image viewer's pages (ImageViewerActivity): the images side by side in a pager, each loaded
 * by the loader the host gives; pinch zooms the shown image, and a vertical drag past a quarter
 * of the height dismisses the viewer.
 */
class ImageViewer(context: Context) : FrameLayout(context) {

    private val pager = ViewPager(context)
    private var zoomingAllowed = true
    private var swipeToDismissAllowed = true
    /**
     * Only this listener acts on dismissal; the viewer itself neither hides nor moves the pager
     * back.
     */
    private var onDismiss: (() -> Unit)? = null
    private var images: List<String> = emptyList()
    /**
     * Null until setImages. The adapter calls it for each page it creates.
     */
    private var loader: ((ImageView, String) -> Unit)? = null

    /**
     * Zoom of the shown page, between 1 and 4. Only at exactly 1 can a drag dismiss.
     */
    private var scale = 1f
    /**
     * rawY is in screen coordinates, so moving the pager during the drag does not shift this
     * reference.
     */
    private var downY = 0f
    private var dragging = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor multiplies the current scale and the result is clamped. For example, 3 ×
            // 1.5 = 4.5 is stored as 4, and pinching in at 1 stays at 1.
            scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            currentImage()?.let {
                it.scaleX = scale
                it.scaleY = scale
            }
            return true
        }
    })

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Every child is reset, not just the old page, because the pager keeps
                // neighbouring pages as children.
                scale = 1f
                for (i in 0 until pager.childCount) {
                    pager.getChildAt(i).scaleX = 1f
                    pager.getChildAt(i).scaleY = 1f
                }
            }
        })
        visibility = View.INVISIBLE
    }

    fun setZoomingAllowed(allowed: Boolean) {
        zoomingAllowed = allowed
    }

    fun setSwipeToDismissAllowed(allowed: Boolean) {
        swipeToDismissAllowed = allowed
    }

    fun setImagesMargin(margin: Int) {
        pager.pageMargin = margin
    }

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    fun setImages(urls: List<String>, startPosition: Int, imageLoader: (ImageView, String) -> Unit) {
        images = urls
        loader = imageLoader
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            // instantiateItem returns the ImageView itself as the page key, so identity is the
            // test.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                // currentImage() finds this page by this tag.
                image.tag = position
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Runs on every creation, so a page that the pager destroyed and rebuilt loads its
                // image again.
                loader?.invoke(image, images[position])
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.currentItem = startPosition
    }

    /**
     * Shows the viewer; with [animate] it fades in. [transitionImageView] is the image it opens
     * from (null: none).
     */
    fun open(transitionImageView: ImageView?, animate: Boolean) {
        visibility = View.VISIBLE
        if (animate) {
            alpha = 0f
            animate().alpha(1f).setDuration(200).start()
        }
    }

    private fun currentImage(): ImageView? = pager.findViewWithTag(pager.currentItem)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (zoomingAllowed) {
            // The detector sees every event, including those the drag consumes, so a second finger
            // can start a pinch at any point.
            scaleDetector.onTouchEvent(event)
        }
        // Swipe-to-dismiss works on the image at its own size only.
        if (swipeToDismissAllowed && scale == 1f && event.pointerCount == 1) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY - downY
                    // A drag starts once the vertical move passes a twentieth of the height, for
                    // example 100 px on a 2000 px view. Smaller moves reach the pager, so
                    // horizontal paging still works, and after the drag starts every move follows
                    // the finger.
                    if (dragging || abs(dy) > height / 20f) {
                        dragging = true
                        pager.translationY = dy
                        return true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                    dragging = false
                    // A drag past a quarter of the height dismisses, for example more than 500 px
                    // on a 2000 px view. A shorter one animates the pager back over 150 ms.
                    if (abs(pager.translationY) > height / 4f) {
                        onDismiss?.invoke()
                    } else {
                        pager.animate().translationY(0f).setDuration(150).start()
                    }
                    return true
                }
            }
        }
        // While zoomed, the event counts as handled even if no child took it, so the rest of the
        // gesture keeps arriving here.
        return super.dispatchTouchEvent(event) || scale > 1f
    }
}
