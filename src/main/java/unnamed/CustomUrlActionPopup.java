/*
 * Edits or creates a custom URL action in a popup card: a name, a URL that can take appended
 * placeholder text, and a cover shown as text, an image or a default icon. The constructor picks
 * add or edit mode, and initView binds the layout and fills the fields. Text watchers keep
 * conditionBean and the save view's enabled state in step with both fields. Clicks are turned into
 * action ids by actionIdOf and dispatched in onClick. Share, cover lookup and the final add, edit
 * or delete results go out through OnUrlActionListener, and saving copies conditionBean into
 * urlAction before the listener is told.
 */
package unnamed;

import pro.caldedex.androidapp.utils.ResourceUtils;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.caldedex.data.bean.IconItemBean;
import com.caldedex.data.entity.CustomUrlAction;

import java.util.Locale;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.callback.ConfirmCallback;
import pro.caldedex.androidapp.callback.DefineAPIActionValueCallBack;
import pro.caldedex.androidapp.ui.main.SelectIconPopup;
import pro.caldedex.androidapp.utils.DataUtils;
import pro.caldedex.androidapp.utils.ImageUtils;
import pro.caldedex.androidapp.utils.PopupUtils;

import com.lxj.xpopup.XPopup;
import pro.caldedex.androidapp.data.UrlActionConditionBean;
import pro.caldedex.androidapp.databinding.PopupCustomUrlActionBinding;

public final class CustomUrlActionPopup extends BasePopup implements View.OnClickListener {

    /**
     * Must be true, through setHasTouchFocus, for a touch on the URL field to swap the footer for
     * the tag bar in updateIconVisibility; nothing else in this class sets it.
     */
    public boolean hasTouchFocus = false;
    /**
     * The text field touched last, recorded by the touch listeners; updateIconVisibility compares
     * it with urlEditText.
     */
    public View lastTouchedView = null;

    /**
     * Callbacks to the host: the results of add, edit and delete, plus requests the popup does not
     * serve itself, namely the share value for a URL and cover search or reset for the icon
     * picker, each answered through the callback passed in.
     */
    public interface OnUrlActionListener {
        void onUrlActionAdded(CustomUrlAction urlAction);

        void onUrlActionEdited(CustomUrlAction urlAction);

        void onUrlShareRequested(String url, DefineAPIActionValueCallBack callback);

        void onUrlActionDeleted(CustomUrlAction urlAction);

        void onUrlCoverRequested(String url, SelectIconPopup.SearchCallback listener);

        void onUrlCoverCleared(SelectIconPopup.SearchCallback listener);
    }

    public PopupCustomUrlActionBinding binding;
    /**
     * Working copy of name, URL and cover while the card is open; the text watchers and the icon
     * picker write it, and saveToUrlAction copies it into urlAction.
     */
    public UrlActionConditionBean conditionBean;
    public OnUrlActionListener listener;
    public int mode; //0: 编辑；1：新增
    public CustomUrlAction urlAction;
    /**
     * The latest picker opened by showIconPicker, replaced on each open.
     */
    public SelectIconPopup coverPicker;
    // The cover's image in the header (the text cover shows in subtitleText).
    public android.widget.ImageView coverImage;

    /**
     * A null urlAction means add: mode becomes 1, with a fresh action of type 1 and an empty
     * condition bean. Otherwise mode keeps its default 0 and the bean is filled from the given
     * action, the same object that saveToUrlAction later changes in place.
     */
    public CustomUrlActionPopup(Context context, CustomUrlAction urlAction, OnUrlActionListener listener) {
        super(context);
        this.listener = listener;
        if (urlAction == null) {
            mode = 1;
            setUrlAction(new CustomUrlAction());
            getUrlAction().setType(1);
            this.conditionBean = new UrlActionConditionBean();
        } else {
            this.setUrlAction(urlAction);
            this.conditionBean = new UrlActionConditionBean(urlAction);
        }
    }

    public final void appendTextFromResource(int resId) {
        String edit = getBinding().urlEditText.getText().toString();
        if (!TextUtils.isEmpty(edit)) {
            edit = edit + ResourceUtils.getString(resId);
        } else {
            edit = ResourceUtils.getString(resId);
        }
        getBinding().urlEditText.setText(edit);
        getBinding().urlEditText.setSelection(edit.length());
    }

