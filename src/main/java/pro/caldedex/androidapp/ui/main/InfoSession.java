/*
 * A popup that shows a URL, a title and a progress bar, and reports a press of its one button to
 * an InfoListener. The type chosen at construction sets the title text, whether the URL line
 * shows, and for type 3 the button label, a slide-from-top animation, docking to the top and an
 * immediately running progress loop. The loop is a main-looper Handler that adds progressStep to
 * the bar every maxProgress milliseconds until it reaches 100. Reaching 100 notifies the task and,
 * for type 0, dismisses the popup. markProgressError stops the loop, turns the bar red and
 * switches the button to the secondary callback.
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

import com.lxj.xpopup.core.BasePopupView;
import unnamed.ClickArmedListener;
import unnamed.MainThreadTask;
import unnamed.PopupAnimation;
import unnamed.PopupAnimator;
import unnamed.TranslateAnimator;

public class InfoSession extends BasePopupView implements Consts {
    public InfoSession(Context context, String url, int type, InfoListener listener) {
        super(context);
        dismissOnTouchOutside = false;
        dismissOnBackPressed = true;
        this.url = url;
        this.type = type;
        this.listener = listener;
    }

    public String url;
    public int type;
    public View container2;
    public TextView titleView;
    public TextView urlView;
    public TextView actionButton;
    public ProgressBar progressBar;
    public MainThreadTask task;
    /**
     * Chooses which listener callback the button fires. Every setProgress call sets it true, and
     * only markProgressError sets it false.
     */
    public boolean progressActive = true;
    /**
     * Set only by a button press.
     */
    public boolean confirmed = false;
    public InfoListener listener;
    /**
     * Used as the delay in milliseconds between loop ticks, not as a progress limit. The default
     * of 100 ms with step 1 takes about 10 s to go from 0 to 100.
     */
    public int maxProgress = 100;
    /**
     * Added to the bar on each tick. With startTask's values, starting at 1 and adding 3 every 10
     * ms reaches exactly 100 after 33 ticks, about 330 ms.
     */
    public int progressStep = 1;

    public boolean isConfirmed() {
        return confirmed;
    }


    public void startTask(MainThreadTask mf) {
        task = mf;
        maxProgress = 10;
        progressStep = 3;
        // Before initViews, progressBar is null, so this only sets progressActive.
        setProgress(1);
        // The first call creates the looping handler. Later calls replace its pending tick with a
        // new one.
        if (handler == null) {
            startProgressLoop();
        } else {
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }
    }

    public void markProgressActive() {
        progressActive = true;
        // Dismissing also cancels any pending loop tick.
        dismissDelayed();
    }

    public void markProgressError() {
        if (handler != null) {
            // Cancelling the tick keeps the loop from overwriting the red bar.
            handler.removeMessages(1);
        }
        progressActive = false;
        // This writes to the bar directly rather than through setProgress, so the task is not
        // notified and a type 0 popup stays open. It needs initViews to have run.
        progressBar.setProgress(100);
        progressBar.setProgressDrawable(popupContext.getDrawable(R.drawable.shape_progress_bar_red));
    }

    public void setProgress(int progress) {
        progressActive = true;
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        // Fires only on an exact 100, which the loop's clamp guarantees.
        if (progress == 100 && task != null) {
            task.onProgressComplete();
        }

        // Popups of the other types stay open at 100 until closed some other way.
        if (progress == 100 && type == 0) {
            dismissDelayed();
        }
    }


    public void setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_info_session;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        if (type == 3) {
            return new TranslateAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.TranslateFromTop);
        }
        return super.getPopupAnimator();
    }


    public final void dockToTop() {
        popupContainer.setDockTop(true);
    }

    public Handler handler;

    public final void startProgressLoop() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    // Clamp example: at 98 with step 3 the sum is 101, so 100 is used.
                    int p = progressBar.getProgress() + progressStep;
                    if (p > 100) {
                        p = 100;
                    }
                    setProgress(p);
                    // The bar is re-read after setProgress, so no new tick is queued once it
                    // reaches 100.
                    if (progressBar.getProgress() < 100) {
                        handler.sendEmptyMessageDelayed(1, maxProgress);
                    }
                }
            }
        };
        // The first tick runs without delay.
        handler.sendEmptyMessage(1);
    }


    @Override
    public void dismissDelayed() {
        if (handler != null) {
            handler.removeMessages(1);
        }
        KeyboardUtils.hideSoftInput(popupView);
        super.dismissDelayed();
    }

    @Override
    public void bindClickListeners() {
        actionButton.setOnClickListener(new ClickArmedListener() {
            @Override
            public void onSingleClick(View v) {
                // Set before dismissal and the callback, so isConfirmed already reads true inside
                // the listener.
                confirmed = true;
                dismissDelayed();
                if (progressActive) {
                    listener.onPrimaryAction();
                } else {
                    listener.onSecondaryAction();
                }
            }
        });
    }

    @Override
    public void initViews() {
        container2 = findViewById(R.id.container_2);
        titleView = findViewById(R.id.title_view);
        urlView = findViewById(R.id.url_text_view);
        actionButton = findViewById(R.id.action_button);
        progressBar = findViewById(R.id.progress_bar);

        // If decoding throws, the URL view keeps whatever text the layout gave it.
        try {
            urlView.setText(URLDecoder.decode(url));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        progressBar.setMax(100);
        progressBar.setProgress(0);

        switch (type) {
            default:
                titleView.setText(getContext().getString(R.string.getting_basic_information));
                break;
            case 1:
                titleView.setText(getContext().getString(R.string.getting_article_content));
                break;
            case 2:
                titleView.setText(url);
                urlView.setVisibility(View.GONE);
                break;
            case 3:
                titleView.setText(url);
                urlView.setVisibility(View.GONE);
                actionButton.setText(getContext().getString(R.string.import_alert_dialog_activate));
                // Type 3 runs the loop with the default step 1 and 100 ms delay until startTask
                // speeds it up.
                startProgressLoop();
                dockToTop();
                break;
        }
    }

    public interface InfoListener {
        public void onPrimaryAction();

        public void onSecondaryAction();
    }
}
