/*
 * Base popup that shows an optional message with positive and negative buttons over a blurred copy
 * of its own content. onCreate looks up the views, applies the visibility flags and the message
 * text, lets the subclass fill in its content through setupContent, wires the buttons, and starts
 * a fresh background thread with a BlurHandler. When message 1 reaches that handler, the UI thread
 * snapshots captureView, the handler thread blurs the part under backgroundImage, and the result
 * is posted back as that image's background. This repeats every 100 ms while running is true, and
 * stop and dismiss clear running and drop any pending message 1.
 */
package unnamed;

import com.caldedex.framework.utils.ScreenUtils;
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
import com.lxj.xpopup.XPopup;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Subclasses supply the layout through getLayoutId or getLayoutView and the body through
 * setupContent.
 */
public abstract class BlurredPopupView extends BasePopup2 {
    public ViewGroup container;
    public RelativeLayout rootLayout;
    public ImageView backgroundImage;
    public View captureView;
    public TextView messageView;
    public View.OnClickListener clickListener;
    public TextView positiveButton;
    public TextView negativeButton;
    public String messageText;
    public Handler handler;
    /**
     * The constructor sets all four to true; showRoot, showPositive and showNegative are read in
     * onCreate, so set them before the popup is shown.
     */
    public boolean showContent,showRoot,showPositive, showNegative;
    public int interval = 300;
    /**
     * Checked after each blur round; the loop schedules another round only while this is true.
     */
    public boolean running = false;
    /**
     * BlurHandler casts this to Activity, so it must be an Activity whenever the blur loop runs.
     */
    public Context hostContext;
    public View extraView;

    /** Captures the popup content and draws a blurred copy of it behind the popup. */
    public class BlurHandler extends Handler {
        public BlurHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Only message 1 does work; any other what value is ignored.
                if (msg.what == 1) {
                    // The capture is built on the UI thread; this thread waits for it.
                    FutureTask<Bitmap> capture = new FutureTask<>(new Callable<Bitmap>() {
                        @Override
                        public Bitmap call() {
                            BlurredPopupView.this.captureView.setDrawingCacheEnabled(true);
                            BlurredPopupView.this.captureView.setDrawingCacheQuality(524288);
                            BlurredPopupView.this.captureView.buildDrawingCache();
                            // Crops the cache to the rectangle backgroundImage covers, using its
                            // position within its parent. If that rectangle falls outside the
                            // cache, createBitmap throws and the catch ends the loop without
                            // scheduling another round.
                            return Bitmap.createBitmap(BlurredPopupView.this.captureView.getDrawingCache(), (int) BlurredPopupView.this.backgroundImage.getX(), (int) BlurredPopupView.this.backgroundImage.getY(), BlurredPopupView.this.backgroundImage.getWidth(), BlurredPopupView.this.backgroundImage.getHeight());
                        }
                    });
                    ((Activity) hostContext).runOnUiThread(capture);
                    // Blocks the handler thread until the UI thread has run the task, so view
                    // access stays on the UI thread.
                    Bitmap b = capture.get();
                    // The blur runs here on the handler thread, so the UI thread is not held while
                    // it works.
                    final BitmapDrawable blurred = new BitmapDrawable(hostContext.getResources(), BlurUtils.blur(b, 2));
                    ((Activity) hostContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BlurredPopupView.this.backgroundImage.setBackground(blurred);
                            // The cache is released after the blurred image is set, so the next
                            // round rebuilds it from the current content.
                            BlurredPopupView.this.captureView.setDrawingCacheEnabled(false);
                        }
                    });
                    // Each round schedules the next only after its own capture and blur finish, so
                    // rounds never overlap on this single thread.
                    if (BlurredPopupView.isRunning(BlurredPopupView.this)) {
                        BlurredPopupView.this.handler.sendEmptyMessageDelayed(1, 100);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public abstract void setupContent();

    /**
     * Keeps the context for the blur loop and turns on every section and both buttons by default.
     */
    public BlurredPopupView(Context context) {
        super(context);
        this.hostContext = context;
        showContent = true;
        showRoot = true;
        showPositive = true;
        showNegative = true;
    }

    @Override
    public int getImplLayoutId() {
        return getLayoutId();
    }

    @Override
    public View getImplLayoutView() {
        return getLayoutView();
    }

    /**
     * Subclasses override one of these two methods; the defaults return 0 and null.
     */
    public int getLayoutId() {
        return 0;
    }

    public View getLayoutView() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.container = (ViewGroup) findViewById(R.id.container);
        this.rootLayout = (RelativeLayout) findViewById(R.id.root);
        this.backgroundImage = (ImageView) findViewById(R.id.bom);
        this.captureView = findViewById(R.id.popupContent);
        this.positiveButton = (TextView) findViewById(R.id.positive_btn);
        this.negativeButton = (TextView) findViewById(R.id.negative_btn);
        this.messageView = (TextView) findViewById(R.id.message);
        extraView = findViewById(R.id.extra_view);

        // Applied only when both the config and the extra view exist; resendCodeVisible is
        // unboxed, so it must not be null.
        VisibilityConfig config = this.visibilityConfig;
        if(config!=null && extraView!=null) {
            extraView.setVisibility(config.resendCodeVisible.booleanValue() ? View.VISIBLE : View.GONE);
        }
        // A layout without a root view skips all message and button setup.
        if (this.rootLayout != null) {
            if (showRoot) {
                this.rootLayout.setVisibility(View.VISIBLE);
                if (this.messageView != null) {
                    this.messageView.setText(this.messageText);
                }
                if (this.positiveButton != null) {
                    if(showPositive)
                        this.positiveButton.setVisibility(View.VISIBLE);
                    else
                        this.positiveButton.setVisibility(View.GONE);
                }
                if (this.negativeButton != null) {
                    if(showNegative)
                        this.negativeButton.setVisibility(View.VISIBLE);
                    else
                        this.negativeButton.setVisibility(View.GONE);
                }
            }else{
                this.rootLayout.setVisibility(View.GONE);
            }
        }
                // Runs after the shared views are configured, so subclass content code can rely on
                // them.
                setupContent();
                bindClickListeners();
                // When onCreate runs again, the previous thread's looper is quit, so only one blur
                // thread stays alive per popup.
                if (this.handler != null) {
                    this.handler.getLooper().quit();
                }
                // The thread is named after the concrete subclass, and the handler runs every blur
                // round on it.
                HandlerThread ht = new HandlerThread(getClass().getSimpleName());
                ht.start();
                this.handler = new BlurHandler(ht.getLooper());
            }

