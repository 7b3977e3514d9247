/*
 * Declares storage operations for work records: lookups by id, name, state or time, updates to
 * state, time, data and counters, and inserts and deletes.
 */
package unnamed;

import java.util.List;

/**
 * Data access for work records.
 */
public interface OutlineDao {

    int getCount();

    /**
     * The list is a raw type, so callers cast its elements themselves.
     */
    List getRecords(int limit);

    /**
     * Varargs lets a single call set the state of several records at once.
     */
    int setState(WorkState state, String... ids);

    void setTime(String id, long time);

    int resetCounter(String id);

    List getTagsById(String id);

    void insert(WorkRecord record);

    int incrementCounter(String id);

    WorkRecord getById(String id);

    WorkState getState(String id);

    List getByName(String name);

    boolean hasPending();

    List getAll();

    void setData(String id, androidx.work.Data data);

    List getRunning();

    List getScheduledRecords(int limit);

    List getSince(long time);

    List getChildrenById(String id);

    int updateTime(String id, long time);

    void delete(String id);
}
