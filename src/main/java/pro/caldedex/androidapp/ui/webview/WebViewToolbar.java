/*
 * Shows a popup toolbar with a title and three action views (back, reload, more). initViews looks
 * up the views and shows the title given to the constructor, and bindClickListeners routes taps on
 * all three actions to onClick. onClick closes the popup and reports the tapped view to the
 * listener.
 */
package pro.caldedex.androidapp.ui.webview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import unnamed.BasePopup;

public class WebViewToolbar extends BasePopup implements View.OnClickListener {

    public TextView titleView;
    public String title;
    public View backView;
    public View refreshView;
    public View moreView;
    public ActionListener listener;

    public WebViewToolbar(Context context, String title, ActionListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.title);
        backView = findViewById(R.id.tv_back);
        refreshView = findViewById(R.id.tv_reload);
        moreView = findViewById(R.id.tv_more);

        titleView.setText(title);
    }


    @Override
    public void bindClickListeners() {
        // Keeps the base class's own click wiring before the three action views are added.
        super.bindClickListeners();

        backView.setOnClickListener(this);
        refreshView.setOnClickListener(this);
        moreView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_webview_toolbar;
    }

    @Override
    public void onClick(View v) {
        // The dismissal starts before the listener runs. With a null listener a tap only closes
        // the popup.
        dismissDelayed();
        if (listener != null) {
            // The tag is always the constructor's title, whichever action was tapped, so the
            // receiver must tell the actions apart by actionView.
            listener.onAction(v, this.title);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public interface ActionListener {
        void onAction(View actionView, String tag);
    }
}