    public void bindClickListeners() {
        if (this.positiveButton != null) {
            this.positiveButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Dismisses first, then reports the positive button to the listener.
                    BlurredPopupView.this.dismiss();
                    if (BlurredPopupView.this.clickListener != null) {
                        BlurredPopupView.this.clickListener.onClick(BlurredPopupView.this.positiveButton);
                    }
                }
            });
        }
        if (this.negativeButton != null) {
            this.negativeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Reports the negative button without dismissing, so the listener decides
                    // whether to close the popup.
                    if (BlurredPopupView.this.clickListener != null) {
                        BlurredPopupView.this.clickListener.onClick(BlurredPopupView.this.negativeButton);
                    }
                }
            });
        }
    }

    /**
     * Removing queued messages cancels a scheduled round, and clearing running stops a round in
     * progress from scheduling another.
     */
    public void stop() {
        this.running = false;
        this.handler.removeMessages(1);
    }

    @Override
    public int getPopupWidth() {
        // 95% of the screen width, so a width of 1080 px gives 1026.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.95);
    }

    public void showConfirm(boolean showSucess, boolean showContent) {
        // The first argument sets showContent and the second sets both button flags, all before
        // show.
        this.showContent = showSucess;
        this.showPositive = showContent;
        this.showNegative = showContent;
        // The back button does not close this popup, so it closes through the positive button or a
        // dismiss call.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(Boolean.FALSE)
                .asCustom(this)
                .show();
    }

    public void setListener(View.OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void dismiss() {
        // Ends the blur loop before the base class dismisses the popup.
        this.running = false;
        stop();
        super.dismiss();
    }

    /**
     * Static accessor through which BlurHandler reads running.
     */
    public static boolean isRunning(BlurredPopupView popup) {
        return popup.running;
    }
}
