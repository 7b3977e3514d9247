/*
 * An abstract bottom-sheet card built on XPopup's BottomPopupView. Subclasses supply a layout and
 * initContent, and onCreate looks up the shared views by id, applies the show flags, wires the
 * buttons and starts a blur thread. While blurRunning is set, a background handler snapshots
 * contentView on the UI thread, blurs the area under coverImage and posts it back as that image's
 * background, repeating every 100 ms. Dismissing stops the blur loop and runs the dismiss
 * callback. Detaching ends the blur thread and attaching again restarts it, while helpers animate
 * fades and panel heights and showCard displays the card through an XPopup builder.
 */
package pro.caldedex.androidapp.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.common.delegate.AppLockKt;

import pro.caldedex.androidapp.utils.FastBlurUtil;
import com.lxj.xpopup.core.PopupInfo;
import unnamed.ScreenUtils2;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public abstract class CaldedexBaseModalCard extends BottomPopupView {

    public TextView titleView;
    public TextView positiveButton;
    public TextView negativeButton;
    public ImageView coverImage;

    /**
     * Bound to the blur thread's looper by startBlurThread and null until onCreate runs, so
     * startBlur, cancelBlur and dismiss need onCreate to have run first.
     */
    public Handler blurHandler;
    public View contentView;
    /**
     * Keeps the blur loop alive: each finished round schedules the next only while this is true.
     * startBlur sets it, and cancelBlur and dismiss clear it.
     */
    public boolean blurRunning = false;

    public View.OnClickListener listener;
    /**
     * The blur loop casts this to Activity to reach the UI thread; with any other context the cast
     * throws inside the handler's catch, so each blur round ends silently.
     */
    public Context context;
    public View panelView;
    public String message;
    public RelativeLayout bodyLayout;

    // 属性存储变量
    public boolean showPositive, showNegative, showBody, showSeparator;
    public View separatorView;
    /**
     * Duration in milliseconds shared by the fade, expand and height animations and by
     * showCard(int, int).
     */
    public int animDuration = 260;

    public interface DismissCallback {
        void dismiss();
    }

    /**
     * Invoked from dismiss before the popup's own dismiss runs; may stay null.
     */
    public DismissCallback dismissCallback;

    public void setDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    /**
     * All four show flags start true. They are read only in onCreate, so a caller must change them
     * before the card is shown.
     */
    public CaldedexBaseModalCard(Context context) {
        super(context);
        this.context = context;
        showSeparator = true;
        showBody = true;
        showPositive = true;
        showNegative = true;
    }

    public abstract void initContent();

    /**
     * Subclasses override this or getLayoutView; the defaults of 0 and null pass straight through
     * the getImpl methods below.
     */
    public int getLayoutId() {
        return 0;
    }

    public View getLayoutView() {
        return null;
    }

    @Override
    public int getImplLayoutId() {
        return getLayoutId();
    }

    @Override
    public View getImplLayoutView() {
        return getLayoutView();
    }


    @Override
    public int getPopupWidth() {
        // The width comes from ScreenUtils2 in pixels, and the card is 60 narrower: on a 1080-wide
        // screen the card is 1020 wide.
        int screenWidth = ScreenUtils2.getWidth(getContext());
        int adjustedWidth = screenWidth - 60;
        return adjustedWidth;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void fadeIn(View view) {
        // Alpha is reset before the view becomes visible, so it never shows at its previous
        // opacity before the animation starts.
        view.setAlpha(0f);
        view.setVisibility(VISIBLE);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeIn.setDuration(animDuration);
        fadeIn.start();
    }

    public void fadeOut(View view) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOut.setDuration(animDuration);
        // The view is hidden only when a frame reports exactly 0; the last frame of a 1-to-0
        // animation gives that value.
        fadeOut.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();
            if (alpha == 0f) {
                view.setVisibility(GONE);
            }
        });
        fadeOut.start();
    }

    public void expandPanel(int oldHeight, int newHeight) {
        // Grows or shrinks panelView's height while shifting it by the full difference. Going from
        // 200 to 400, Y moves up by 200 from the first frame, and each child is lifted by (200 -
        // 400) >> 1 = -100.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(oldHeight, newHeight);
        valueAnimator.setDuration(animDuration);

        panelView.setPivotX(panelView.getWidth() / 2);
        panelView.setPivotY(panelView.getHeight()); // 将锚点设置到底部中心
        final float original_position = panelView.getY();

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = panelView.getLayoutParams();
                layoutParams.height = (Integer) animation.getAnimatedValue();
                panelView.setLayoutParams(layoutParams);
                // The offset uses the fixed old and new heights, not the animated value, so the
                // position jumps once and then stays put while the height animates.
                panelView.setY(original_position + oldHeight - newHeight);

                final ViewGroup viewGroup = (ViewGroup) panelView;

                // 对子视图应用不同的动画
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    if (oldHeight < newHeight) {
                        // Subtraction binds tighter than the shift, so this is half the height
                        // difference; shrinking the panel resets children to no offset.
                        viewGroup.getChildAt(i).setTranslationY(oldHeight - newHeight >> 1);
                    } else {
                        viewGroup.getChildAt(i).setTranslationY(0f);
                    }
                }
            }
        });
        valueAnimator.start();
    }

    // Height Animation
    public void animatePanelHeight(int oldHeight, int newHeight, int duration) {
        ValueAnimator anim = ValueAnimator.ofInt(oldHeight, newHeight);
        anim.setDuration(duration);

        // With a tension of 0 the overshoot interpolator never passes the target, so the height
        // eases out to newHeight.
        OvershootInterpolator interpolator = new OvershootInterpolator(0f);
        anim.setInterpolator(interpolator);

        anim.addUpdateListener(valueAnimator -> applyAnimatedHeight(valueAnimator));

        anim.start();
    }

    // Help method - change height
    private void applyAnimatedHeight(ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams layoutParams = panelView.getLayoutParams();
        layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
        panelView.setLayoutParams(layoutParams);
    }

    // Create a general height animation
    public void animateViewHeight(View targetView, int oldHeight, int newHeight) {
        // The same height animation as the panel's, for any view, always using animDuration; the
        // target view must already have layout params.
        ValueAnimator anim = ValueAnimator.ofInt(oldHeight, newHeight);
        anim.setDuration(animDuration);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                targetView.setLayoutParams(layoutParams);
            }
        });

        anim.start();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A subclass layout may lack any of these ids, so the visibility code below checks each
        // view for null before use.
        panelView = findViewById(R.id.panel);
        bodyLayout = findViewById(R.id.layout_body);
        coverImage = findViewById(R.id.iv_cover);
        contentView = findViewById(pro.caldedex.androidapp.R.id.content_view);
        positiveButton = findViewById(R.id.button_positive);
        negativeButton = findViewById(R.id.button_negative);
        titleView = findViewById(R.id.tv_title);
        separatorView = findViewById(R.id.view_separator);

        PopupInfo config = this.popupInfo;
        // The drag-based setting is overwritten right after by the showSeparator check whenever
        // the separator exists, so showSeparator decides the final visibility.
        if (config != null && separatorView != null) {
            separatorView.setVisibility(config.enableDrag ? VISIBLE : GONE);
        }
        if (separatorView != null) {
            if (showSeparator) {
                separatorView.setVisibility(View.VISIBLE);
            } else {
                separatorView.setVisibility(View.GONE);
            }
        }

        if (bodyLayout != null) {
            if (showBody) {
                bodyLayout.setVisibility(View.VISIBLE);
                // The title gets the message only when the body is shown and a message was set;
                // otherwise the layout's own text stays.
                if (titleView != null && message != null) {
                    titleView.setText(message);
                }
                if (positiveButton != null) {
                    if (showPositive) {
                        positiveButton.setVisibility(View.VISIBLE);
                    }
                    else {
                        positiveButton.setVisibility(View.GONE);
                    }
                }

                if (negativeButton != null) {
                    if (showNegative) {
                        negativeButton.setVisibility(View.VISIBLE);
                    }
                    else {
                        negativeButton.setVisibility(View.GONE);
                    }
                }

            } else {
                bodyLayout.setVisibility(View.GONE);
            }
        }


        // 设置视图树的LifecycleOwner
        ViewTreeLifecycleOwner.set(this, this);
        // bindClickListeners runs after initContent, so it replaces any click listener initContent
        // put on the positive or negative button.
        this.initContent();
        bindClickListeners();

        // Each call starts its own blur thread, named after the concrete class. Blur frames are
        // captured on the UI thread, blurred on this thread and handed back to the UI thread.
        startBlurThread();

        final Context cnxt = getContext();
        // The lock is bound only when the context has a lifecycle, such as an AppCompat activity;
        // otherwise this step is skipped.
        if (cnxt instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) cnxt;
            AppLockKt.bindLock(lifecycleOwner.getLifecycle(), this);
        }
    }

    /**
     * The positive button dismisses the card before reporting the click; the negative button only
     * reports it, so the card stays open unless the listener dismisses it.
     */
    public void bindClickListeners() {
        if (positiveButton != null) {
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CaldedexBaseModalCard.this.dismiss();
                    if (listener != null) listener.onClick(positiveButton);
                }
            });
        }

        if (negativeButton != null) {
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onClick(negativeButton);
                }
            });
        }
    }

    /**
     * Hides the soft keyboard over the card, then dismisses it. Cards with an input field override
     * it to hide the keyboard from their own panel first.
     */
    public void hideKeyboardAndDismiss() {
        com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(this);
        dismiss();
    }

    @Override
    public void dismiss() {
        // Stopping the loop first drops queued blur frames, and the callback runs before the
        // popup's own dismiss.
        blurRunning = false;
        cancelBlur();

        // Call the delegate's dismiss method
        if (dismissCallback != null) {
            dismissCallback.dismiss();
        }

        super.dismiss();
    }

    private HandlerThread blurThread;

    private void startBlurThread() {
        // The thread is named after the concrete subclass, and each call replaces blurHandler with
        // a new handler on the new thread's looper.
        blurThread = new HandlerThread(getClass().getSimpleName());
        blurThread.start();
        blurHandler = new BlurHandler(blurThread.getLooper());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A card shown again after a dismiss gets a new blur thread.
        if (blurHandler != null && blurThread == null) {
            startBlurThread();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The blur thread lives while the card is on screen, so it is ended here.
        if (blurThread != null) {
            // Pending frames are removed before the looper quits. blurHandler keeps pointing at
            // the old handler until onAttachedToWindow builds a new one.
            cancelBlur();
            blurThread.quitSafely();
            blurThread = null;
        }
    }

    public void startBlur() {
        blurRunning = true;
        // Message code 1 is the only one BlurHandler acts on; each round re-posts it to keep the
        // loop going.
        blurHandler.sendEmptyMessage(1);
    }

    public void cancelBlur() {
        blurRunning = false;
        // Only queued messages are removed. A round already running finishes, and because
        // blurRunning is now false it schedules no further frame.
        blurHandler.removeMessages(1);
    }

    public class BlurHandler extends Handler {
        public BlurHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    // 模糊背景
                    // The drawing cache is used only on the UI thread; this thread waits for the crop.
                    FutureTask<Bitmap> snapshot = new FutureTask<>(new Callable<Bitmap>() {
                        public Bitmap call() {
                            contentView.setDrawingCacheEnabled(true);
                            contentView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
                            contentView.buildDrawingCache();
                            // The crop rectangle takes coverImage's position within its parent as
                            // coordinates in contentView's cache, so it covers the part of the
                            // content behind the cover image.
                            Bitmap crop = Bitmap.createBitmap(contentView.getDrawingCache(), (int) coverImage.getX(), (int) coverImage.getY(), coverImage.getWidth(), coverImage.getHeight());
                            contentView.setDrawingCacheEnabled(false);
                            return crop;
                        }
                    });
                    ((Activity) context).runOnUiThread(snapshot);
                    // Blocks this blur thread until the UI thread has run the snapshot task and
                    // returned the cropped bitmap.
                    Bitmap mBitmap = snapshot.get();
                    // The blur itself runs here, off the UI thread; only setting the background
                    // goes back to the UI thread.
                    final BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), FastBlurUtil.toBlur(mBitmap, 2));
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            coverImage.setBackground(bitmapDrawable);
                        }
                    });
                    // An exception anywhere above skips this step, so a failed round ends the loop
                    // until startBlur is called again.
                    if (CaldedexBaseModalCard.isBlurring(CaldedexBaseModalCard.this))
                        blurHandler.sendEmptyMessageDelayed(1, 100);
                }
            } catch (Exception e) {
            }
        }
    }

    public static boolean isBlurring(CaldedexBaseModalCard cover) {
        return cover.blurRunning;
    }

    public void showCard(int oldHeight, int newHeight) {
        // Starts the panel-height animation with the card's animDuration.
        animatePanelHeight(oldHeight, newHeight, animDuration);
    }

    /**
     * Static, so every card passes the same vertical offset to its popup builder.
     */
    public static int offsetY = -30;

    /**
     * showBg controls both the shadow and dismissal by touching outside, and customCancel is
     * passed on as the status-bar setting. The card is not destroyed on dismiss, so the same
     * instance can be shown again.
     */
    public CaldedexBaseModalCard buildPopup(boolean customCancel, boolean showBg, boolean darkTheme) {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(false)
                .hasShadowBg(showBg)
                .dismissOnTouchOutside(showBg)
                .offsetY(offsetY)
                .isDarkTheme(darkTheme)
                .hasStatusBar(customCancel)
                .asCustom(this)
                .show();
        // Returns this card so a caller can keep calling methods on it.
        return this;
    }

    public CaldedexBaseModalCard showCard() {
        // The defaults are customCancel true, a shadow background and the light theme.
        return showCard(true);
    }

    public CaldedexBaseModalCard showCard(boolean customCancel) {
        return buildPopup(customCancel, true, false);
    }

    public CaldedexBaseModalCard showCard(boolean customCancel, boolean showBg) {
        return buildPopup(customCancel, showBg, false);
    }
}
