/*
 * Shows a modal sheet with a file name, a progress bar running from 0 to 100 and an action view,
 * for a file transfer whose title depends on mode. Progress arrives through updateProgress, either
 * from callers or from a main-looper Handler that adds stepSize every stepDelay ms. Mode 3 starts
 * those ticks in initContent, and start restarts them at a faster pace. Reaching 100 notifies
 * callback and, in mode 0, closes the sheet; showError freezes a full bar in the error drawable.
 */
package pro.caldedex.androidapp.ui.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import java.net.URLDecoder;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.Consts;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import pro.caldedex.androidapp.callback.ProgressAutoCallback;

public class FileProgressPopup extends CaldedexBaseModalCard implements Consts {

    public String encodedName;
    public TextView titleView;
    public TextView fileNameView;
    public ProgressBar progressBar;
    public TextView actionView;

    public View container;
    public Handler handler;

    /**
     * 0 (and any value other than 1 to 3) shows the uploading title and auto-dismisses at 100; 1
     * shows the downloading title; 2 and 3 use encodedName as the title and hide the file name
     * row, and 3 also starts automatic ticking.
     */
    public int mode;
    /**
     * True after any progress update or allowDismiss; set false only by showError, which makes an
     * action tap report onCancel instead of onComplete.
     */
    public boolean ready = true;
    public boolean cancelled = false;
    public int stepDelay = 100;
    public int stepSize = 1;

    public interface ProgressActionListener {
        void onComplete();
        void onCancel();
    }

    public ProgressActionListener actionListener;
    public ProgressAutoCallback callback;

    public FileProgressPopup(Context context, String encodedName, int mode, ProgressActionListener listener) {
        super(context);
        showSeparator = false;
        showBody = true;
        this.encodedName = encodedName;
        this.mode = mode;
        actionListener = listener;
    }

    /**
     * Restarts from 1% at a faster pace: 3 points every 10 ms reaches 100 in 33 steps, about a
     * third of a second. If a handler already exists, its pending tick is replaced by a new one.
     */
    public void start(ProgressAutoCallback cc) {
        callback = cc;
        stepDelay = 10;
        stepSize = 3;
        updateProgress(1);
        if (handler == null) {
            createHandler();
        } else {
            // Dropping the queued tick first keeps a single tick chain running, now at the new
            // pace.
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }

    }

    public void allowDismiss() {
        ready = true;
        dismiss();
    }

    public void showError() {
        // Stopping the ticks first keeps the handler from overwriting the full error bar, and
        // ready=false makes a later action tap report cancel.
        if (handler != null) handler.removeMessages(1);
        ready = false;
        progressBar.setProgress(100);
        progressBar.setProgressDrawable(context.getDrawable(R.drawable.bg_progress_error));
    }

    public void updateProgress(int percent) {
        ready = true;
        progressBar.setProgress(percent);
        // Only exactly 100 counts as done; the handler clamps its steps so it lands on 100 rather
        // than skipping past it.
        if (percent == 100) {
            if (callback != null) callback.onProgressComplete();
            if (mode == 0)
                dismiss();
        }
    }

    @Override
    public void dismiss() {
        if (handler != null) handler.removeMessages(1);
        KeyboardUtils.hideSoftInput(panelView);
        super.dismiss();
    }

    @Override
    public void initContent() {
        container = findViewById(R.id.container);
        titleView = findViewById(R.id.progress_title);
        fileNameView = findViewById(R.id.fileName);
        actionView = findViewById(R.id.progress_action);
        progressBar = findViewById(R.id.progress_bar);
        // The file name row shows the URL-decoded name, while modes 2 and 3 show encodedName
        // undecoded as the title.
        fileNameView.setText(URLDecoder.decode(encodedName));
        progressBar.setMax(100);
        progressBar.setProgress(0);
        switch (mode) {
            case 1:
                titleView.setText(getContext().getString(R.string.files_downloading));
                break;
            case 2:
                titleView.setText(encodedName);
                fileNameView.setVisibility(View.GONE);
                break;
            case 3:
                titleView.setText(encodedName);
                fileNameView.setVisibility(View.GONE);
                actionView.setText(getContext().getString(R.string.file_processing));
                // Mode 3 is the one case that begins automatic progress without a call to start.
                createHandler();
                break;
            default:
                titleView.setText(getContext().getString(R.string.files_uploading));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_file_progress;
    }

    @Override
    public void bindClickListeners() {
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs after dismiss, so the sheet is already closing when onComplete
                // or onCancel fires.
                cancelled = true;
                dismiss();
                if (ready)
                    actionListener.onComplete();
                else
                    actionListener.onCancel();
            }
        });
    }

    public boolean isCancelled() {
        return cancelled;
    }

    // Advances the progress bar by stepSize every stepDelay ms until it reaches 100.
    public final void createHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    // With start's settings, 99 + 3 = 102 is clamped to 100, so updateProgress
                    // sees exactly 100 and the chain stops because progress is no longer below
                    // 100.
                    int nextValue = progressBar.getProgress() + stepSize;
                    if (nextValue > 100) nextValue = 100;
                    updateProgress(nextValue);
                    if (progressBar.getProgress() < 100) {
                        handler.sendEmptyMessageDelayed(1, stepDelay);
                    }
                }

            }
        };
        handler.sendEmptyMessage(1);
    }
}
