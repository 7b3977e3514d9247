/*
 * Builds a two-page NoScrollViewPager from the edit-card popup's layout, drives a synthetic left
 * swipe through it, and checks that the page turns only while setNoScroll(true) has not been
 * called. pagerWithTwoPages must come first: it attaches the pager to an activity, gives it an
 * adapter, and measures and lays it out. Only then can swipeLeft feed one whole gesture through
 * dispatchTouchEvent. Each test run builds a fresh pager, so the free and locked cases share no
 * state.
 */
package pro.caldedex.androidapp.view.widget

import android.app.Activity
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import pro.caldedex.androidapp.databinding.PopupEditCardBinding

/**
 * The edit-card popup turns swiping off (setNoScroll(true)) so its pages change only from its
 * buttons: a swipe leaves the page where it is, while setCurrentItem still moves it.
 */
@RunWith(RobolectricTestRunner::class)
class NoScrollViewPagerTest {

    private fun pagerWithTwoPages(): NoScrollViewPager {
        // ViewPager makes its pages only once it is attached to a window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = PopupEditCardBinding.inflate(LayoutInflater.from(activity))
        activity.setContentView(binding.root)
        val pager = binding.viewPager
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 2
            // instantiateItem returns the page view itself as its key, so identity is the match.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                container.removeView(obj as View)
        }
        // An exact 1000 by 500 size gives the pager a real page width, so the swipe's drag from x
        // 900 to x 100 covers most of one page.
        pager.measure(
            MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY)
        )
        pager.layout(0, 0, 1000, 500)
        return pager
    }

    private fun swipeLeft(pager: NoScrollViewPager) {
        // Every event of the gesture shares this down time, while t grows by 10 ms after each
        // event so the moves carry rising timestamps.
        val down = SystemClock.uptimeMillis()
        var t = down
        fun send(action: Int, x: Float) {
            val event = MotionEvent.obtain(down, t, action, x, 250f, 0)
            pager.dispatchTouchEvent(event)
            event.recycle()
            t += 10
        }
        send(MotionEvent.ACTION_DOWN, 900f)
        // Sixteen moves at 850, 800, and so on down to 100, 50 px apart, make an 800 px leftward
        // drag. y stays at 250, half the height.
        for (x in 850 downTo 100 step 50) send(MotionEvent.ACTION_MOVE, x.toFloat())
        send(MotionEvent.ACTION_UP, 100f)
    }

    @Test
    fun swipesTurnPagesOnlyWhileScrollingIsOn() {
        val free = pagerWithTwoPages()
        swipeLeft(free)
        assertEquals(1, free.currentItem)

        val locked = pagerWithTwoPages()
        locked.setNoScroll(true)
        swipeLeft(locked)
        assertEquals(0, locked.currentItem)
        // The lock stops only touch paging. Passing false skips the smooth scroll, so currentItem
        // changes at once.
        locked.setCurrentItem(1, false)
        assertEquals(1, locked.currentItem)
    }
}
