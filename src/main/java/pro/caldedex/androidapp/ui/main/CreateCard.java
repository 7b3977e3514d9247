/*
 * A modal card that lets the user add content either by typing text or a link, or by choosing one
 * of several upload entries. initContent finds the views and hides entries according to inputWay;
 * bindClickListeners routes every tap to onClick, which switches between the expanded and
 * collapsed layouts, validates and submits input through the presenter, and dismisses the card. A
 * link submission runs two paths at once: a progress popup and the presenter's page-info fetch.
 * Whichever finishes first decides what gets saved, coordinated by the shared isSaving flag.
 */
package pro.caldedex.androidapp.ui.main;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.caldedex.data.bean.WebInfo;
import com.caldedex.framework.utils.ScreenUtils;
import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.AppConstants;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import unnamed.SessionHolder;
import unnamed.Navigator;
import unnamed.ToastUtils;
import unnamed.ClipboardUtils;
import com.lxj.xpopup.XPopup;

/**
 * Acts as its own click listener, so every registered view is handled by the single switch in
 * onClick.
 */
public class CreateCard extends CaldedexBaseModalCard
        implements View.OnClickListener {

    /**
     * Must be assigned before initContent runs, because initContent calls it to check the
     * clipboard.
     */
    public CreateCardPresenter presenter;
    public View fullView;
    public View collapseView;
    public View quickAddView;
    public View upload_pdf;
    public View upload_link;
    public View upload_image;
    public View upload_note;
    public View break_line;
    public View paste_link;
    public View more_tutorials;
    public View confirmClick;
    public View modeSwitch;
    public View text_mode;
    public View link_mode;
    public View settingView;
    public EditText inputText;

    /**
     * Read by initContent and expand to hide entries. Values 0, 1 and 2 each hide a different set,
     * and other values hide nothing.
     */
    public int inputWay;
    /**
     * True while the collapsed layout is shown; collapse uses it to ignore repeat calls.
     */
    public boolean isCollapse;
    /**
     * Set once in initContent from the clipboard check and reused by expand to decide whether the
     * tips entry is shown.
     */
    public boolean hasLink;

    public FileProgressPopup progressPopup;
    /**
     * Set by either outcome of the progress popup; once true, the fetched page info is no longer
     * saved.
     */
    public boolean isSaving;

    /**
     * Passes null to the base card.
     */
    protected CreateCard() {
        super(null);
    }

    /**
     * Callback through which the presenter hands back the page info it fetched for a submitted
     * link.
     */
    public interface WebInfoListener {
        void onInfo(WebInfo webInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_create_card;
    }

    @Override
    public void initContent() {
        confirmClick = findViewById(R.id.iv_confirm);
        modeSwitch = findViewById(R.id.iv_mode);
        text_mode = findViewById(R.id.tv_text);
        link_mode = findViewById(R.id.tv_link);
        fullView = findViewById(R.id.lyt_full);
        collapseView = findViewById(R.id.lyt_collapse);
        settingView = findViewById(R.id.lyt_setting);
        inputText = findViewById(R.id.et_input);
        more_tutorials = findViewById(R.id.tv_tips);
        upload_pdf = findViewById(R.id.tv_upload_pdf);
        upload_link = findViewById(R.id.tv_upload_link);
        upload_image = findViewById(R.id.tv_upload_image);
        upload_note = findViewById(R.id.tv_upload_note);
        break_line = findViewById(R.id.break_line);
        paste_link = findViewById(R.id.paste_link);
        quickAddView = findViewById(R.id.lay_quickadd_outer);
        // Hides the cursor here; collapse turns it back on.
        inputText.setCursorVisible(false);
        // Hide the entries that don't apply to the current input way
        if (inputWay == 0) {
            upload_image.setVisibility(GONE);
        } else if (inputWay == 1) {
            upload_pdf.setVisibility(GONE);
            upload_link.setVisibility(GONE);
        } else if (inputWay == 2) {
            quickAddView.setVisibility(GONE);
            settingView.setVisibility(GONE);
        }

        // Read once at setup, so a link copied after this point does not change the tips entry.
        hasLink = presenter.checkClipboardLink();
        if (hasLink) {
            more_tutorials.setVisibility(VISIBLE);
        } else {
            more_tutorials.setVisibility(GONE);
        }
    }

    @Override
    public void bindClickListeners() {
        upload_image.setOnClickListener(this);
        paste_link.setOnClickListener(this);
        upload_pdf.setOnClickListener(this);
        upload_note.setOnClickListener(this);

        upload_link.setOnClickListener(this);
        more_tutorials.setOnClickListener(this);
        inputText.setOnClickListener(this);
        confirmClick.setOnClickListener(this);
        modeSwitch.setOnClickListener(this);
        text_mode.setOnClickListener(this);
        link_mode.setOnClickListener(this);
        inputText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the confirm button disabled whenever the field is empty, so confirm never
            // submits an empty string once typing has happened.
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    confirmClick.setEnabled(false);
                } else {
                    confirmClick.setEnabled(true);
                }
            }
        });
    }

    /**
     * Restores the entries that collapse hid. It also updates the static CardState.expanded flag,
     * which other code may read.
     */
    public final void expand() {
        isCollapse = false;
        fadeOut(collapseView);
        fullView.setVisibility(VISIBLE);
        CardState.expanded = true;
        inputText.setCursorVisible(false);
        // Quick add stays hidden for input way 2, matching initContent.
        quickAddView.setVisibility(inputWay == 2 ? GONE : VISIBLE);
        upload_note.setVisibility(VISIBLE);
        break_line.setVisibility(VISIBLE);
        if (hasLink) {
            more_tutorials.setVisibility(VISIBLE);
        } else {
            more_tutorials.setVisibility(GONE);
        }
        if (inputWay != 2) {
            fadeIn(settingView);
        }
        // Uses the same two heights as collapse in swapped order, so the field animates back
        // between 120dp and 214dp.
        animateViewHeight(inputText, ScreenUtils.dip2px(getContext(), 214), ScreenUtils.dip2px(getContext(), 120));
    }

    public final void collapse() {
        // Guard against animating twice when the field is tapped again.
        if (isCollapse) return;
        isCollapse = true;
        fadeOut(settingView);
        fullView.setVisibility(GONE);
        CardState.expanded = false;
        inputText.setCursorVisible(true);
        quickAddView.setVisibility(GONE);
        upload_note.setVisibility(GONE);
        break_line.setVisibility(INVISIBLE);
        more_tutorials.setVisibility(GONE);
        fadeIn(collapseView);
        animateViewHeight(inputText, ScreenUtils.dip2px(getContext(), 120), ScreenUtils.dip2px(getContext(), 214));
        // Enabled only if the field already holds text; the text watcher updates it on later
        // changes.
        confirmClick.setEnabled(!TextUtils.isEmpty(inputText.getText()));
        // Guarantees a mode is selected: if link mode is not selected, text mode becomes selected.
        text_mode.setSelected(!link_mode.isSelected());
    }

    /**
     * Builds progressPopup before showing it, and onClick calls this before submitLink so the
     * fetch callback finds the popup already assigned.
     */
    public final void saveLink(final String url) {
        progressPopup = new FileProgressPopup(context, getContext().getString(R.string.msg_progress_fetching), 3, new FileProgressPopup.ProgressActionListener() {
            // On completion, saves a bare WebInfo holding only the URL. Setting isSaving first
            // makes a later fetch result skip saving.
            @Override
            public void onComplete() {
                isSaving = true;
                WebInfo info = new WebInfo();
                info.setUrl(url);
                presenter.save(info, true);
                progressPopup.dismiss();
            }

            // Cancelling also sets isSaving, so a fetch that returns afterwards saves nothing.
            @Override
            public void onCancel() {
                isSaving = true;
                progressPopup.dismiss();
            }
        });
        // Shown with no shadow and not destroyed on dismiss; the shared base popupCallback
        // receives its lifecycle events.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(Boolean.FALSE)
                .isCenterHorizontal(Boolean.FALSE)
                .isDarkTheme(Boolean.FALSE)
                .setPopupCallback(CaldedexBaseModalCard.popupCallback)
                .hasShadowBg(false)
                .asCustom(progressPopup)
                .show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_confirm:
                // Link mode is any state where text mode is not selected.
                if (!text_mode.isSelected()) {
                    String url = inputText.getText().toString();
                    if (!url.startsWith("http")) {
                        url = "https://" + url;
                    }
                    // An invalid link only shows a toast; the card stays open so the user can
                    // correct it.
                    if (ClipboardUtils.isUrl(url)) {
                        onDismiss();
                        saveLink(url);
                        // If this result arrives before the popup completes or is cancelled, the
                        // full page info is saved instead of the bare URL.
                        presenter.submitLink(url, new WebInfoListener() {
                            @Override
                            public void onInfo(WebInfo webInfo) {
                                progressPopup.dismiss();
                                if (!isSaving) {
                                    presenter.save(webInfo, false);
                                    isSaving = false;
                                }
                            }
                        });
                    } else {
                        ToastUtils.show((Activity) getContext(), R.string.error_pls_input_valid_link);
                    }
                } else {
                    // Text is submitted before the card is dismissed. In link mode, dismissal
                    // happens first.
                    presenter.submitText(inputText.getText().toString());
                    onDismiss();
                }
                break;
            case R.id.et_input:
                // Guests get a login prompt and the layout stays as it is.
                if (SessionHolder.INSTANCE.isGuest()) {
                    SessionHolder.INSTANCE.promptLogin(getContext(), getContext().getString(R.string.tip_login_first));
                    return;
                }
                collapse();
                break;
            case R.id.iv_mode:
                expand();
                break;
            case R.id.tv_link:
                link_mode.setSelected(true);
                text_mode.setSelected(false);
                inputText.setHint(R.string.hint_input_link);
                break;
            case R.id.tv_text:
                link_mode.setSelected(false);
                text_mode.setSelected(true);
                inputText.setHint(R.string.hint_input_text);
                break;
            case R.id.tv_tips:
                Navigator.INSTANCE.open(getContext(), AppConstants.INSTANCE.getMORE_TUTORIALS_URL(), null, null);
                break;
            case R.id.tv_upload_note:
                if (SessionHolder.INSTANCE.isGuest()) {
                    SessionHolder.INSTANCE.promptLogin(getContext(), getContext().getString(R.string.tip_login_first));
                    return;
                }
                onDismiss();
                presenter.trackAction(R.id.tv_upload_note);
                break;
            // Only hides the tips entry and reports the tap; the card stays open.
            case R.id.paste_link:
                more_tutorials.setVisibility(GONE);
                presenter.trackAction(R.id.paste_link);
                break;
            case R.id.tv_upload_pdf:
                onDismiss();
                presenter.trackAction(R.id.tv_upload_pdf);
                break;
            case R.id.tv_upload_link:
                onDismiss();
                presenter.trackAction(R.id.tv_upload_link);
                break;
            case R.id.tv_upload_image:
                onDismiss();
                presenter.trackAction(R.id.tv_upload_image);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the soft keyboard first, since the base dismissal may detach the panel it belongs to.
     */
    @Override
    public void onDismiss() {
        KeyboardUtils.hideSoftInput(panelView);
        super.onDismiss();
    }
}
