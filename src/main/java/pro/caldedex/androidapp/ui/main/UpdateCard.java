/*
 * Shows a modal card that announces an app update with its new version and offers download,
 * changelog and close buttons. initContent looks up the views and shows the version from the
 * UpgradeBean. bindClickListeners wires the buttons to onClick. setListener supplies an optional
 * UpdateListener, which close and download notify before the card dismisses. Download then opens
 * the APK link, and the changelog button opens its page while the card stays shown.
 */
package pro.caldedex.androidapp.ui.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caldedex.data.bean.UpgradeBean;
import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.AppConstants;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import unnamed.Navigator;

public class UpdateCard extends CaldedexBaseModalCard
        implements View.OnClickListener {

    /**
     * Notified when the user closes the card or starts the download, but never for the changelog
     * button.
     */
    public static interface UpdateListener {
        public void onUpdateAction();
    }

    public TextView versionView;
    public View closeButton;
    public View downloadButton;
    public View changelogButton;

    public UpgradeBean upgradeBean;
    /**
     * Stays null unless setListener is called, so onClick checks it before each call.
     */
    public UpdateListener listener;

    public UpdateCard(Context context, UpgradeBean bean) {
        super(context);

        showSeparator = false;
        showBody = true;
        upgradeBean = bean;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                if (listener != null) {
                    listener.onUpdateAction();
                }
                hideKeyboardAndDismiss();
                break;

            case R.id.btn_download:
                if (listener != null) {
                    listener.onUpdateAction();
                }
                hideKeyboardAndDismiss();
                // Prefer the URL delivered with the upgrade info, fall back to the default APK link.
                String downloadApkLink = AppConstants.INSTANCE.getAPP_UPDATE_DOWNLOAD_APK();
                // TextUtils.isEmpty treats null and "" alike, so a bean URL that is either one
                // keeps the default link.
                if (upgradeBean != null && !TextUtils.isEmpty(upgradeBean.getUrl())) {
                    downloadApkLink = upgradeBean.getUrl();
                }
                Navigator.INSTANCE.openUrl(getContext(), downloadApkLink, null, null);
                break;

            // Unlike the other two buttons, this one neither dismisses the card nor notifies the
            // listener.
            case R.id.btn_detail:
                Navigator.INSTANCE.openUrl(getContext(),
                        AppConstants.INSTANCE.getAPP_UPDATE_CHANGE_LOG(),
                        null, null);
                break;
        }
    }

    @Override
    public void hideKeyboardAndDismiss() {
        KeyboardUtils.hideSoftInput(panelView);
        super.hideKeyboardAndDismiss();
    }

    @Override
    public void bindClickListeners() {
        // These fields are only assigned in initContent, so that method must have run first.
        closeButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        changelogButton.setOnClickListener(this);
    }

    @Override
    public void initContent() {
        closeButton = findViewById(R.id.btn_close);
        downloadButton = findViewById(R.id.btn_download);
        changelogButton = findViewById(R.id.btn_detail);
        versionView = (TextView) findViewById(R.id.tv_new_version);

        // The version string from the bean is shown as it is, with no formatting.
        versionView.setText(upgradeBean.getVersion());
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_modal_update;
    }

    public void setListener(UpdateListener l) {
        listener = l;
    }
}
