/*
 * Shows a modal card whose title is a URL and whose three option views all send taps to one
 * handler. The base card inflates the layout from getLayoutId, then initContent looks up the views
 * and bindClickListeners attaches them, so the option fields stay null until then. Each tap
 * dismisses the card and hands the tapped view plus the stored URL to the listener, which tells
 * the options apart by the view.
 */
package pro.caldedex.androidapp.ui.webview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class WebActionPopup extends CaldedexBaseModalCard implements View.OnClickListener {
    public TextView titleText;
    public View firstOption;
    public View secondOption;
    public View thirdOption;
    public ActionListener actionListener;
    public String url;

    public WebActionPopup(Context context, String url, ActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.url = url;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_web_action;
    }

    @Override
    public void initContent() {
        titleText = findViewById(R.id.title_text);
        firstOption = findViewById(R.id.first_option);
        secondOption = findViewById(R.id.second_option);
        thirdOption = findViewById(R.id.third_option);
        titleText.setText(url);
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        firstOption.setOnClickListener(this);
        secondOption.setOnClickListener(this);
        thirdOption.setOnClickListener(this);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {
        // The card is dismissed before the callback runs, so it closes whichever option was
        // chosen; with a null listener a tap only closes it.
        hideKeyboardAndDismiss();
        if (actionListener != null) {
            actionListener.onActionSelected(v, url);
        }
    }

    public interface ActionListener {
        void onActionSelected(View view, String url);
    }
}
