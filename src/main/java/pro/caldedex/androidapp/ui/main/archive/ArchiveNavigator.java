/*
 * Callbacks the archive view model uses to reach its screen: deliver the group tree with a click
 * listener, open a row by position, and get the host activity.
 */
package pro.caldedex.androidapp.ui.main.archive;

import android.app.Activity;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.List;

import pro.caldedex.androidapp.adapter.tree.TreeData;

public interface ArchiveNavigator {

    void setGroupData(List<TreeData<GroupWithSearchEngine>> groupList, VistableOnclickListener vistableOnclickListener);

    void expandViewOnClick(int position);

    Activity getActivityContext();

}
