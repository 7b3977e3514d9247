package pro.caldedex.androidapp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView whose scrolling by touch can be switched off with {@link #setEnableScroll(boolean)};
 * scrolling from code (fullScroll, scrollTo) still works.
 */
public class CaldedexScrollView extends ScrollView {
    private boolean enableScroll = true;

    public CaldedexScrollView(Context context) {
        super(context);
    }

    public CaldedexScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
