/*
 * Provides an abstract centred popup built on XPopup's CenterPopupView, which subclasses fill with
 * their own layout through getLayoutId or getLayoutView and build further in initView or
 * initViews. When the popup is created, onCreate finds a fixed set of view ids, applies the show
 * flags and the text, binds confirm and cancel to one shared click listener, and starts a
 * background handler thread. That thread can repeatedly blur the part of the content that lies
 * under blurImage. The buildPopup family configures an XPopup builder and shows the popup at once.
 * Every dismiss goes through a 50 ms delay, after which the blur loop and its thread are stopped,
 * the callback runs and the Rx subscriptions are disposed.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import java.util.concurrent.FutureTask;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import com.lxj.xpopup.XPopup;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.FastBlurUtil;

public abstract class BasePopup extends com.lxj.xpopup.core.CenterPopupView
{
    /**
     * These views are looked up by fixed ids in onCreate and stay null when the subclass layout
     * lacks an id; popupView is dereferenced without a check by dismissDelayed and updateHeight.
     */
    public View contentView, popupView, optionalView;
    public RelativeLayout container;
    public ImageView blurImage;
    public TextView contentText;
    public TextView confirmButton;
    public TextView cancelButton;
    /**
     * The text is copied into contentText only during onCreate, so it must be set before the popup
     * is shown.
     */
    public String text;
    public View.OnClickListener clickListener;

    public Handler blurHandler;
    /**
     * Duration in milliseconds shared by fadeIn, fadeOut and animateHeight.
     */
    public int animDuration = 260;
    public boolean showOptionalView = false;
    public boolean showContainer = false;
    public boolean showConfirm = false;
    public boolean showCancel = false;
    /**
     * Read by the blur loop after each round to decide whether to repost; cleared by dismissPopup
     * and cancelPendingBlur.
     */
    public boolean running = false;
    public Context context;

    /**
     * Disposed in dismissPopup; a disposed CompositeDisposable also disposes anything added to it
     * afterwards.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * This offset is static, so changing it affects every popup built later.
     */
    public static int defaultOffset = -30;
    public DismissCallback dismissCallback;

    public interface DismissCallback {
        /**
         * Called when the popup is dismissed.
         */
        void dismiss();
    }

    /**
     * Sets a callback that is executed when the popup is dismissed.
     *
     * @param listener An implementation of the {@link DismissCallback} interface.
     */
    public void setDismissCallback(DismissCallback listener) {
        this.dismissCallback = listener;
    }

    /**
     * All four flags start true here, overriding the false field defaults, so a subclass must
     * clear the ones it wants hidden before the popup is shown, because onCreate reads them.
     */
    public BasePopup(Context context) {
        super(context);
        this.context = context;

        this.showOptionalView = true;
        this.showContainer = true;
        this.showConfirm = true;
        this.showCancel = true;
    }

    /**
     * XPopup asks for the layout here; the defaults of 0 and null mean a subclass must override
     * getLayoutId or getLayoutView.
     */
    @Override
    public int getImplLayoutId() {
        return getLayoutId();
    }

    @Override
    public View getImplLayoutView() {
        return getLayoutView();
    }

    public int getLayoutId() {
        return 0;
    }

    public View getLayoutView() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        popupView = findViewById(R.id.main_layout);
        container = findViewById(R.id.popup_container);
        blurImage = findViewById(R.id.blur_view);
        contentView = findViewById(R.id.content);

        confirmButton = findViewById(R.id.activity_action_hint_text);
        cancelButton = findViewById(R.id.tv_cancel);
        contentText = findViewById(R.id.content_text);

        optionalView = findViewById(R.id.popup_layout);
        if (popupInfo != null) {
            if (optionalView != null)
            {
                optionalView.setVisibility(popupInfo.enableDrag ? View.VISIBLE : View.GONE);
            }
        }

        if (optionalView != null) {
            // This runs after the popupInfo branch, so whenever optionalView exists,
            // showOptionalView decides its final visibility.
            if (showOptionalView) {
                optionalView.setVisibility(View.VISIBLE);
            } else {
                optionalView.setVisibility(View.GONE);
            }
        }

        if (container != null) {
            if (showContainer) {
                container.setVisibility(View.VISIBLE);

                if (contentText != null && text != null){
                    contentText.setText(text);
                }

                if (confirmButton != null) {
                    if (showConfirm) {
                        confirmButton.setVisibility(View.VISIBLE);
                    } else {
                        confirmButton.setVisibility(View.GONE);
                    }
                }

                if (cancelButton != null) {
                    if (showCancel) {
                        cancelButton.setVisibility(View.VISIBLE);
                    } else {
                        cancelButton.setVisibility(View.GONE);
                    }
                }
            } else {
                container.setVisibility(View.GONE);
            }
        }

        ViewTreeLifecycleOwner.set(this, this);

        initView();

        bindClickListeners();

        // The blur loop runs on its own thread named after the concrete popup class, keeping
        // blurring off the UI thread.
        HandlerThread blurThread = new HandlerThread(getClass().getSimpleName());
        blurThread.start();
        blurHandler = new BlurHandler(blurThread.getLooper());

        // The popup observes the context's lifecycle only when the builder gave no host lifecycle;
        // popupInfo is dereferenced here without a null check.
        if (popupInfo.hostLifecycle == null && getContext() instanceof LifecycleOwner)
        {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }

    }

    public void bindClickListeners() {
        if (confirmButton != null) {
            confirmButton.setOnClickListener(this::onConfirmClick);
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(this::onCancelClick);
        }
    }

    /**
     * The dismiss is only scheduled first, so the listener still runs while the popup is on
     * screen, and it receives confirmButton so it can tell the buttons apart by identity.
     */
    public final void onConfirmClick(View view) {
        dismissDelayed();
        if (clickListener != null) {
            clickListener.onClick(confirmButton);
        }
    }

    /**
     * Cancel only notifies the listener; closing the popup is left to the listener.
     */
    public final void onCancelClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(cancelButton);
        }
    }

    // Status bar height plus 8dp of padding
    public static int getMaxPopupOffset(Context context) {
        // At density 2.0, padding is 16 px, which is added to the status bar height.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 8.0F);
        // With a 48 px status bar at density 2.0 this returns 48 + 16 = 64.
        int offsetValue = ScreenUtils2.getStatusBarHeight();
        return offsetValue + padding;
    }

    @Override
    public int getPopupWidth() {
        // The width is the screen width minus 60 px, for example 1080 gives 1020.
        return ScreenUtils2.getScreenWidth(getContext()) - 60;
    }

    public void setListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Every dismiss request, including one from XPopup itself, is routed through the delayed
     * cleanup path.
     */
    @Override
    public void dismiss() {
        dismissDelayed();
    }

    public void dismissDelayed() {
        // The 50 ms delay is posted on popupView's UI-thread queue.
        popupView.postDelayed(this::dismissPopup, 50);
    }

    /**
     * This skips dismissPopup, so the blur thread, the callback and the disposables are left as
     * they are.
     */
    public void dismissImmediately() {
        super.dismiss();
    }

    public final void dismissPopup() {
        // running is cleared first so a blur round already in progress does not repost, and
        // quitSafely lets that round finish before the thread ends.
        running = false;
        cancelPendingBlur();
        if (blurHandler != null) blurHandler.getLooper().quitSafely();
        if(dismissCallback != null) dismissCallback.dismiss();
        if(disposables != null) disposables.dispose();
        super.dismiss();
    }

    public void cancelPendingBlur() {
        running = false;
        if (blurHandler != null)
        {
            // Only messages with code 1, the blur loop, are removed.
            blurHandler.removeMessages(1);
        }
    }

    // The subclasses build their views under either name.
    public void initView() {
        initViews();
    }

    public void initViews() {
    }

    public void animateHeight(int startHeight, int endHeight) {
        animateHeightDuration(startHeight, endHeight, animDuration);
    }

    public void fadeIn(View view) {
        // Alpha is zeroed before the view becomes visible so it never shows a frame at full
        // opacity.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeIn.setDuration(animDuration);
        fadeIn.start();
    }

    public void fadeOut(View view) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOut.setDuration(animDuration);
        fadeOut.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // The last frame lands exactly on the end value 0f, so this check hides the view when
            // the fade completes.
            if (value == 0f) {
                view.setVisibility(View.GONE);
            }
        });
        fadeOut.start();
    }

    public void animateHeightDuration(int startHeight, int endHeight, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(duration);
        // A tension of 0 gives (t-1)^3+1, which decelerates without overshooting; halfway through
        // the time, the height is 87.5% of the way to endHeight.
        animator.setInterpolator(new OvershootInterpolator(0));
        animator.addUpdateListener(this::updateHeight);
        animator.start();
    }

    public final void updateHeight(ValueAnimator animation) {
        ViewGroup.LayoutParams params = popupView.getLayoutParams();
        // Each animation frame writes the interpolated height into popupView's layout params.
        params.height = (int) animation.getAnimatedValue();
        popupView.setLayoutParams(params);
    }

    public BasePopup showDefault() {
        return showAnimated(true);
    }
    public BasePopup showAnimated(boolean animated) {
        return buildPopup(animated, true, false, false, 0);
    }

    public BasePopup showWithOptions(boolean animated, boolean blurEnabled) {
        return buildPopup(animated, blurEnabled, false, false, 0);
    }

    public BasePopup buildPopupAligned() {
        return buildPopup(true, true, false, true, 0);
    }

    public BasePopup buildPopup(boolean animated, boolean blurEnabled, boolean cancelable, boolean focusable, int customOffset)
    {
        // Focusable popups move up by the status bar height on top of -30. Any nonzero
        // customOffset replaces both, so 0 cannot be requested as a custom offset.
        int offset = defaultOffset;

        // With a 72 px status bar a focusable popup gets -30 - 72 = -102, while customOffset 40
        // would give 40 regardless.
        if (focusable) {
            offset -= ScreenUtils2.getStatusBarHeight();
        }

        if (customOffset != 0) {
            offset = customOffset;
        }

        // The 0x99 alpha is 153 of 255, roughly 60% black for the shadow.
        int dimMaxAmount = Color.parseColor("#99000000");
        // With autoDismiss(false), dismissal is left to this class's dismiss paths, and the back
        // press closes the popup only when cancelable, which every show helper here passes as
        // false.
        new XPopup.Builder(getContext())
                .autoDismiss(false)
                .hasShadowBg(blurEnabled)
                .hasBlurBg(blurEnabled)
                .offsetY(offset)
                .dismissOnBackPressed(cancelable)
                .animationDuration(animated ? -1 : 0)
                .isRequestFocus(focusable)
                .shadowBgColor(dimMaxAmount)
                .asCustom(this)
                .show();

        // The popup is already showing when this returns; returning this allows chaining.
        return this;
    }

    /**
     * Runs on the per-popup HandlerThread created in onCreate.
     */
    public class BlurHandler extends Handler
    {
        public BlurHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message)
        {
            try
            {
                if (message.what == 1) {

                    // Reading the drawing cache touches views, so the capture runs on the UI
                    // thread and get blocks this thread until it finishes; context must be an
                    // Activity.
                    FutureTask<Bitmap> capture = new FutureTask<>(() -> {
                        contentView.setDrawingCacheEnabled(true);
                        contentView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
                        contentView.buildDrawingCache();
                        Bitmap originalBitmap = contentView.getDrawingCache();
                        // The cache is cropped to blurImage's position and size, for example x 0,
                        // y 120, 1020 by 400 px takes that rectangle of contentView.
                        return Bitmap.createBitmap(originalBitmap, (int)blurImage.getX(), (int)blurImage.getY(), blurImage.getWidth(), blurImage.getHeight());
                    });
                    ((Activity) context).runOnUiThread(capture);
                    Bitmap croppedBitmap = capture.get();

                    // Blur the cropped bitmap
                    Bitmap blurredBitmap = FastBlurUtil.toBlur(croppedBitmap, 2);
                    BitmapDrawable background = new BitmapDrawable(context.getResources(), blurredBitmap);

                    ((Activity) context).runOnUiThread(() -> {
                        setBlurDrawable(background);
                        contentView.setDrawingCacheEnabled(false);
                    });

                    // While running stays true, a new round runs about every 100 ms.
                    if (BasePopup.this.running) {
                        // Send the message again
                        blurHandler.sendEmptyMessageDelayed(1, 100); // 100 milliseconds delay
                    }
                }
            }
            catch (Exception ignored) {}
        }

        public final void setBlurDrawable(BitmapDrawable blurredBitmap) {
            blurImage.setBackground(blurredBitmap);
        }
    }

}
