// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), not served
// here: pull-to-refresh around one content view. A downward drag that starts when the content
// cannot scroll further up moves the content down (at half the finger's distance) and shows the
// header above it; let go past the header's height, the layout holds the header open and tells
// the OnRefreshListener, until finishRefresh() closes it again. The header hears the pull
// (onPulling), each change of RefreshState, the start (onStartAnimator) and end (onFinish) of the
// refresh. Loading more is not offered.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, this stub moves the header and content only by relayout, with no animation,
 * so a refresh opens and closes at once; it also has no footer and no loading more.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreater headerCreater;

    private final int touchSlop;
    private final int defaultHeaderHeight;
    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean enableRefresh = true;
    private boolean dragging;
    private float downY;
    private int offset;
    private RefreshState state = RefreshState.None;
    private final RefreshKernel kernel = new RefreshKernel() {};

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultHeaderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        headerCreater = creater;
    }

    /** Loading more is not offered, so no footer is ever made. */
    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (header == null && headerCreater != null) {
            setRefreshHeader(headerCreater.createRefreshHeader(getContext(), this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header == null && headerCreater != null) {
            setRefreshHeader(headerCreater.createRefreshHeader(getContext(), this));
        }
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        if (newHeader != null) {
            addView(newHeader.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            newHeader.onInitialized(kernel, headerHeight(), maxDragHeight());
        }
        return this;
    }

    /**
     * The flag is ignored in this stub, while the library turns loading more, with its footer, on
     * or off.
     */
    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Loading more is not offered, so there is nothing to finish. */
    @Override
    public SmartRefreshLayout finishLoadMore() {
        return this;
    }

    /**
     * In this stub the value returned by the header's onFinish is ignored and the header snaps
     * shut at once; the library instead waits a short delay, keeps the header shown for the
     * returned time, and then animates it closed.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        if (refreshing && header != null) {
            header.onFinish(this, true);
        }
        if (refreshing) {
            setState(RefreshState.RefreshFinish);
        }
        refreshing = false;
        moveTo(0);
        setState(RefreshState.None);
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) {
                return child;
            }
        }
        return null;
    }

    private int headerHeight() {
        if (header == null) {
            return defaultHeaderHeight;
        }
        int h = header.getView().getMeasuredHeight();
        return h > 0 ? h : defaultHeaderHeight;
    }

    private int maxDragHeight() {
        return headerHeight() * 5 / 2;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old != newState) {
            state = newState;
            if (header != null) {
                header.onStateChanged(this, old, newState);
            }
        }
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            boolean isHeader = header != null && child == header.getView();
            LayoutParams lp = child.getLayoutParams();
            int childH = isHeader || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.height)
                    : getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width), childH);
            if (!isHeader) {
                maxW = Math.max(maxW, child.getMeasuredWidth());
                maxH = Math.max(maxH, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                child.layout(left, top + offset - h, left + w, top + offset);
            } else {
                child.layout(left, top + offset, left + w, top + offset + h);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || !isEnabled() || !enableRefresh) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                if (atTop && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || !isEnabled() || !enableRefresh) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                moveTo(Math.max(0, (int) ((ev.getY() - downY) / 2)));
                int h = headerHeight();
                if (header != null) {
                    header.onPulling(offset / (float) h, offset, h, maxDragHeight());
                }
                setState(offset >= h ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && offset >= headerHeight() && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    moveTo(headerHeight());
                    setState(RefreshState.Refreshing);
                    if (header != null) {
                        header.onStartAnimator(this, headerHeight(), maxDragHeight());
                    }
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else {
                    moveTo(0);
                    if (header != null) {
                        header.onReleasing(0f, 0, headerHeight(), maxDragHeight());
                    }
                    setState(RefreshState.None);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
