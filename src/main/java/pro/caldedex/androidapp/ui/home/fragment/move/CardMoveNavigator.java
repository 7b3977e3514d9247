/*
 * Callbacks through which the view model drives CardMoveFragment: expanding a tree row,
 * highlighting the inbox row, and supplying the group tree together with its row click listener.
 */
package pro.caldedex.androidapp.ui.home.fragment.move;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.List;

import pro.caldedex.androidapp.adapter.tree.TreeData;

public interface CardMoveNavigator {
    void expandViewOnClick(int pos);
    void updateInboxStatus(boolean select);
    void setGroupData(List<TreeData<GroupWithSearchEngine>> data, VistableOnclickListener clickListener);
}
