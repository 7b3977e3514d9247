/*
 * Callbacks ShareManagerActivity implements so its ViewModel can drive loading state, row
 * refreshes and popups.
 */
package pro.caldedex.androidapp.ui.share;

import com.caldedex.data.bean.ShareDetailBean;

public interface ShareManagerNavigator {
    void finishLoading();

    void notifyItemChanged(int i);

    void showLoading();

    void showShareManagerPopup(ShareDetailBean data, int position);
}
