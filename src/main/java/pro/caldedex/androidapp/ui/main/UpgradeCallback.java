/*
 * Declares four callbacks that deliver a version string, a raw link list, web info with a success
 * flag, and a selected URL.
 */
package pro.caldedex.androidapp.ui.main;

import com.caldedex.data.bean.WebInfo;

import java.util.List;

public interface UpgradeCallback {

    void showVersion(String version);

    void showList(List localLinkAll);

    void showWebInfo(WebInfo webInfo, boolean success);

    void onUrlSelected(String url, UrlDialog.Callback callback);

}
