/*
 * Defines an abstract centered XPopup card that shows an optional message with confirm and cancel
 * buttons and keeps a blurred copy of what lies behind its background view. onCreate looks up the
 * views and applies the show flags. It then calls the subclass's initContent, binds the clicks and
 * starts a background HandlerThread. Snapshots pass back and forth between the UI thread, which
 * captures the root view's drawing cache, and the worker thread, which blurs it, using message
 * codes 0x01 and 0x02. The loop reschedules itself only while running is true, dismiss and
 * stopSnapshot drop pending captures, and detaching from the window quits the worker.
 */
package pro.caldedex.androidapp.view.widget;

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

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.FastBlurUtil;
import unnamed.ScreenUtils2;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.XPopup;

public abstract class CaldedexCenterModalCard extends CenterPopupView {

    public RelativeLayout actionLayout;
    public View footerView;

    public Context context;
    public ImageView backgroundView;
    public TextView confirmButton;
    public TextView cancelButton;
    public TextView messageView;

    /**
     * These four values are read only in onCreate, so they must be set before the popup is created
     * to take effect.
     */
    public String message;
    public boolean showConfirmButton;
    public boolean showCancelButton;
    public boolean showActionLayout;
    public boolean cancelable;
    public View rootView;

    public int animDuration = 300;
    public ViewGroup container;

    public View.OnClickListener clickListener;

    /**
     * Every flag defaults to true, so the action row and both buttons show unless a caller turns
     * them off.
     */
    public CaldedexCenterModalCard(Context context) {
        super(context);
        this.context = context;
        this.cancelable = true;
        showActionLayout = true;
        showConfirmButton = true;
        showCancelButton = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Any lookup may return null when a subclass layout lacks that id, which is why each later
        // use is null-checked.
        container = (ViewGroup) findViewById(R.id.panelView);
        actionLayout = (RelativeLayout) findViewById(R.id.actionLayout);
        backgroundView = findViewById(R.id.backgroundView);
        rootView = findViewById(R.id.rootView);
        confirmButton = (TextView) findViewById(R.id.confirmButton);
        cancelButton = (TextView) findViewById(R.id.cancelButton);
        messageView = (TextView) findViewById(R.id.messageView);
        footerView = findViewById(R.id.footerView);

        PopupInfo config = this.popupInfo;
        // Footer (the drag bar) visibility follows the config's drag flag only when both config and
        // footer exist; otherwise the layout's own setting stays.
        if (config != null && footerView != null) {
            footerView.setVisibility(config.enableDrag ? View.VISIBLE : View.GONE);
        }

        if (actionLayout != null) {
            if (showActionLayout) {
                actionLayout.setVisibility(View.VISIBLE);

                if (messageView != null) {
                    messageView.setText(message);
                }

                if (confirmButton != null) {
                    if (showConfirmButton) {
                        confirmButton.setVisibility(View.VISIBLE);
                    } else {
                        confirmButton.setVisibility(View.GONE);
                    }
                }

                if (cancelButton != null) {
                    if (showCancelButton) {
                        cancelButton.setVisibility(View.VISIBLE);
                    } else {
                        cancelButton.setVisibility(View.GONE);
                    }
                }

            } else {
                actionLayout.setVisibility(View.GONE);
            }
        }

        // initContent runs after the action row is configured, so a subclass can still change that
        // row's visibility.
        initContent();
        bindClickListeners();

        startWorker();
    }

    /**
     * A single listener serves both buttons, and it tells them apart by the view it receives.
     */
    public void bindClickListeners() {
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm runs dismiss() before notifying the
                    // listener; cancel only notifies.
                    dismiss();
                    if (clickListener != null) {
                        clickListener.onClick(confirmButton);
                    }
                }
            });
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(cancelButton);
                    }
                }
            });
        }

    }

    public Handler snapshotHandler;

    private HandlerThread workerThread;

    private void startWorker() {
        // The thread takes the runtime class name, for example "CaldedexTestModalCard" for that
        // subclass.
        workerThread = new HandlerThread(getClass().getSimpleName());
        workerThread.start();
        // The handler is bound to the worker's looper, so handleMessage runs off the UI thread.
        snapshotHandler = new SnapshotHandler(workerThread.getLooper());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This restarts only when onCreate already built a handler and a previous detach quit the
        // thread, which covers a card shown again after detaching.
        if (snapshotHandler != null && workerThread == null) {
            startWorker();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (workerThread != null) {
            // Quitting discards queued messages, which ends the snapshot loop, and the null lets a
            // later attach restart it.
            workerThread.quit();
            workerThread = null;
        }
    }

    // Snapshots the root view, blurs the area behind the background view and repeats while running.
    public class SnapshotHandler extends Handler {

        public SnapshotHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            try {
                // Code 0x01 is a capture request.
                if (message.what == 0x01) {
                    // Captures on the UI thread, which owns the views, then blurs on this thread.
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                rootView.setDrawingCacheEnabled(true);
                                rootView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
                                rootView.buildDrawingCache();
                                // getX and getY are relative to the background view's parent, so
                                // this crop lines up with the root's cache only when that parent
                                // sits at the root's origin; a region outside the cache throws and
                                // is swallowed below.
                                Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache(), (int) backgroundView.getX(), (int) backgroundView.getY(),
                                        backgroundView.getWidth(), backgroundView.getHeight());
                                rootView.setDrawingCacheEnabled(false);
                                // The crop goes back to the worker thread as a 0x02 message for
                                // blurring.
                                snapshotHandler.obtainMessage(0x02, bitmap).sendToTarget();
                            } catch (Exception e) {

                            }
                        }
                    });
                } else if (message.what == 0x02) {
                    // Blurring happens here on the worker thread, and only the finished drawable
                    // is posted to the UI thread because views may be touched only there.
                    final BitmapDrawable blurred = new BitmapDrawable(context.getResources(), FastBlurUtil.toBlur((Bitmap) message.obj, 2));
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundView.setBackground(blurred);
                        }
                    });

                    // The next capture comes 100 ms later, so refreshes run at most about ten per
                    // second, less the capture and blur time.
                    if(running)
                    snapshotHandler.sendEmptyMessageDelayed(0x01, 100);
                }
            }catch(Exception e){

            }
        }
    }

    public abstract void initContent();

    @Override
    public void dismiss() {
        // Running is cleared before super.dismiss so that a blur already in flight will not
        // schedule another capture.
        running = false;
        stopSnapshot();
        super.dismiss();
    }

    public void stopSnapshot() {
        running = false;
        // Only pending captures are removed, so a queued 0x02 blur still applies its drawable once
        // but does not reschedule.
        snapshotHandler.removeMessages(0x01);
    }

    public void showDialog(boolean cancelable, final boolean dismissible){
        // dismissible controls both back press and outside touch.
        new XPopup.Builder(getContext()).hasShadowBg(Boolean.FALSE).dismissOnBackPressed(dismissible).dismissOnTouchOutside(dismissible).asCustom(this).show();
    }

    @Override
    public int getPopupWidth() {
        // For example, a 1080 px wide screen gives (int)(0.95 × 1080) = 1026 px.
        return (int) (0.95 * ScreenUtils2.getScreenWidth(getContext()));
    }

    /**
     * A subclass overrides this or getLayoutView; the defaults of 0 and null are what the two
     * getImpl methods below forward to XPopup.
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

    /**
     * This gates rescheduling in SnapshotHandler and is cleared by dismiss and stopSnapshot.
     */
    public boolean running = false;

    public void setListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
