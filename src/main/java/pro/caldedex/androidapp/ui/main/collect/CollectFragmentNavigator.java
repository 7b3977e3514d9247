/*
 * Callbacks the collect screen hands its view layer. They deliver tree-structured group data with
 * a card click listener, report insertions, removals, changes and expansions by adapter position
 * and item count, and expose the host Activity.
 */
package pro.caldedex.androidapp.ui.main.collect;

import android.app.Activity;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.List;

import pro.caldedex.androidapp.adapter.tree.TreeData;

public interface CollectFragmentNavigator {

    void setGroupData(List<TreeData<GroupWithSearchEngine>> data, VistableOnclickListener onclickCardListener);

    void notifyItemInserted(int positionStart, int itemCount);

    void notifyItemDataChanged(int position);

    void expandViewOnClick(int position);

    void notifyAisearchRemoveData(int position, int itemCount);

    void updateView(int position, int itemCount);

    Activity getActivityContext();
}
