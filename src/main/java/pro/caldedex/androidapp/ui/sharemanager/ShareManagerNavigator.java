/*
 * Callbacks through which share manager logic drives its screen. They supply an Activity, refresh
 * a row by position, show and end loading, update a Mark's view with a URL, and open a popup for
 * one share entry.
 */
package pro.caldedex.androidapp.ui.sharemanager;

import android.app.Activity;

import com.caldedex.data.bean.ShareDetailBean;
import com.caldedex.data.entity.Mark;

public interface ShareManagerNavigator {
    Activity getContext();

    void notifyItemChanged(int position);

    void showLoading();

    void finishLoading();

    void updateMarkView(Mark mark, String url);

    void showShareManagerPopup(ShareDetailBean shareDetailBean, int position);
}
