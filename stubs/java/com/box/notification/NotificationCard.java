// Stands in for com.box.notification.NotificationCard, the missing core of the vendored
// NotificationCard library (the project keeps its ShowNotificationUtils and draggable classes): an
// in-app notification card added to its activity's window at the top (or bottom), which hides
// itself after its duration, on cancel() or when swiped away (MovingDraggable).
package com.box.notification;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.box.notification.draggable.MovingDraggable;

/**
 * A card built in code or inflated with setView, added to the activity's window by show() at the
 * top or bottom with yOffset. The default card shows its text in an android.R.id.message view that
 * setToastStyle colours. show() does nothing once the activity is finishing or destroyed. The
 * first show() adds the view and starts one MovingDraggable. A later show() updates the layout
 * instead. Each show() restarts a main-thread timer that calls cancel() after the duration.
 * cancel() removes the view once and ignores the exception raised when the window is already gone.
 */
public class NotificationCard<T> {
    /** Card looks: Normal is a dark card, Error a red one. */
    public enum ToastStyle {
        Normal, Error
    }

    private static final int DEFAULT_DURATION = 2000;
    private static final int COLOR_NORMAL = Color.parseColor("#E6222222");
    private static final int COLOR_ERROR = Color.parseColor("#E6C62828");

    private final Activity activity;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cancelRunnable = this::cancel;
    private final int gravity;
    private View view;
    private TextView messageView;
    private ToastStyle toastStyle = ToastStyle.Normal;
    private int duration = DEFAULT_DURATION;
    private int yOffset;
    private boolean showing;

    public NotificationCard(Activity activity) {
        this(activity, Gravity.TOP);
    }

    public NotificationCard(Activity activity, int gravity) {
        this.activity = activity;
        this.gravity = gravity;
        this.windowManager = activity.getWindowManager();
        this.yOffset = NotificationCardUtils.dip2px(activity, 48);
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        windowParams.windowAnimations = android.R.style.Animation_Toast;
        windowParams.setTitle(getClass().getSimpleName());
        setDefaultView();
    }

    /** The plain card: one message line on a rounded background in the card's style. */
    private void setDefaultView() {
        int padding = NotificationCardUtils.dip2px(activity, 14);
        messageView = new TextView(activity);
        messageView.setId(android.R.id.message);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(padding, padding, padding, padding);
        FrameLayout frame = new FrameLayout(activity);
        int margin = NotificationCardUtils.dip2px(activity, 12);
        frame.setPadding(margin, 0, margin, 0);
        frame.addView(messageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view = frame;
        applyStyle();
    }

    private void applyStyle() {
        if (messageView == null) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(NotificationCardUtils.dip2px(activity, 10));
        background.setColor(toastStyle == ToastStyle.Error ? COLOR_ERROR : COLOR_NORMAL);
        messageView.setBackground(background);
    }

    public NotificationCard<T> setView(int layoutId) {
        view = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
        messageView = view.findViewById(android.R.id.message);
        return this;
    }

    public NotificationCard<T> setToastStyle(ToastStyle style) {
        toastStyle = style;
        applyStyle();
        return this;
    }

    public NotificationCard<T> setText(int resId) {
        return setText(activity.getString(resId));
    }

    /** The text of the plain card (or of the custom view's android.R.id.message view). */
    public NotificationCard<T> setText(CharSequence text) {
        if (messageView != null) {
            messageView.setText(text);
        }
        return this;
    }

    public NotificationCard<T> setText(int viewId, int resId) {
        return setText(viewId, activity.getString(resId));
    }

    public NotificationCard<T> setText(int viewId, CharSequence text) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public NotificationCard<T> setVisibility(int viewId, int visibility) {
        findViewById(viewId).setVisibility(visibility);
        return this;
    }

    /** How long the card stays, in ms. */
    public NotificationCard<T> setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /** Distance from the window's top (or bottom) edge, in px. */
    public NotificationCard<T> setYOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    public int getYOffset() {
        return yOffset;
    }

    public NotificationCard<T> setOnClickListener(int viewId, final OnClickListener listener) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(NotificationCard.this, v);
            }
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) view.findViewById(id);
    }

    public View getView() {
        return view;
    }

    public Context getContext() {
        return activity;
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }

    /** Adds the card to the activity's window (or refreshes it) and restarts its timer. */
    public void show() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        windowParams.gravity = (gravity == Gravity.BOTTOM ? Gravity.BOTTOM : Gravity.TOP)
                | Gravity.CENTER_HORIZONTAL;
        windowParams.y = yOffset;
        windowParams.token = activity.getWindow().getDecorView().getWindowToken();
        if (showing) {
            windowManager.updateViewLayout(view, windowParams);
        } else {
            windowManager.addView(view, windowParams);
            showing = true;
            new MovingDraggable(gravity == Gravity.BOTTOM ? Gravity.BOTTOM : Gravity.TOP).start(this);
        }
        handler.removeCallbacks(cancelRunnable);
        handler.postDelayed(cancelRunnable, duration);
    }

    /** Takes the card off the window. */
    public void cancel() {
        handler.removeCallbacks(cancelRunnable);
        if (!showing) {
            return;
        }
        showing = false;
        try {
            windowManager.removeViewImmediate(view);
        } catch (IllegalArgumentException ignored) {
            // the window went away with its activity
        }
    }
}
