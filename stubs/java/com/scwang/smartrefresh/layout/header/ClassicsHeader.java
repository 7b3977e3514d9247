// Stand-in for SmartRefreshLayout 1.x (not served): the classic header, a line of text telling
// what a pull does now (pull down / release / refreshing / done) and, when enabled, when the last
// refresh finished.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.text.DateFormat;
import java.util.Date;

/**
 * This stub shows only text lines; the library's classic header also has an arrow and a spinning
 * progress icon beside the text.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private static final String REFRESH_HEADER_PULLDOWN = "Pull down to refresh";
    private static final String REFRESH_HEADER_RELEASE = "Release to refresh";
    private static final String REFRESH_HEADER_REFRESHING = "Refreshing...";
    private static final String REFRESH_HEADER_FINISH = "Refresh finished";
    private static final String REFRESH_HEADER_LASTTIME = "Last update: %s";

    private final TextView title;
    private final TextView lastTime;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    private boolean enableLastTime = true;
    private Date lastUpdate;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        title = new TextView(context);
        title.setText(REFRESH_HEADER_PULLDOWN);
        lastTime = new TextView(context);
        lastTime.setVisibility(GONE);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(lastTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        lastTime.setVisibility(enable && lastUpdate != null ? VISIBLE : GONE);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            title.setTextColor(colors[1]);
            lastTime.setTextColor(colors[1]);
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /**
     * This stub returns 0, so the header asks for no time to stay shown after a refresh; the
     * library's classic header returns its finish duration here.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        lastUpdate = new Date();
        lastTime.setText(String.format(REFRESH_HEADER_LASTTIME, DateFormat.getTimeInstance(DateFormat.SHORT).format(lastUpdate)));
        lastTime.setVisibility(enableLastTime ? VISIBLE : GONE);
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                title.setText(REFRESH_HEADER_PULLDOWN);
                break;
            case ReleaseToRefresh:
                title.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                title.setText(REFRESH_HEADER_REFRESHING);
                break;
            case RefreshFinish:
                title.setText(REFRESH_HEADER_FINISH);
                break;
        }
    }
}
