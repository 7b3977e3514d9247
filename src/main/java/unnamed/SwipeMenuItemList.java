/*
 * Collects DrawableBuilder items for one SwipeMenuLayout in a list, alongside a separate count.
 */
package unnamed;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenuItemList {

    public List items;
    public SwipeMenuLayout swipeLayout;
    /**
     * Separate from items.size(); addItem does not change it.
     */
    public int count;

    public SwipeMenuItemList(SwipeMenuLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
        this.count = 0;
        // Initial capacity two; the list still grows beyond that.
        this.items = new ArrayList<>(2);
    }

    public boolean hasItems() {
        return !items.isEmpty();
    }

    public int getCount() {
        return count;
    }

    public List getItems() {
        return items;
    }

    public void addItem(DrawableBuilder item) {
        items.add(item);
    }
}
