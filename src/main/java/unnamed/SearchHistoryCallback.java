/*
 * Callbacks for a search-history screen: position-based list edits and selection, clicks, search
 * results, tag and group choices, refresh and paging, plus access to the hosting Activity.
 */
package unnamed;

import android.app.Activity;

import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.List;

public interface SearchHistoryCallback {
    void onClearAll();


    void onItemRemoved(int position);

    void onItemsMoved(int from, int position);

    boolean isItemSelected(int position);

    void onItemClick(int position);

    void onSearchResult(Aisearch result);

    /**
     * Receives the items together with the listener for their click events.
     */
    void setItems(List searchHistoryItems,VistableOnclickListener listener);

    void onItemLongClick(int position);
    void setTagChecked(Tag tag, boolean checked);
    void onGroupSelected(GroupBean group, Boolean isCollect);
    void onRefresh();

    void onLoadMore();
    Activity getActivity();
}
