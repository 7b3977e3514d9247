/*
 * Callbacks that a tag screen view exposes to its logic: full and ranged list refreshes, range
 * removals, swithSoryType, edit-mode changes, the more-action popup, expanding a row, opening the
 * home screen for a tag, and the create-tag card.
 */
package pro.caldedex.androidapp.ui.main.tag;

import android.app.Activity;

import androidx.databinding.ObservableList;

import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.List;

import pro.caldedex.androidapp.adapter.tree.TreeData;
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel;

public interface TagFragmentNavigator {

    Activity getActivityContext();

    void notifyDataChanged();

    void notifyDataChanged(int index, int itemCount);

    void notifyRemoveData(int index, int itemCount);

    void swithSoryType(int type);

    /**
     * Hands over, in one call, the flat list of rows, the tree nodes behind them, the row click
     * listener and whether edit mode is on.
     */
    void setTagData(ObservableList<Vistable> tags, List<TreeData<TagWithSearchEngine>> treeDatas, VistableOnclickListener onClickListener, boolean isEdit);

    void onEditChange();

    void showMoreActionPopup(TagGroupViewModel tagViewModel);

    void expandViewOnClick(int position);

    void openHomeActivity(String tagId,String tagTitle);

    void showCreateTagCard(Tag readyToEditTag);

}
