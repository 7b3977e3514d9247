/*
 * Holds shared reader event state in static fields behind one instance: a set of changed ids, a
 * list of two bucket lists, a pending count, an event list and an enabled flag. refresh replaces
 * the event list and posts a change event, and reset empties everything and re-enables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import pro.caldedex.androidapp.data.ReaderEngineIdsChangeEvent;

public final class ReaderEventCache {

    public static final ReaderEventCache INSTANCE = new ReaderEventCache();

    public static final int BUFFER_SIZE = 4 * 2;
    public static final HashSet changedIds = new HashSet();

    public static final ArrayList buckets = new ArrayList(java.util.Arrays.asList(new ArrayList(), new ArrayList()));
    public static int pendingCount;
    public static final ArrayList events = new ArrayList();
    public static boolean enabled = true;

    final public void refresh(int type, List ids) {
        // BUFFER_SIZE is 8, so only refresh(8, ids) replaces the events; any other type leaves
        // them untouched and posts nothing.
        if (type == BUFFER_SIZE) {
            ArrayList target = events;
            target.clear();
            target.addAll(ids);

            EventBus.INSTANCE.post(new ReaderEngineIdsChangeEvent(), false);
        }
    }

    public final void setPendingCount(int count) {
        pendingCount = count;
    }

    public final void setEnabled(boolean flag) {
        enabled = flag;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final ArrayList getEvents() {
        return events;
    }

    public final ArrayList getBuckets() {
        return buckets;
    }

    public final HashSet getChangedIds() {
        return changedIds;
    }

    public final void reset() {
        changedIds.clear();
        Iterator iterator = buckets.iterator();

        // Empties each bucket but keeps the bucket lists themselves, so the list of buckets keeps
        // its length.
        while (iterator.hasNext()) {
            ((ArrayList) iterator.next()).clear();
        }

        pendingCount = 0;
        events.clear();
        enabled = true;
    }
}
