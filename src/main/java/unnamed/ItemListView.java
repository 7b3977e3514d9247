/*
 * Declares a contract for a view that shows an untyped List of items, changes it in place, and
 * exposes its host Activity.
 */
package unnamed;

import android.app.Activity;

import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.List;

public interface ItemListView {
    /**
     * Items arrive as a raw List, so element types are not checked when compiling.
     */
    void setItems(final List items, 
                   VistableOnclickListener onclickListener);
    void refresh();
    void showList(final List items);
    void appendData(final List items);
    void setData2(final List items);
    /**
     * Removal is addressed by adapter position, not by item.
     */
    void removeAt(final int adapterPosition);
    void setSelected(TreeNode data, boolean selected);
    Activity getActivity();
}
