/*
 * A popup for entering a URL to add to a whitelist, with two tabs that pick a mode sent along with
 * the result. initViews picks the title by kind, fills in the initial text and preselects a tab.
 * onClick switches tabs, or handles the submit button: it adds a scheme if needed, checks the URL
 * and, if it is valid, closes the popup and passes URL and mode to the listener. A text watcher
 * keeps the submit button disabled while the input is empty.
 */
package pro.caldedex.androidapp.ui.whitelist;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.DataUtils;
import unnamed.BasePopup;
import unnamed.ToastUtils;
import unnamed.SearchEngineHelper;

public class WhitelistAddView extends BasePopup implements View.OnClickListener {

    public EditText urlInput;
    public View tabOneView;
    public View tabTwoView;
    public TextView hintView;

    /**
     * A value of 1 selects the whitelist_add_title_cer title; any other value selects
     * whitelist_add_title.
     */
    public int kind;
    /**
     * Starts at 1 and is changed only by tapping a tab in onClick, whatever tab initViews
     * preselects.
     */
    public int mode = 1;

    public String initialUrl;
    public ConfirmListener listener;

    public WhitelistAddView(Context context, int kind, String initContent, ConfirmListener listener) {
        super(context);
        showOptionalView = true;
        this.kind = kind;
        showContainer = true;
        this.listener = listener;
        this.initialUrl = initContent;
    }

    @Override
    public void initViews() {
        urlInput = findViewById(R.id.text_url);
        tabOneView = findViewById(R.id.tv_url1);
        tabTwoView = findViewById(R.id.tv_url2);
        hintView = findViewById(R.id.hint);

        if (kind == 1) {
            contentText.setText(R.string.whitelist_add_title_cer);
        } else {
            contentText.setText(R.string.whitelist_add_title);
        }

        if (!TextUtils.isEmpty(initialUrl)) {
            urlInput.setText(initialUrl);
        }

        // Null or empty text selects tab one. Non-empty text that SearchEngineHelper.isUrl rejects
        // selects tab two.
        if (initialUrl != null && !initialUrl.isEmpty() && !SearchEngineHelper.isUrl(initialUrl)) {
            tabTwoView.setSelected(true);
        } else {
            tabOneView.setSelected(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_whitelist_add;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_url1:
                tabOneView.setSelected(true);
                tabTwoView.setSelected(false);
                mode = 1;
                hintView.setText(getContext().getString(R.string.whitelist_hint_one));
                break;
            case R.id.tv_url2:
                tabOneView.setSelected(false);
                tabTwoView.setSelected(true);
                mode = 2;
                hintView.setText(getContext().getString(R.string.whitelist_hint_two));
                break;
            // The save button of the popup layout (id 2131363618, BasePopup's cancelButton field).
            case R.id.tv_cancel:
                String content = urlInput.getText().toString();
                if (!content.startsWith("http")) {
                    content = "https://" + content;
                }
                if (DataUtils.matchUrl(content)) {
                    dismissDelayed();
                    // The listener is called without a null check, so the constructor must be
                    // given a non-null one.
                    listener.onConfirm(content, mode);
                } else {
                    // On a failed match the popup stays open. The cast requires the popup's
                    // context to be an Activity.
                    ToastUtils.showResToast((Activity) this.getContext(), R.string.incorrect_url);
                }
                break;
            // The cancel button (id 2131363617, BasePopup's confirmButton field).
            case R.id.activity_action_hint_text:
                dismissDelayed();
                break;
        }
    }

    @Override
    public void bindClickListeners() {
        // Does not call super.bindClickListeners, unlike WebViewToolbar; both base buttons are
        // routed to onClick here.
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        tabOneView.setOnClickListener(this);
        tabTwoView.setOnClickListener(this);
        urlInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence pVar, int pI, int pI1, int pI2) {

            }

            @Override
            public void onTextChanged(CharSequence pCharSequence, int pI, int pI1, int pI2) {

            }

            @Override
            public void afterTextChanged(Editable pEditable) {
                // Only the button that the submit case handles is toggled, so an empty URL cannot
                // be submitted once the text has changed.
                if (TextUtils.isEmpty(pEditable.toString())) {
                    WhitelistAddView.this.cancelButton.setEnabled(false);
                } else WhitelistAddView.this.cancelButton.setEnabled(true);
            }
        });
    }

    @Override
    public void dismissDelayed() {
        // Hides the soft keyboard attached to popupView before the base class dismisses the popup.
        KeyboardUtils.hideSoftInput(popupView);
        super.dismissDelayed();
    }

    public interface ConfirmListener {
        void onConfirm(String url, int mode);
    }
}
