/*
 * Both touch overrides return false while noScroll is set, so the pager neither takes drags from
 * its children nor moves under a finger. The page-change duration works through a Scroller
 * subclass that the first setScrollDuration call puts into ViewPager's private scroller field by
 * reflection. That scroller reads scrollDuration on every scroll, so later calls only need to
 * change the number.
 */
package pro.caldedex.androidapp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager whose swiping can be switched off with {@link #setNoScroll(boolean)}; pages still
 * change through setCurrentItem. {@link #setScrollDuration(int)} sets how long a smooth
 * setCurrentItem takes.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;
    /**
     * Zero or less keeps the duration that ViewPager asks for.
     */
    private int scrollDuration = 0;
    private DurationScroller scroller;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        if (scroller == null) {
            // ViewPager keeps its Scroller private; a smooth page change runs through it.
            try {
                Field field = ViewPager.class.getDeclaredField("mScroller");
                field.setAccessible(true);
                Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
                interpolatorField.setAccessible(true);
                // The new scroller gets the pager's own interpolator, so only the duration changes
                // and the easing stays the same.
                scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
                field.set(this, scroller);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // If either field cannot be found or set, the pager keeps its own scroller:
                // scrollDuration is still stored but has no effect.
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private class DurationScroller extends Scroller {
        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // With scrollDuration 400, every smooth scroll lasts 400 ms; with 0, the duration
            // ViewPager computed is passed through.
            super.startScroll(startX, startY, dx, dy, scrollDuration > 0 ? scrollDuration : duration);
        }
    }
}
