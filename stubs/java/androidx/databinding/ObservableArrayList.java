// Stands in for androidx.databinding.ObservableArrayList (databinding-runtime, not served): an
// ArrayList that reports each change to its ObservableList callbacks.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int ITEMS_CHANGED = 1;
    private static final int ITEMS_ADDED = 2;
    private static final int ITEMS_DROPPED = 3;

    /** Hands one change, {first index, item count}, to a callback as the kind says. */
    private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>
            DELIVER = new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList list,
                        int kind, int[] span) {
                    if (kind == ITEMS_ADDED) {
                        callback.onItemRangeInserted(list, span[0], span[1]);
                    } else if (kind == ITEMS_DROPPED) {
                        callback.onItemRangeRemoved(list, span[0], span[1]);
                    } else {
                        callback.onItemRangeChanged(list, span[0], span[1]);
                    }
                }
            };

    /** Made on the first callback; transient, so a list read back from a stream has none. */
    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> watchers;

    @Override
    public void addOnListChangedCallback(OnListChangedCallback callback) {
        if (watchers == null) {
            watchers = new CallbackRegistry<>(DELIVER);
        }
        watchers.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback callback) {
        if (watchers != null) {
            watchers.remove(callback);
        }
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        report(ITEMS_ADDED, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        report(ITEMS_ADDED, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        return addAll(size(), items);
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> items) {
        boolean grew = super.addAll(index, items);
        if (grew) {
            report(ITEMS_ADDED, index, items.size());
        }
        return grew;
    }

    @Override
    public T set(int index, T item) {
        T before = super.set(index, item);
        report(ITEMS_CHANGED, index, 1);
        return before;
    }

    @Override
    public T remove(int index) {
        T gone = super.remove(index);
        report(ITEMS_DROPPED, index, 1);
        return gone;
    }

    @Override
    public boolean remove(Object item) {
        int at = indexOf(item);
        if (at >= 0) {
            remove(at);
        }
        return at >= 0;
    }

    @Override
    public void clear() {
        int had = size();
        super.clear();
        if (had > 0) {
            report(ITEMS_DROPPED, 0, had);
        }
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        report(ITEMS_DROPPED, fromIndex, toIndex - fromIndex);
    }

    private void report(int kind, int first, int count) {
        if (watchers != null) {
            watchers.notifyCallbacks(this, kind, new int[] {first, count});
        }
    }
}
