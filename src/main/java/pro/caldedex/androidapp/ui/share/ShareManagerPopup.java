/*
 * Modal card of actions for one share record: open its URL in a browser, copy the link, share
 * title and URL as text, or toggle sharing. initView fills the title with the URL and picks the
 * toggle's label and icon from isOpen. When sharing is off, it also hides the share row. Every
 * click dismisses the card before acting, and the toggle is handed back to the caller through
 * ShareOptListener.
 */
package pro.caldedex.androidapp.ui.share;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.box.notification.ShowNotificationUtils;
import com.caldedex.data.bean.ShareDetailBean;
import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.manager.RouterManager;
import pro.caldedex.androidapp.utils.DataUtils;
import pro.caldedex.androidapp.widget.CaldedexBaseModalCard;

public class ShareManagerPopup extends CaldedexBaseModalCard implements View.OnClickListener {

    private View lytOpen, lytCopyLink, lytShare, lytShareOpt;

    private ShareDetailBean shareDetailBean;

    private ShareOptListener actionListener;

    private TextView tvTitle, tvShareContent;

    private ImageView ivShare;

    public ShareManagerPopup(Context context, ShareDetailBean shareDetailBean, ShareOptListener actionListener) {
        super(context);
        super.showBar = true;
        this.shareDetailBean = shareDetailBean;
        super.showNavigator = true;
        this.actionListener = actionListener;
    }

    @Override
    protected void initView() {
        lytOpen = findViewById(R.id.lytOpen);
        lytCopyLink = findViewById(R.id.lytCopyLink);
        lytShare = findViewById(R.id.lytShare);
        lytShareOpt = findViewById(R.id.lytShareOpt);
        tvTitle = findViewById(R.id.tvTitle);
        tvShareContent = findViewById(R.id.tvShareContent);
        ivShare = findViewById(R.id.ivShare);
        tvTitle.setText(shareDetailBean.getUrl());
        tvShareContent.setSelected(shareDetailBean.isOpen());
        // Open records show the stop label and icon and keep lytShare visible. Closed records show
        // the recovery label and icon and hide lytShare, so only open links can be shared as text.
        if(shareDetailBean.isOpen()){
            tvShareContent.setText(getContext().getString(R.string.share_manager_stop));
            ivShare.setImageResource(R.mipmap.icon_share_stop);
            lytShare.setVisibility(VISIBLE);
        }else{
            tvShareContent.setText(getContext().getString(R.string.share_manager_recovery));
            ivShare.setImageResource(R.mipmap.icon_share_recovery);
            lytShare.setVisibility(GONE);
        }
    }

    @Override
    protected void initListener() {
        lytOpen.setOnClickListener(this);
        lytCopyLink.setOnClickListener(this);
        lytShare.setOnClickListener(this);
        lytShareOpt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch dismisses first, which also hides the keyboard via the override below, and
        // only then performs its action.
        switch (v.getId()) {
            case R.id.lytOpen:
                dismiss();
                RouterManager.openBrower(getContext(), shareDetailBean.getUrl());
                break;
            case R.id.lytCopyLink:
                dismiss();
                DataUtils.copyContent(getContext(),shareDetailBean.getUrl());
                // The cast requires the popup's Context to be an Activity; any other Context
                // throws ClassCastException here.
                ShowNotificationUtils.showNotification((Activity) getContext(), R.string.share_copy);
                break;
            case R.id.lytShare:
                dismiss();
                // Title and URL joined by one space. For example, title "Notes" and URL "u" share
                // "Notes u".
                DataUtils.shareContent(getContext(),shareDetailBean.getTitle()+" "+shareDetailBean.getUrl());
                break;
            case R.id.lytShareOpt:
                dismiss();
                // actionListener is called without a null check, so the constructor must receive a
                // non-null listener.
                actionListener.openShare();
            default:
                break;
        }
    }


    @Override
    public void dismiss() {
        // Hides the soft keyboard from rootView before the base dismiss runs.
        KeyboardUtils.hideSoftInput(rootView);
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_share_manager_action;
    }

    /**
     * Called when the sharing toggle row is tapped, after the card is dismissed.
     */
    public interface ShareOptListener {
        void openShare();
    }
}
