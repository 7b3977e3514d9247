/*
 * Shows an upgrade prompt for one UpgradeBean. initView looks up the version text and three
 * buttons and fills in the bean's version. bindClickListeners then sends their clicks to onClick,
 * which either opens the change log or notifies the optional listener and closes the popup. The
 * buttons are set in initView, so bindClickListeners must run after it.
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

import unnamed.BasePopup;
import unnamed.NavigationHelper;

public class UpgradePopup extends BasePopup implements View.OnClickListener {

    public UpgradeBean upgradeBean;
    public TextView versionView;
    public View changeLogButton;
    public View updateButton;
    public View downloadButton;
    public ProgressPopup progressListener;

    public UpgradePopup(Context context, UpgradeBean upgradeBean) {
        super(context);
        showOptionalView = false;
        showContainer = true;
        this.upgradeBean = upgradeBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_upgrade_popup;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The change log opens without dismissing the popup or calling the listener.
        if (id == R.id.change_log) {
            NavigationHelper.openChangeLog(getContext(), AppConstants.INSTANCE.getAPP_UPDATE_CHANGE_LOG(), null, null);
        } else if (id == R.id.update) {
            if (progressListener != null) {
                progressListener.onConfirm();
            }
            dismiss();
        } else if (id == R.id.download) {
            if (progressListener != null) {
                progressListener.onConfirm();
            }
            dismiss();
            // Prefer the server-provided APK URL, fall back to the default download link.
            String url = AppConstants.INSTANCE.getAPP_UPDATE_DOWNLOAD_APK();
            // A null bean or an empty bean URL keeps the default link.
            if (upgradeBean != null && !TextUtils.isEmpty(upgradeBean.getUrl())) {
                url = upgradeBean.getUrl();
            }
            NavigationHelper.openExternalUrl(getContext(), url);
        }
    }

    public void setListener(ProgressPopup progressListener) {
        this.progressListener = progressListener;
    }

    public interface ProgressPopup {
        void onConfirm();
    }

    @Override
    public void initView() {
        updateButton = findViewById(R.id.update);
        downloadButton = findViewById(R.id.download);
        changeLogButton = findViewById(R.id.change_log);
        versionView = findViewById(R.id.version);
        // No null check here, so a null bean throws at this point even though onClick guards
        // against one.
        versionView.setText(upgradeBean.getVersion());
    }

    @Override
    public void bindClickListeners() {
        updateButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        changeLogButton.setOnClickListener(this);

    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(popupView);
        super.dismiss();
    }
}
