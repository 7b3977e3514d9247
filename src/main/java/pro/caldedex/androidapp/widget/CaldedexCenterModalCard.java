/*
 * Provides a base for centred popup cards. Subclasses supply a layout id and initView. onCreate
 * binds the shared views (root, navigator with title and cancel/complete buttons, drag bar,
 * blurred background), applies the visibility flags set by the constructors, then calls initView,
 * initListener and startWorker in that order. A background HandlerThread repeatedly snapshots
 * lytContent on the UI thread, blurs the part under ivBg and posts it back as ivBg's background
 * while startBlur is set. startBlur and pauseBlur use mHandler, so they need onCreate to have run
 * first. Helper methods animate the root height and fade views in and out with one shared
 * duration.
 */
package pro.caldedex.androidapp.widget;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.FastBlurUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public abstract class CaldedexCenterModalCard extends CenterPopupView {
    /**
     * Message code for one snapshot-and-blur pass; pauseBlur removes queued messages by this code.
     */
    private static final int invalidate = 0x001;
    /**
     * Duration in milliseconds shared by scaleLayout, showAnimator and hideAnimator.
     */
    private int animDuration = 300;

    protected ImageView ivBg;
    protected View lytContent, titleBar;
    protected RelativeLayout rootView;

    protected RelativeLayout lytNavigator;
    protected TextView modalCancle, modalComplete, modalTitle;
    /**
     * Receives the cancel or complete TextView itself as the clicked view, so one listener can
     * tell the two buttons apart by identity.
     */
    protected View.OnClickListener listener;

    /**
     * Cast to Activity by the blur worker to reach runOnUiThread, so blurring needs an Activity
     * context; otherwise each pass ends in the ignored exception.
     */
    protected Context mContext;
    protected String title;
    protected boolean showBar = false;
    protected boolean showNavigator = false;
    protected boolean showCancle = false;
    protected boolean showComplete = false;

    /**
     * Read on the worker thread to decide whether to schedule the next pass; written on the UI
     * side by startBlur, pauseBlur and dismiss.
     */
    private boolean startBlur = false;
    protected Handler mHandler;

    /**
     * Shows the bar, navigator and both buttons, with a null title.
     */
    public CaldedexCenterModalCard(Context context) {
        super(context);
        mContext = context;
        showBar = true;
        showNavigator = true;
        showCancle = true;
        showComplete = true;
    }

    public CaldedexCenterModalCard(Context context, String title) {
        super(context);
        mContext = context;
        showBar = true;
        showNavigator = true;
        showCancle = true;
        showComplete = true;
        this.title = title;
    }

    /**
     * Lets the caller choose each part; these flags are read only in onCreate, so changing them
     * afterwards does not change the shown views.
     */
    public CaldedexCenterModalCard(Context context, boolean showBar, boolean showNavigator, String title, boolean showCancle, boolean showComplete) {
        super(context);
        mContext = context;
        this.showBar = showBar;
        this.showNavigator = showNavigator;
        this.title = title;
        this.showCancle = showCancle;
        this.showComplete = showComplete;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rootView = findViewById(R.id.rootView);
        lytNavigator = findViewById(R.id.lytNavigator);
        ivBg = findViewById(R.id.ivBg);
        lytContent = findViewById(R.id.lytContent);
        modalCancle = findViewById(R.id.tvModalCancle);
        modalComplete = findViewById(R.id.tvModalComplete);
        modalTitle = findViewById(R.id.tvModalTitle);
        titleBar = findViewById(R.id.viewBar);

        // The drag bar follows the popup's enableDrag option rather than showBar, and is left as
        // laid out when popupInfo is null.
        if(popupInfo != null && titleBar != null){
            titleBar.setVisibility(popupInfo.enableDrag ? VISIBLE : GONE);
        }

        // Every view is null-checked, so a subclass layout without the navigator or one of its
        // children still works.
        if(lytNavigator != null) {
            if(showNavigator) {
                lytNavigator.setVisibility(VISIBLE);
                if(modalTitle != null){
                    modalTitle.setText(title);
                }
                if(modalCancle != null) {
                  if(showCancle){
                      modalCancle.setVisibility(VISIBLE);
                  }else{
                      modalCancle.setVisibility(GONE);
                  }
                }

                if(modalComplete != null) {
                   if(showComplete){
                       modalComplete.setVisibility(VISIBLE);
                   }else{
                       modalComplete.setVisibility(GONE);
                   }
                }
            }else{
                lytNavigator.setVisibility(GONE);
            }
        }

        // initView runs after the shared views are bound so subclasses can use them; the worker
        // starts last, so calling startBlur from initView would hit a null mHandler.
        initView();
        initListener();
        startWorker();
    }

    private HandlerThread mThread;

    /**
     * Creates a looper thread named after the concrete class and binds mHandler to it;
     * onDetachedFromWindow quits this thread.
     */
    private void startWorker() {
        mThread = new HandlerThread(getClass().getSimpleName());
        mThread.start();
        mHandler = new WorkHandler(mThread.getLooper());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the worker only when mHandler was set by an earlier start but the thread has
        // since been quit and cleared, as after a detach and re-attach.
        if (mHandler != null && mThread == null) {
            startWorker();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mThread != null) {
            // Quitting drops queued messages and so ends any blur loop; mHandler still targets the
            // quit looper until startWorker replaces it.
            mThread.quit();
            mThread = null;
        }
    }

    // Renders a blurred snapshot of the content area behind ivBg off the UI thread
    private class WorkHandler extends Handler {
        WorkHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == invalidate) {
                    // The drawing cache is used only on the UI thread; this thread waits for the crop.
                    FutureTask<Bitmap> snapshot = new FutureTask<>(new Callable<Bitmap>() {@Override public Bitmap call() {
                        lytContent.setDrawingCacheEnabled(true);
                        lytContent.setDrawingCacheQuality(DRAWING_CACHE_QUALITY_LOW);
                        lytContent.buildDrawingCache();
                        // Crops the cache to ivBg's position and size inside lytContent; e.g. ivBg
                        // at (0, 40) sized 300x200 needs a cache at least 300 wide and 240 tall,
                        // or createBitmap throws and this pass is dropped.
                        Bitmap decor = Bitmap.createBitmap(lytContent.getDrawingCache(), (int) ivBg.getX(), (int) ivBg.getY(), ivBg.getWidth(), ivBg.getHeight());
                        lytContent.setDrawingCacheEnabled(false);
                        return decor;
                    }});
                    ((Activity)mContext).runOnUiThread(snapshot);
                    // Blocks this worker thread until the UI thread has run the snapshot; a
                    // failure there comes back here as an exception and ends the pass without
                    // rescheduling.
                    Bitmap decor = snapshot.get();
                    // The blur runs here, off the UI thread, so only the snapshot and
                    // setBackground touch views.
                    Bitmap blur = FastBlurUtil.toBlur(decor, 2);
                    BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), blur);
                    ((Activity)mContext).runOnUiThread(new Runnable() {@Override public void run() {ivBg.setBackground(drawable);}});
                    // Reschedules itself every 100 ms while startBlur holds, giving a live blur of
                    // the content behind ivBg.
                    if(startBlur) mHandler.sendEmptyMessageDelayed(invalidate, 100);
                }
            }catch (Exception ignored){ }
        }
    }

    protected void startBlur(){
        startBlur = true;
        mHandler.sendEmptyMessage(invalidate);
    }

    /**
     * A pass already running still posts its drawable, but then sees the flag cleared and does not
     * reschedule.
     */
    protected void pauseBlur(){
        startBlur = false;
        mHandler.removeMessages(invalidate);
    }

    @Override
    public void dismiss() {
        startBlur = false;
        pauseBlur();
        super.dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return getLayoutId();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Cancel dismisses first and then notifies the listener; complete only notifies, leaving any
     * dismissing to the listener. A subclass overriding this replaces both handlers.
     */
    protected void initListener(){
        if(modalCancle != null) {
            modalCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if(listener != null) listener.onClick(modalCancle);
                }
            });
        }

        if(modalComplete != null) {
            modalComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) listener.onClick(modalComplete);
                }
            });
        }
    }

    /**
     * Animates rootView's layout height from from to end pixels, reapplying the layout params on
     * every frame; e.g. 600 to 400 shrinks the card by 200 px over 300 ms.
     */
    protected void scaleLayout(int from, int end){
        ValueAnimator animator = ValueAnimator.ofInt(from, end);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                rootView.setLayoutParams(params);
            }
        });
        animator.start();
    }

    protected void showAnimator(View view){
        // Alpha is set to 0 before the view becomes visible so it does not appear at full opacity
        // for a frame.
        view.setAlpha(0f);
        view.setVisibility(VISIBLE);
        ObjectAnimator showAnim = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        showAnim.setDuration(animDuration);
        showAnim.start();
    }

    protected void hideAnimator(View view){
        ObjectAnimator hideAnim= ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        hideAnim.setDuration(animDuration);
        hideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // GONE is applied only on the frame whose value is exactly 0, the final frame of
                // this 1-to-0 fade.
                if((Float) animation.getAnimatedValue() == 0){
                    view.setVisibility(GONE);
                }
            }
        });
        hideAnim.start();
    }

    @Override
    protected int getPopupWidth() {
        // Takes 95% of the window width; e.g. a 1080 px window gives a 1026 px card.
        return (int) (0.95 * XPopupUtils.getWindowWidth(getContext()));
    }
}
