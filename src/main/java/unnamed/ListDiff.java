/*
 * Pairs an old and a new list with an optional DiffUtil result, and replays the change to a
 * RecyclerView adapter or a ListUpdateCallback. The factory methods build the cases that have no
 * computed diff. Dispatch replays the stored result when there is one; otherwise it reports the
 * whole list as a single insert or removal.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;

public class ListDiff {
    public final List oldList;

    public final List newList;

    /**
     * Null from every factory except of(), and of() may also receive null; a null result switches
     * dispatch to whole-list reporting.
     */
    public final DiffUtil.DiffResult localCallback;

    public ListDiff(List oldList, List newList, DiffUtil.DiffResult localCallback) {
        this.oldList = oldList;
        this.newList = newList;
        this.localCallback = localCallback;
    }

    /**
     * A null list becomes the empty list. Because both sides are the same list, dispatch then
     * reports nothing.
     */
    public static ListDiff ofSame(List list) {
        if (list == null) {
            list = Collections.emptyList();
        }
        return new ListDiff(list, list, null);
    }

    public static ListDiff ofAdded(List addedList) {
        return new ListDiff(Collections.EMPTY_LIST, addedList, null);
    }

    public static ListDiff of(List oldList, List newList, DiffUtil.DiffResult rangeListener) {
        return new ListDiff(oldList, newList, rangeListener);
    }

    public static ListDiff ofRemoved(List removedList) {
        return new ListDiff(removedList, Collections.EMPTY_LIST, null);
    }

    public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
        // Wraps the adapter so that it follows the same dispatch rules as a ListUpdateCallback.
        dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
    }

    /**
     * With no stored result, two non-empty lists (for example sizes 3 and 5) or two empty lists
     * produce no callback at all.
     */
    public void dispatchUpdatesTo(ListUpdateCallback rangeListener) {
        if (localCallback != null) {
            localCallback.dispatchUpdatesTo(rangeListener);
            return;
        }
        // Without a precomputed diff, report the whole list as inserted or removed.
        if (oldList.isEmpty() && !newList.isEmpty()) {
            // Example: an empty old list and a new list of 4 items give onInserted(0, 4).
            rangeListener.onInserted(0, newList.size());
        } else if (!oldList.isEmpty() && newList.isEmpty()) {
            rangeListener.onRemoved(0, oldList.size());
        }
    }
}
