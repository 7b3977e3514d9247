/*
 * Collects a URL or domain for a white or black list in a modal card with a text field and two
 * type tabs. The constructor stores the mode, the prefilled text and the listener. initContent
 * titles the card by mode, selects the first tab and prefills the field, while bindClickListeners
 * routes the buttons and tabs to onClick and ties the submit button's enabled state to the field.
 * On submit the text is given a scheme if it lacks one, checked with DataUtils.matchUrl, and
 * passed with the selected type to the listener only when it matches.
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
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import unnamed.ClipboardUtils;
import unnamed.ToastUtils;

public class CreateWhitePopup extends CaldedexBaseModalCard implements View.OnClickListener {
    public EditText inputEdit;
    public View typeOneTab;
    public View typeTwoTab;
    public TextView hintText;
    public int mode;
    /**
     * Holds 1 while the URL tab is chosen and 2 for the domain tab; the default of 1 agrees with
     * initContent selecting the first tab.
     */
    public int selectedType = 1;
    public SubmitListener submitListener;
    public String initialUrl;


    public CreateWhitePopup(Context context, int mode, String initialUrl, SubmitListener listener) {
        super(context);
        showSeparator = true;
        this.mode = mode;
        showBody = true;
        this.submitListener = listener;
        this.initialUrl = initialUrl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_create_white;
    }

    @Override
    public void initContent() {
        inputEdit = findViewById(R.id.input_edit);
        typeOneTab = findViewById(R.id.type_url);
        typeTwoTab = findViewById(R.id.type_domain);
        hintText = findViewById(R.id.input_hint);
        // Mode 1 titles the card as adding to the white list; every other value gives the black
        // list title.
        if (mode == 1) {
            titleView.setText(R.string.add_to_white);
        } else {
            titleView.setText(R.string.add_to_black);
        }
        typeOneTab.setSelected(true);
        if (!TextUtils.isEmpty(initialUrl)) {
            inputEdit.setText(initialUrl);
        }
    }

    @Override
    public void bindClickListeners() {
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        typeOneTab.setOnClickListener(this);
        typeTwoTab.setOnClickListener(this);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both helper getters return positiveButton, so an empty field disables that
                // button and any text enables it again.
                if (TextUtils.isEmpty(s.toString())) {
                    getSubmitButton().setEnabled(false);
                } else {
                    getConfirmButton().setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        String url;
        switch (v.getId()) {
            case R.id.submit:
                url = inputEdit.getText().toString();
                if (!url.startsWith("http")) {
                    url = "https://" + url;
                }
                if (pro.caldedex.androidapp.utils.DataUtils.matchUrl(url)) {
                    hideKeyboardAndDismiss();
                    submitListener.onSubmit(url, selectedType);
                } else {
                    // A failed match leaves the card open with the text intact and shows a toast;
                    // getContext is cast to Activity for the toast.
                    ToastUtils.show((Activity) getContext(), R.string.illegal_url);
                }
                break;
            case R.id.cancel:
                hideKeyboardAndDismiss();
                break;
            case R.id.type_url:
                typeOneTab.setSelected(true);
                typeTwoTab.setSelected(false);
                selectedType = 1;
                hintText.setText(getContext().getString(R.string.hint_white_one));
                break;
            case R.id.type_domain:
                typeOneTab.setSelected(false);
                typeTwoTab.setSelected(true);
                selectedType = 2;
                hintText.setText(getContext().getString(R.string.hint_white_two));
                break;
        }
    }

    /**
     * Hides the soft keyboard from the panel view first, then lets the base class do its own
     * dismissal.
     */
    @Override
    public void hideKeyboardAndDismiss() {
        KeyboardUtils.hideSoftInput(panelView);
        super.hideKeyboardAndDismiss();
    }

    private TextView getConfirmButton() {
        return positiveButton;
    }

    private TextView getSubmitButton() {
        return positiveButton;
    }


    public interface SubmitListener {
        void onSubmit(String url, int type);
    }

}
