/*
 * Shows a modal card for one shared link: its URL, whether it is open to anyone or visible only to
 * the owner, and buttons to copy, open, share, toggle or close. initContent looks up the views and
 * fills them from the ShareDetailBean, bindClickListeners points the buttons at onClick, and
 * onClick either acts on the URL directly or hands the event to the ShareManagerListener. The
 * bean's isOpen flag decides the status text and icon, whether the share button shows, and which
 * listener method the lower row calls.
 */
package pro.caldedex.androidapp.ui.sharemanager;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldedex.data.bean.ShareDetailBean;
import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import unnamed.NavigationHelper;
import unnamed.ToastUtils;
import pro.caldedex.androidapp.utils.DataUtils;

public class ShareManagerPopup extends CaldedexBaseModalCard implements View.OnClickListener {

    /**
     * Receives every action this card cannot finish by itself; onClick and the row handlers call
     * it without a null check, so the constructor must be given one.
     */
    public ShareManagerPopup.ShareManagerListener actionListener;
    public ShareDetailBean shareDetail;
    public View copyButton;
    public TextView urlText;
    public TextView statusText;
    public ImageView statusIcon;
    public View openButton;
    public View shareButton;
    public View toggleButton;

    /**
     * Both base-class flags are set here, before any content is built, so they are already in
     * place when the layout is inflated.
     */
    public ShareManagerPopup(Context context, ShareDetailBean shareDetail, ShareManagerPopup.ShareManagerListener actionListener) {
        super(context);
        showSeparator = true;
        this.shareDetail = shareDetail;
        showBody = true;
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(View clicked) {
        // Copy, open, share and close always dismiss the card first; toggle dismisses only when
        // the link is not yet open.
        switch (clicked.getId()) {
            case R.id.share_manger_copy_btn:
                hideKeyboard();
                DataUtils.copyContent(getContext(), shareDetail.getUrl());
                ToastUtils.show((Activity) getContext(), R.string.link_copied);
                break;
            case R.id.share_manger_open_btn:
                hideKeyboard();
                NavigationHelper.openUrl(getContext(), shareDetail.getUrl());
                break;
            case R.id.share_manger_share_btn:
                hideKeyboard();
                DataUtils.shareContent(getContext(), shareDetail.getTitle() + " " + shareDetail.getUrl());
                break;
            // When the link is open, the card stays up while the listener toggles it, so only
            // opening a closed link dismisses the card.
            case R.id.share_manger_toggle_btn:
                if (!shareDetail.isOpen()){
                    hideKeyboard();
                }
                actionListener.onToggleShare();
                break;
            case R.id.btn_modal_close:
                hideKeyboard();
                actionListener.onShareClose(shareDetail);
                break;
        }
    }

    /**
     * Hides the soft keyboard and closes the popup.
     */
    public void hideKeyboard() {
        super.hideKeyboardAndDismiss();
    }

    /**
     * Uses the fields that initContent assigns, so initContent must run first or these calls hit
     * null views.
     */
    @Override
    public void bindClickListeners() {
        openButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        toggleButton.setOnClickListener(this);
        findViewById(R.id.btn_modal_close).setOnClickListener(this);
    }

    @Override
    public void initContent() {
        openButton = findViewById(R.id.share_manger_open_btn);
        copyButton = findViewById(R.id.share_manger_copy_btn);
        shareButton = findViewById(R.id.share_manger_share_btn);
        toggleButton = findViewById(R.id.share_manger_toggle_btn);
        urlText = findViewById(R.id.share_manger_url_tv);
        statusText = findViewById(R.id.share_manger_status_tv);
        statusIcon = findViewById(R.id.share_manger_status_iv);

        urlText.setText(shareDetail.getUrl());
        // The selected state mirrors isOpen so the layout's state-based styling can follow it.
        statusText.setSelected(shareDetail.isOpen());
        if (shareDetail.isOpen()) {
            statusText.setText(getContext().getString(R.string.anyone_seeing));
            statusIcon.setImageResource(R.drawable.ebv2_half_open_eye);
            statusText.setTextColor(getContext().getColor(R.color.base_color));
            statusIcon.setImageTintList(ColorStateList.valueOf(getContext().getColor(R.color.base_color)));
            shareButton.setVisibility(View.VISIBLE);
        } else {
            statusText.setText(getContext().getString(R.string.only_you_see));
            statusIcon.setImageResource(R.drawable.ebv2_close_eye);
            shareButton.setVisibility(View.GONE);
        }

        // The same row serves two roles: for a private link it starts sharing, and for an open
        // link its label becomes "manage" and it opens link management.
        ViewGroup shareOrManage = findViewById(R.id.share_manager_share_or_manager_container);
        if (!shareDetail.isOpen()) {
            shareOrManage.setVisibility(View.VISIBLE);
            shareOrManage.setOnClickListener(this::onShareRowClick);
        } else {
            ((TextView) shareOrManage.getChildAt(1)).setText(getContext().getString(R.string.manage_shared_links));
            shareOrManage.setVisibility(View.VISIBLE);
            shareOrManage.setOnClickListener(this::onManageRowClick);
        }
    }

    private void onShareRowClick(View view) {
        actionListener.onShareRow();
    }

    private void onManageRowClick(View view) {
        actionListener.onManageRow();
    }

    /**
     * The modal card base inflates this layout, and every view ID that initContent looks up must
     * exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.popup_share_manager;
    }

    public interface ShareManagerListener {

        void onShareClose(ShareDetailBean shareDetailBean);

        void onShareRow();

        void onToggleShare();

        void onManageRow();

    }
}
