/*
 * A popup that collects either free text or pasted links and passes them to the presenter.
 * initViews finds the views and sets the title and hint by mode, then configureInput sizes the
 * field; bindClickListeners wires the clicks and enables the complete button only while the field
 * has text. On complete, mode 2 saves the raw text. Any other mode extracts links, listing them
 * when there are several, or showing a progress dialog while the presenter fetches page info when
 * there is exactly one. The shared loading flag lets the dialog's buttons stop a later fetch
 * result from being saved.
 */
package pro.caldedex.androidapp.ui.main;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.caldedex.data.bean.WebInfo;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.di.CaldedexDataManager;
import unnamed.AppUtils;
import unnamed.BasePopup;
import unnamed.NavigationHelper;
import unnamed.Dimens;
import unnamed.ToastUtils;
import com.lxj.xpopup.XPopup;

public final class InfoCallback extends BasePopup implements View.OnClickListener {
    /**
     * Passed to AppUtils.extractUrls as its limit when the typed text is scanned for links.
     */
    private final static int FETCH_WEB_INFO_LIMIT = 20;

    /**
     * Chooses the behavior: 2 saves free text as typed, and any other value treats the input as
     * links.
     */
    public final int mode;
    public final InfoPresenter presenter;
    public EditText contentText;
    public View modalCancelButton;
    public View completeButton;
    public TextView titleView;
    /**
     * Set to true by either progress dialog button, so the pending fetch callback skips its own
     * save.
     */
    public boolean loading;
    /**
     * Created in showDialog; the fetch callback dismisses it, so showDialog must run before
     * fetchInfo.
     */
    public ProgressPopup progressPopup;

    public InfoCallback(Context context, int mode, InfoPresenter callback) {
        super(context);
        this.mode = mode;
        this.presenter = callback;
    }

    /**
     * Mode 2 gets a tall 280dp box for long text; other modes get a 90dp box whose keyboard shows
     * a Done action. Height changes only when layout params already exist. Focus and cursor are
     * posted to the view's queue, so they apply after the current setup finishes.
     */
    public final void configureInput(Context context, int mode, EditText editText) {
        if (mode == 2) {
           
            ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = Dimens.dp(280);
            }
           
        } else {
            
            ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = Dimens.dp(90);
            }

            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            // The raw type adds the URI variation for the keyboard without replacing the key
            // listener that setInputType installed.
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    | InputType.TYPE_TEXT_VARIATION_URI);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setImeActionLabel("完成", EditorInfo.IME_ACTION_DONE);
            
        }

        editText.post(() -> {
            editText.requestFocus();
            editText.setCursorVisible(true);
        });
    }

    /**
     * Shows a progress dialog for one URL. Cancel only closes it; confirm saves a WebInfo holding
     * just the URL, passing true to saveWebInfo. Both set loading, so the fetch result that
     * arrives later is not saved again.
     */
    public final void showDialog(String url) {
        progressPopup = new ProgressPopup(context, getContext().getString(R.string.checking),
                3,
                new ProgressPopup.Listener() {
                    @Override
                    public void onCancel() {
                        loading = true;
                        progressPopup.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        loading = true;
                        WebInfo webLink = new WebInfo();
                        webLink.setUrl(url);
                        presenter.saveWebInfo(webLink, true);

                        progressPopup.dismiss();
                    }
                });

        // Back press, outside touches and auto dismiss are all off, so only the dialog buttons or
        // the fetch callback close it.
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .offsetY(BasePopup.getMaxPopupOffset(context))
                .isDarkTheme(false)
                .asCustom(progressPopup)
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.info_callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_content_text: {
                // Editing needs a signed-in user. Otherwise the sign-in screens open and the cursor
                // stays hidden.
                if (!CaldedexDataManager.INSTANCE.isLogin()) {
                    NavigationHelper.openLogin(getContext());
                    return;
                }

                contentText.setCursorVisible(true);
                break;
            }
            case R.id.tv_modal_cancle: {
                dismissDelayed();
                break;
            }
            case R.id.tv_modal_complete: {
                // Example: text with two links yields a list of two, so the popup closes and
                // showUrls shows them. One link goes to fetchInfo. No link shows a toast and
                // leaves the popup open.
                if (mode == 2) {
                    presenter.saveContent(
                            contentText.getText().toString()
                    );
                    dismissDelayed();
                } else {
                    List<String> urls = AppUtils.extractUrls(
                            contentText.getText().toString(), FETCH_WEB_INFO_LIMIT);
                    if (urls.isEmpty()) {
                        // 识别不到有效链接
                        ToastUtils.showResTextToast((Activity) getContext(), R.string.info_callback_text_5);
                    } else if (urls.size() == 1) {
                        // 识别到有效链接,仅1个
                        String url = urls.get(0);

                        // The dialog is created before fetchInfo is called, so progressPopup is
                        // already set when onInfo runs.
                        dismissDelayed();
                        showDialog(url);

                        presenter.fetchInfo(url, new OnInfoSelected() {
                            @Override
                            public void onInfo(WebInfo webInfo) {
                                progressPopup.dismiss();

                                // If the user already cancelled or confirmed, the fetched info is
                                // discarded.
                                if (loading) {
                                    return;
                                }
                                presenter.saveWebInfo(webInfo, false);
                                loading = false;
                            }
                        });
                    } else {
                        // 识别到有效链接,不止1个
                        dismissDelayed();
                        presenter.showUrls(urls);
                    }
                }

                break;
            }
        }
    }

    @Override
    public void dismissDelayed() {
        // Hides the keyboard before the popup's own delayed dismissal.
        KeyboardUtils.hideSoftInput(popupView);
        super.dismissDelayed();
    }

    @Override
    public void bindClickListeners() {
        // Uses the views found in initViews, so it must run after initViews.
        contentText.setOnClickListener(this);
        modalCancelButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);

        contentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Complete is enabled only while the field holds at least one character.
                completeButton.setEnabled(!TextUtils.isEmpty(s.toString()));
            }
        });
    }

    @Override
    public void initViews() {
        modalCancelButton = findViewById(R.id.tv_modal_cancle);
        completeButton = findViewById(R.id.tv_modal_complete);
        titleView = findViewById(R.id.tv_title);

        contentText = findViewById(R.id.et_content_text);
        // configureInput's posted task shows the cursor again once focus is taken.
        contentText.setCursorVisible(false);


        // Only modes 0 and 2 set a title and hint; any other value keeps the layout's defaults.
        switch (mode) {
            case 0: {
                titleView.setText(R.string.info_callback_text_2);
                contentText.setHint(R.string.info_callback_text_4);
                // Done from the keyboard acts as a tap on complete; returning true consumes every
                // editor action, not just Done.
                contentText.setOnEditorActionListener(
                    (v, actionId, event) -> {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            completeButton.performClick();
                        }
                        return true;
                    });

                break;
            }

            case 2: {
                titleView.setText(R.string.info_callback_text);
                contentText.setHint(R.string.info_callback_text_3);
                // Mode 2 offers no keyboard action, so it has no Done shortcut to complete.
                contentText.setImeOptions(EditorInfo.IME_ACTION_NONE);
                break;
            }
        }

        configureInput(context, mode, contentText);
    }

    /**
     * Callback the presenter uses to deliver fetched page info for the single URL.
     */
    public interface OnInfoSelected {
        void onInfo(WebInfo webInfo);
    }
}
