/*
 * Keeps the adapter's data as a leading block of other rows followed by a tail of BaseViewModel2
 * rows, which updateItems swaps out while recording where the tail begins; it also holds the
 * latest item list, header items and a click listener.
 */
package unnamed;

import android.content.Context;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class GridBindingAdapter extends MultiTypeAdapter {

    public List items = null;
    public List headerItems = null;
    public int trailingStart = 0;
    public boolean hasMore = true;
    public ItemListener itemClickListener = null;

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public GridBindingAdapter(List data, Context context) {
        super(data, context);
    }

    @Override
    public int setSpanSize(int position) {
        // Every position gets the same span of 6.
        return 6;
    }

    public void updateItems(ArrayList updatedItems) {
        /* remove trailing items */
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (!(getItem(i) instanceof BaseViewModel2)) {
                i++;
                trailingStart = i;
                break;
            }
            getData().remove(i);
        }
        this.items = updatedItems;
        getData().addAll(updatedItems, this.trailingStart);
        if (hasMore) {
            ListUtils.INSTANCE.moveRange(getData(), 0, getItems().size() - 1);
        }
    }

    public final void setItemClickListener(ItemListener itemListener) {
        // Only the first listener is kept; later calls are ignored.
        if (this.itemClickListener == null) {
            this.itemClickListener = itemListener;
        }
    }

    public void setHeaderItems(List headerItems) {
        this.headerItems = headerItems;
    }

    public ItemListener getItemClickListener() {
        return itemClickListener;
    }

    public List getItems() {
        return items;
    }

    public SelectableItem getSelectableItem(int position) {
        int count = items.size();
        if (position >= 0 && position < count) {
            return (SelectableItem) items.get(position);
        }
        return null;
    }

    public int getTrailingStart() {
        return trailingStart;
    }

    public List getHeaderItems() {
        return headerItems;
    }
}