    /**
     * Every card view routes to onClick, which maps it through actionIdOf; the watchers and touch
     * listeners below keep the save state and the footer in step with editing.
     */
    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        getBinding().titleText.setOnClickListener(this);
        getBinding().headerLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        getBinding().closeIcon.setOnClickListener(this);
        getBinding().moveLayout.setOnClickListener(this);
        getBinding().deleteLayout.setOnClickListener(this);
        getBinding().tagLayout.setOnClickListener(this);
        getBinding().pinLayout.setOnClickListener(this);
        getBinding().copyLayout.setOnClickListener(this);
        getBinding().archiveLayout.setOnClickListener(this);
        getBinding().shareLayout.setOnClickListener(this);
        getBinding().editLayout.setOnClickListener(this);
        getBinding().titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit of the title re-checks whether saving is allowed and stores the new
                // title in conditionBean.
                updateSaveEnabled();
            }
        });
        getBinding().urlEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The same check for the URL field, which also runs when a placeholder is
                // appended.
                updateSaveEnabled();
            }
        });
        // Returning false leaves the touch to the field, so focus and cursor handling still
        // happen; the listener only records which field was touched. Offset 0 always brings back
        // the footer.
        getBinding().titleEditText.setOnTouchListener((v, event) -> {
            lastTouchedView = getBinding().titleEditText;
            updateIconVisibility(0);
            return false;
        });
        getBinding().urlEditText.setOnTouchListener((v, event) -> {
            lastTouchedView = getBinding().urlEditText;
            // 100 only marks the URL field; updateIconVisibility tests offset > 0, not its size.
            updateIconVisibility(100);
            return false;
        });
        // A tap on hintText appends the text_5 placeholder; the lambda returns Unit as the Kotlin
        // click extension expects.
        com.quaravex.ktx.ViewExtensionKt.click(getBinding().hintText, v -> {
            appendTextFromResource(R.string.custom_url_action_popup_text_5);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Cover type 1 shows conditionBean's cover content as text in subtitleText, type 2 shows it as
     * an image, and any other type shows the default scheme icon. For a text cover with empty
     * content, subtitleText keeps whatever it showed before.
     */
    public final void refreshCoverView() {
        if (getConditionBean().getCoverType() == 1) {
            coverImage.setVisibility(View.GONE);
            getBinding().subtitleText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getConditionBean().getCoverContent()))
                getBinding().subtitleText.setText(getConditionBean().getCoverContent());
        } else if (getConditionBean().getCoverType() == 2) {
            coverImage.setVisibility(View.VISIBLE);
            getBinding().subtitleText.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(getConditionBean().getCoverContent())) {
                // Loads the thumbnail URL that ImageUtils derives from the stored content;
                // adaptive covers go through loadRemixIcon, and others lose any colour filter left
                // from an earlier cover.
                Glide.with(getContext()).load(ImageUtils.getThumbImageUrl(getConditionBean().getCoverContent())).into(coverImage);
                if (getConditionBean().isCoverAdaptive())
                    ImageUtils.loadRemixIcon(getContext(), coverImage);
                else
                    coverImage.clearColorFilter();
            } else {
                // Type 2 with no content falls back to the default icon, handled as in the last
                // branch.
                coverImage.setImageResource(R.mipmap.icon_action_scheme);
                ImageUtils.loadRemixIcon(getContext(), coverImage);
            }
        } else {
            coverImage.setVisibility(View.VISIBLE);
            getBinding().subtitleText.setVisibility(View.GONE);
            coverImage.setImageResource(R.mipmap.icon_action_scheme);
            ImageUtils.loadRemixIcon(getContext(), coverImage);
        }
    }

    public final void setHasTouchFocus(boolean hasFocus) {
        this.hasTouchFocus = hasFocus;
    }

    // Shows the tag bar instead of the bottom layout while the URL field is being edited
    public final void updateIconVisibility(int offset) {
        // Example: a touch on the URL field passes 100; with hasTouchFocus true and
        // lastTouchedView being the URL field, the footer hides and the tag bar shows. A touch on
        // the title passes 0 and the footer returns.
        if (offset > 0) {
            if (lastTouchedView != null && lastTouchedView == getBinding().urlEditText && hasTouchFocus) {
                getBinding().footerLayout.setVisibility(View.GONE);
                getBinding().tagScrollView.setVisibility(View.VISIBLE);
            } else {
                getBinding().footerLayout.setVisibility(View.VISIBLE);
                getBinding().tagScrollView.setVisibility(View.GONE);
            }
        } else {
            getBinding().footerLayout.setVisibility(View.VISIBLE);
            getBinding().tagScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // binding has to be set here first, since every later step reads getBinding().
        setBinding(DataBindingUtil.bind(getPopupImplView()));
        coverImage = findViewById(R.id.custom_url_cover_image);
        // The card's own buttons under the base's field names: confirmButton cancels (id
        // 2131363617) and cancelButton saves (id 2131363618), as onClick reads them.
        confirmButton = getBinding().cancelText;
        cancelButton = getBinding().confirmText;
        getBinding().titleEditText.clearFocus();
        // In add mode the save view starts disabled because both fields are empty, and the delete
        // icon is hidden as there is nothing to delete yet. In edit mode the fields are filled
        // from conditionBean.
        if (mode == 1) {
            cancelButton.setEnabled(false);
            getBinding().closeIcon.setVisibility(View.GONE);
        } else {
            getBinding().titleEditText.setText(getConditionBean().getName());
            getBinding().urlEditText.setText(getConditionBean().getContent());
        }
        refreshCoverView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_custom_url_action;
    }

    @Override
    public int getPopupWidth() {
        return super.getPopupWidth();
    }

    /**
     * Saving is allowed only when both title and URL are non-empty: a title "Search" with an empty
     * URL disables it, and one typed URL character enables it. Both texts are stored into
     * conditionBean on every call, so the bean matches the fields.
     */
    public final void updateSaveEnabled() {
        String title = getBinding().titleEditText.getText().toString();
        String url = getBinding().urlEditText.getText().toString();
        this.cancelButton.setEnabled(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url));
        getConditionBean().setName(title);
        getConditionBean().setContent(url);
    }

    /**
     * Copies name, URL and the three cover fields from conditionBean into urlAction; the type set
     * in the constructor is left as it was.
     */
    public final void saveToUrlAction() {
        getUrlAction().setName(getConditionBean().getName());
        getUrlAction().setCoverContent(getConditionBean().getCoverContent());
        getUrlAction().setCoverType(getConditionBean().getCoverType());
        getUrlAction().setCoverAdaptive(getConditionBean().isCoverAdaptive());
        getUrlAction().setUrl(getConditionBean().getContent());
    }

    public final void showIconPicker() {
        // The picker does no lookup on its own: search and loadClasses are forwarded to the host
        // listener, and a chosen icon's adaptive flag, content and type are written into
        // conditionBean before the header is redrawn.
        coverPicker = new SelectIconPopup(getContext(), new SelectIconPopup.IconSelectListener() {
            @Override
            public void search(String url, SelectIconPopup.SearchCallback listener) {
                CustomUrlActionPopup.this.listener.onUrlCoverRequested(url, listener);
            }

            @Override
            public void onIconSelected(IconItemBean iconItemBean) {
                getConditionBean().setCoverAdaptive(iconItemBean.isAdaptive());
                getConditionBean().setCoverContent(iconItemBean.getContent());
                getConditionBean().setCoverType(iconItemBean.getType());
                refreshCoverView();
            }

            @Override
            public void loadClasses(SelectIconPopup.SearchCallback listener) {
                CustomUrlActionPopup.this.listener.onUrlCoverCleared(listener);
            }
        });
        // Back press does not close the picker, a tap outside does, and it moves above the soft
        // keyboard.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(true)
                .asCustom(coverPicker)
                .show();
    }

    @Override
    public void onClick(View v) {
        // Switches on actionIdOf(v) rather than the view's own id, so each card view reaches the
        // action it stands for.
        switch (actionIdOf(v)) {
            // tag buttons: append a placeholder to the URL
            case R.id.append_text_from_resource:
                appendTextFromResource(R.string.custom_url_action_popup_text_7);
                break;
            case R.id.append_text_from_resource_2:
                appendTextFromResource(R.string.custom_url_action_popup_text_4);
                break;
            case R.id.append_text_from_resource_3:
                appendTextFromResource(R.string.custom_url_action_popup_text_6);
                break;
            case R.id.append_text_from_resource_4:
                appendTextFromResource(R.string.custom_url_action_popup_text_8);
                break;
            case R.id.append_text_from_resource_5:
                appendTextFromResource(R.string.custom_url_action_popup_text_9);
                break;
            case R.id.append_text_from_resource_6:
                appendTextFromResource(R.string.custom_url_action_popup_text_10);
                break;
            case R.id.append_text_from_resource_7:
                appendTextFromResource(R.string.custom_url_action_popup_text_11);
                break;
            case R.id.append_text_from_resource_8:
                appendTextFromResource(R.string.custom_url_action_popup_text_12);
                break;
            // share
            case R.id.condition_bean:
                // Sharing needs a URL: with an empty one a toast is shown and nothing is sent.
                // Otherwise the host turns the URL into a share value, which is passed to
                // DataUtils.shareContent; an exception there shows a toast, and an error message
                // is shown upper-cased in the default locale.
                String content = this.getConditionBean().getContent();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showResTextToast((Activity) getContext(), R.string.custom_url_action_popup_text_3);
                    break;
                } else {
                    // With no listener the click does nothing further.
                    if (this.listener != null) {
                        this.listener.onUrlShareRequested(content, new DefineAPIActionValueCallBack() {
                            @Override
                            public void error(String msg) {
                                ToastUtils.showDefaultTextToast((Activity) CustomUrlActionPopup.this.getContext(), msg.toUpperCase(Locale.getDefault()));
                            }

                            @Override
                            public void callBack(String msg) {
                                try {
                                    DataUtils.shareContent(CustomUrlActionPopup.this.getContext(), msg);
                                } catch (Exception e) {
                                    ToastUtils.showResToast((Activity) CustomUrlActionPopup.this.getContext(), R.string.custom_url_action_popup_text_2);
                                }
                            }
                        });
                    }
                    return;
                }
            // delete
            case R.id.secondLayout:
                // Deletion waits for confirmation; on confirm the card is dismissed first, then
                // the host gets urlAction without saveToUrlAction, so unsaved edits are not copied
                // into it.
                PopupUtils.showConfirmPopup(this.getContext(), false, ResourceUtils.getString(R.string.custom_url_action_popup_text), null, new ConfirmCallback() {
                    @Override
                    public void confirm() {
                        CustomUrlActionPopup.this.dismissDelayed();
                        CustomUrlActionPopup.this.listener.onUrlActionDeleted(getUrlAction());
                    }

                    @Override
                    public void cancle() {
                    }
                });
                break;
            // cover
            case R.id.icon_picker:
                showIconPicker();
                break;
            // cancel
            case R.id.activity_action_hint_text:
                // Cancel closes without copying conditionBean into urlAction, so edits are dropped
                // and the host is not called.
                dismissDelayed();
                break;
            // save
            case R.id.tv_cancel:
                // Save hides the keyboard, dismisses, then copies the edited fields into urlAction
                // before the host is told; mode picks added for 1 and edited otherwise.
                com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(this);
                dismissDelayed();
                saveToUrlAction();
                if (mode == 1)
                    listener.onUrlActionAdded(getUrlAction());
                else
                    listener.onUrlActionEdited(getUrlAction());
                break;
        }
    }

    /**
     * The id of the action a view of the card stands for (the binding names the views otherwise):
     * the eight placeholder tags, share, delete, cover, cancel and save.
     */
    private int actionIdOf(View v) {
        PopupCustomUrlActionBinding b = getBinding();
        if (v == b.shareLayout) return R.id.append_text_from_resource;
        if (v == b.deleteLayout) return R.id.append_text_from_resource_2;
        if (v == b.tagLayout) return R.id.append_text_from_resource_3;
        if (v == b.moveLayout) return R.id.append_text_from_resource_4;
        if (v == b.archiveLayout) return R.id.append_text_from_resource_5;
        if (v == b.pinLayout) return R.id.append_text_from_resource_6;
        if (v == b.copyLayout) return R.id.append_text_from_resource_7;
        if (v == b.editLayout) return R.id.append_text_from_resource_8;
        if (v == b.titleText) return R.id.condition_bean;
        if (v == b.closeIcon) return R.id.secondLayout;
        if (v == b.headerLayout) return R.id.icon_picker;
        if (v == b.cancelText) return R.id.activity_action_hint_text;
        if (v == b.confirmText) return R.id.tv_cancel;
        // Any other view falls back to its own id, which reaches a case only if it equals one of
        // the ids above; otherwise the click does nothing.
        return v.getId();
    }

    public final PopupCustomUrlActionBinding getBinding() {
        return binding;
    }

    public final void setBinding(PopupCustomUrlActionBinding binding) {
        this.binding = binding;
    }

    public final UrlActionConditionBean getConditionBean() {
        return conditionBean;
    }

    public final void setConditionBean(UrlActionConditionBean conditionBean) {
        this.conditionBean = conditionBean;
    }

    public final CustomUrlAction getUrlAction() {
        return urlAction;
    }

    public final void setUrlAction(CustomUrlAction urlAction) {
        this.urlAction = urlAction;
    }
}
