/*
 * Implements the group data-access interface on a Room database. It writes rows of the groups
 * table and reads them back as GroupBean objects. Some queries also attach each group's search
 * engine rows, with their tags and marks. Writes go through adapters and shared statements built
 * once in the constructor, and each write runs in its own transaction on the one database handle.
 * The relation queries walk one cursor twice: the first pass collects group ids into a map of
 * empty lists, a private fetch method fills those lists with batched IN queries, and the second
 * pass builds the results. That fetch method does the same thing again for tags and marks, so one
 * call can read several tables inside a single transaction.
 */
package pro.caldedex.androidapp.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldedex.data.bean.GroupBookmark;
import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Maps each GroupDao method to a fixed SQL statement. Positional parameters are bound with the
 * 1-based indices SQLite uses. Cursor columns are turned back into bean fields by matching column
 * names, or by fixed positions where the SELECT list is spelled out in the code. The unchecked and
 * deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
    // The single database handle shared by every adapter, statement and query in this class. Every
    // transaction begin, mark and end below is called on it, so nested DAO calls from one caller
    // join the caller's open transaction instead of starting a separate one.
    private final RoomDatabase __db;

    // Writes one GroupBean per execution using an INSERT OR REPLACE statement. It serves both
    // insert overloads, so the list and single-item paths bind columns in exactly the same way.
    private final EntityInsertionAdapter<GroupBean> __insertionAdapterOfGroupBean;

    // Removes rows keyed on groupId alone. It is used by both delete overloads; no other field of
    // the bean matters to it.
    private final EntityDeletionOrUpdateAdapter<GroupBean> __deletionAdapterOfGroupBean;

    // Rewrites every column of the row whose groupId matches the bean's groupId, using UPDATE OR
    // REPLACE semantics.
    private final EntityDeletionOrUpdateAdapter<GroupBean> __updateAdapterOfGroupBean;

    // Compiled once and reused; it flips only the expand column of one row, so callers can toggle
    // that flag without loading and rewriting the whole bean.
    private final SharedSQLiteStatement __preparedStmtOfUpdateExpand;

    // Unconditional delete of every group row, kept as a reusable statement because it takes no
    // arguments.
    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    // Builds the five write helpers up front and keeps no other state. Each helper supplies its
    // SQL through createQuery and is handed the same database, so all statements share that
    // database's connection and transaction state.
    public GroupDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupBean = new EntityInsertionAdapter<GroupBean>(__db) {
            @Override
            public String createQuery() {
                // SQLite resolves a uniqueness conflict, such as an existing row with the same
                // groupId, by deleting the old row and inserting this one. A second insert of the
                // same group therefore acts as a full overwrite rather than an error. The 13
                // column names here fix the meaning of bind positions 1 to 13 below, so the two
                // lists must change together.
                return "INSERT OR REPLACE INTO `groups` (`groupId`,`groupName`,`index`,`coverContent`,`coverType`,`coverAdaptive`,`archiving`,`size`,`status`,`updateTime`,`updateTimeStamp`,`parentGroupId`,`expand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupBean value) {
                // Android's bindString rejects a null value, so every nullable String goes through
                // this null check and is stored as SQL NULL instead. The same pattern repeats for
                // groupName, coverContent, status, updateTime and parentGroupId.
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGroupId());
                }
                if (value.getGroupName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGroupName());
                }
                // Primitive int fields can never be null, so they are bound straight through
                // bindLong with no check; an int such as 7 is simply widened to the long 7.
                stmt.bindLong(3, value.getIndex());
                if (value.getCoverContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCoverContent());
                }
                stmt.bindLong(5, value.getCoverType());
                // SQLite has no boolean type, so flags are stored as integers: true becomes 1 and
                // false becomes 0. The read paths below turn them back with "!= 0", which means
                // any non-zero value stored by other code also reads as true.
                final int _tmp;
                _tmp = value.isCoverAdaptive() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isArchiving() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                stmt.bindLong(8, value.getSize());
                if (value.getStatus() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStatus());
                }
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUpdateTime());
                }
                // The numeric timestamp is kept as a long beside the updateTime string. Other
                // methods in this class sort and filter on this numeric column, not on the string.
                stmt.bindLong(11, value.getUpdateTimeStamp());
                // A null parentGroupId is written as SQL NULL. The child-group queries compare
                // with "parentGroupId = ?", so a group stored this way is never returned as
                // anyone's child.
                if (value.getParentGroupId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getParentGroupId());
                }
                final int _tmp_2;
                _tmp_2 = value.isExpand() ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
            }
        };
        this.__deletionAdapterOfGroupBean = new EntityDeletionOrUpdateAdapter<GroupBean>(__db) {
            @Override
            public String createQuery() {
                // Only the key column appears in the WHERE clause, so two beans with the same
                // groupId delete the same row whatever their other fields hold.
                return "DELETE FROM `groups` WHERE `groupId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupBean value) {
                // A bean with a null groupId binds NULL here, and "groupId = NULL" is never true
                // in SQL, so such a delete removes nothing and affects zero rows.
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGroupId());
                }
            }
        };
        this.__updateAdapterOfGroupBean = new EntityDeletionOrUpdateAdapter<GroupBean>(__db) {
            @Override
            public String createQuery() {
                // Fourteen parameters: positions 1 to 13 rewrite every column, and position 14
                // picks the row by its current groupId. The OR REPLACE clause means that if the
                // new values clash with a uniqueness constraint on another row, SQLite deletes
                // that other row instead of failing the update.
                return "UPDATE OR REPLACE `groups` SET `groupId` = ?,`groupName` = ?,`index` = ?,`coverContent` = ?,`coverType` = ?,`coverAdaptive` = ?,`archiving` = ?,`size` = ?,`status` = ?,`updateTime` = ?,`updateTimeStamp` = ?,`parentGroupId` = ?,`expand` = ? WHERE `groupId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupBean value) {
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGroupId());
                }
                if (value.getGroupName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGroupName());
                }
                stmt.bindLong(3, value.getIndex());
                if (value.getCoverContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCoverContent());
                }
                stmt.bindLong(5, value.getCoverType());
                final int _tmp;
                _tmp = value.isCoverAdaptive() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isArchiving() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                stmt.bindLong(8, value.getSize());
                if (value.getStatus() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStatus());
                }
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUpdateTime());
                }
                stmt.bindLong(11, value.getUpdateTimeStamp());
                if (value.getParentGroupId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getParentGroupId());
                }
                final int _tmp_2;
                _tmp_2 = value.isExpand() ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
                // Position 14 is the WHERE key, filled from the same getter as position 1. The SET
                // clause therefore rewrites groupId with the value it already has, and the row
                // keeps its key.
                if (value.getGroupId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getGroupId());
                }
            }
        };
        // Shared statement for updateExpand. It holds only the SQL; the values are bound per call
        // in updateExpand, which must acquire it before binding and release it afterwards.
        this.__preparedStmtOfUpdateExpand = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Touches one column of at most the rows whose groupId equals the bound value.
                // Every other column, including the timestamps, is left as it is.
                final String _query = "UPDATE groups set expand = ? where groupId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it empties the whole groups table. Rows in other tables
                // that refer to these groups are not touched by this statement.
                final String _query = "DELETE FROM groups";
                return _query;
            }
        };
    }

    // Inserts the whole list in one transaction. If any element fails partway, the rows already
    // inserted in this call are rolled back together with it.
    @Override
    public List<Long> insert(final List<GroupBean> data) {
        // Room throws here if a coroutine-based transaction is open on this database and this
        // blocking call is made outside it, rather than letting the write run outside that
        // transaction.
        __db.assertNotSuspendingTransaction();
        // If a caller already holds a transaction on this thread, this begin nests inside it. The
        // outer commit or rollback then decides the final outcome.
        __db.beginTransaction();
        try {
            // Returns one SQLite row id per element, in list order. For example, two beans
            // inserted into a table whose highest row id is 40 would typically come back as 41 and
            // 42.
            List<Long> _result = __insertionAdapterOfGroupBean.insertAndReturnIdsList(data);
            // Marking success before returning is what lets the transaction commit. If an
            // exception is thrown before this line, endTransaction rolls everything back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every exit path: it commits if the transaction was marked successful and
            // rolls back otherwise, so a transaction is never left open.
            __db.endTransaction();
        }
    }

    // Single-item form of insert. It runs the same OR REPLACE statement and boxes the primitive
    // row id into a Long for the interface.
    @Override
    public Long insert(final GroupBean version) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The id of the newly written row. When the insert replaced an existing group, this is
            // the id of the replacement row, not the one that was removed.
            long _result = __insertionAdapterOfGroupBean.insertAndReturnId(version);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row matching the bean's groupId inside its own transaction. Deleting a group
    // that is not present is not an error; nothing changes.
    @Override
    public void delete(final GroupBean version) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows were deleted, but this overload returns void, so that
            // count is discarded.
            __deletionAdapterOfGroupBean.handle(version);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows changed: 1 when a row with the bean's groupId exists, and 0 when
    // none does. A caller can use the 0 to notice a missing group.
    @Override
    public int update(final GroupBean version) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle runs the bound UPDATE and returns the affected-row count. It is added to a
            // running total that starts at 0.
            _total +=__updateAdapterOfGroupBean.handle(version);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Sets one group's expand flag without reading the row first. It returns the number of rows
    // changed, so 0 means no group has that id.
    @Override
    public int updateExpand(final String groupId, final boolean expand) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one if another caller is
        // using it. The release in the finally block below must always follow so that the
        // statement can be reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpand.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = expand ? 1 : 0;
        // The boolean argument is written as 1 or 0, matching how the insert and update adapters
        // store the expand column.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null id binds SQL NULL, and the equality test then matches no row, so the call changes
        // nothing and returns 0.
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        // The transaction starts only after binding, so an exception during binding never leaves a
        // transaction open.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of rows changed by the UPDATE, which becomes
            // this method's return value.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // The statement is released after the transaction ends, whether the update succeeded
            // or threw, so no later caller sees stale bindings left in use.
            __preparedStmtOfUpdateExpand.release(_stmt);
        }
    }

    // Clears the whole groups table in one transaction and reports nothing back; a table that is
    // already empty is simply left empty.
    @Override
    public void removeAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
            // The affected-row count is ignored, because the interface method returns void.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveAll.release(_stmt);
        }
    }

    // Returns the groups whose archiving flag equals the argument, ordered by their index column.
    // Each group comes with the list of search engines stored under its groupId, and each of those
    // engines carries its own tags and marks.
    @Override
    public List<GroupWithSearchEngine> getAllGroup(final boolean archiving) {
        // The column name index is quoted with backticks because INDEX is an SQL keyword. Without
        // the quotes the ORDER BY clause would not parse.
        final String _sql = "SELECT * FROM groups where archiving = ? order by `index`";
        // RoomSQLiteQuery objects come from a shared pool sized by argument count. This one holds
        // one bind slot, and the matching release in the inner finally block returns it to the
        // pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        _tmp = archiving ? 1 : 0;
        // The flag is bound as 1 or 0, so passing true selects rows stored with archiving 1 and
        // false selects rows stored with 0.
        _statement.bindLong(_argIndex, _tmp);
        // The check runs after binding but before any database access, so a call made outside an
        // open suspending transaction fails before it opens a cursor.
        __db.assertNotSuspendingTransaction();
        // The group query and every relation query it triggers run in one transaction, so the
        // engines, tags and marks all come from the same snapshot as the groups.
        __db.beginTransaction();
        try {
            // Passing true lets Room copy the rows into memory when they do not fit in one cursor
            // window. That matters here because this cursor is read twice, with other queries in
            // between.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Column positions are looked up by name once, before the loops.
                // getColumnIndexOrThrow fails at once if a column has been renamed or dropped,
                // instead of silently reading the wrong field.
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
                final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
                final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
                final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "archiving");
                final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
                final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
                final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
                // Maps each groupId to the list that will hold that group's engines. The lists are
                // created empty now and filled in place by the relation fetch, so the second pass
                // can just look them up.
                final ArrayMap<String, ArrayList<SearchEngineWithExtras>> _collectionEngineList = new ArrayMap<String, ArrayList<SearchEngineWithExtras>>();
                // First pass: it only gathers keys and builds no beans, so the relation query can
                // be issued once for all groups instead of once per row.
                while (_cursor.moveToNext()) {
                    // Rows with a NULL groupId are skipped here, because no engine can be looked
                    // up for a missing key.
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
                        ArrayList<SearchEngineWithExtras> _tmpAllRelationship;
                        // containsKey keeps one list per distinct id, so two rows that share a
                        // groupId would end up sharing the same engine list object.
                        if (!_collectionEngineList.containsKey(_tmpKey)) {
                            _tmpAllRelationship = new ArrayList<SearchEngineWithExtras>();
                            _collectionEngineList.put(_tmpKey, _tmpAllRelationship);
                        }
                    }
                }
                // Rewinds to before the first row. Without this the second loop would start after
                // the last row and return an empty list.
                _cursor.moveToPosition(-1);
                // Fills every list in the map with the engines whose groupId matches the key.
                // Groups that own no engines keep their empty list.
                __fetchRelationshipsearchengineAscomCaldedexDataBeanSearchEngineWithExtras(_collectionEngineList);
                // The cursor's row count is used as the initial capacity; the result always gets
                // exactly one entry per row.
                final List<GroupWithSearchEngine> _result = new ArrayList<GroupWithSearchEngine>(_cursor.getCount());
                // Second pass: builds one GroupWithSearchEngine per row, in the query's order.
                while (_cursor.moveToNext()) {
                    final GroupWithSearchEngine _item;
                    final GroupBean _tmpGroup;
                    // The group object is left null only when every one of the thirteen columns is
                    // NULL. A real row from this table with a non-null groupId always yields a
                    // populated GroupBean.
                    if (!(_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfCoverContent) && _cursor.isNull(_cursorIndexOfCoverType) && _cursor.isNull(_cursorIndexOfCoverAdaptive) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfExpand))) {
                        _tmpGroup = new GroupBean();
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        _tmpGroup.setGroupId(_tmpGroupId);
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _tmpGroup.setGroupName(_tmpGroupName);
                        final int _tmpIndex;
                        // Integer columns are read without a null check, because the bean fields
                        // are primitives with no way to hold null.
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        _tmpGroup.setIndex(_tmpIndex);
                        final String _tmpCoverContent;
                        if (_cursor.isNull(_cursorIndexOfCoverContent)) {
                            _tmpCoverContent = null;
                        } else {
                            _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
                        }
                        _tmpGroup.setCoverContent(_tmpCoverContent);
                        final int _tmpCoverType;
                        _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
                        _tmpGroup.setCoverType(_tmpCoverType);
                        final boolean _tmpCoverAdaptive;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfCoverAdaptive);
                        // Reverses the 1/0 storage: any non-zero stored value reads as true, and 0
                        // reads as false.
                        _tmpCoverAdaptive = _tmp_1 != 0;
                        _tmpGroup.setCoverAdaptive(_tmpCoverAdaptive);
                        final boolean _tmpArchiving;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfArchiving);
                        _tmpArchiving = _tmp_2 != 0;
                        _tmpGroup.setArchiving(_tmpArchiving);
                        final int _tmpSize;
                        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                        _tmpGroup.setSize(_tmpSize);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _tmpGroup.setStatus(_tmpStatus);
                        final String _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                        }
                        _tmpGroup.setUpdateTime(_tmpUpdateTime);
                        final long _tmpUpdateTimeStamp;
                        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                        _tmpGroup.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                        final String _tmpParentGroupId;
                        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
                            _tmpParentGroupId = null;
                        } else {
                            _tmpParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                        }
                        _tmpGroup.setParentGroupId(_tmpParentGroupId);
                        final boolean _tmpExpand;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfExpand);
                        _tmpExpand = _tmp_3 != 0;
                        _tmpGroup.setExpand(_tmpExpand);
                    }  else  {
                        // Group set to null only for the all-NULL row case described above; the
                        // engine list is still attached below.
                        _tmpGroup = null;
                    }
                    // Looks up the list that was pre-filled for this row's groupId. For a NULL
                    // groupId it stays null at this point.
                    ArrayList<SearchEngineWithExtras> _tmpEngineListCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
                        _tmpEngineListCollection = _collectionEngineList.get(_tmpKey_1);
                    }
                    // Falls back to a new empty list, so engineList is never null even when the
                    // key was NULL or missing from the map.
                    if (_tmpEngineListCollection == null) {
                        _tmpEngineListCollection = new ArrayList<SearchEngineWithExtras>();
                    }
                    // engineList is the same list object the relation fetch filled, not a copy, so
                    // changes to it also show through the map for the rest of this call.
                    _item = new GroupWithSearchEngine();
                    _item.group = _tmpGroup;
                    _item.engineList = _tmpEngineListCollection;
                    _result.add(_item);
                }
                // Marks the read transaction successful only after both passes are done, so a
                // failure in any relation query makes the whole read end with a rollback.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor and pooled statement are freed here, in the inner finally block,
                // before the outer finally block ends the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Ends the transaction on every path, including when the cursor query itself throws.
            __db.endTransaction();
        }
    }

    // Lightweight listing of every group's id and updateTime string, with no ordering, no filter
    // and no relations.
    @Override
    public List<GroupBookmark> getAllGroupBookmark() {
        // Selecting just two columns lets the loop read them at fixed positions 0 and 1 instead of
        // looking them up by name.
        final String _sql = "SELECT groupId,updateTime FROM groups";
        // Zero bind arguments, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false asks for a plain cursor, because this method reads it only once, front to
        // back. No transaction is opened, since there is a single query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An empty table yields a list of size 0, never null.
            final List<GroupBookmark> _result = new ArrayList<GroupBookmark>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GroupBookmark _item;
                _item = new GroupBookmark();
                final String _tmpGroupId;
                // Position 0 is groupId and position 1 is updateTime, in the order of the SELECT
                // list above; changing that order means changing these indices too.
                if (_cursor.isNull(0)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(0);
                }
                _item.setGroupId(_tmpGroupId);
                final String _tmpUpdateTime;
                if (_cursor.isNull(1)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(1);
                }
                _item.setUpdateTime(_tmpUpdateTime);
                _result.add(_item);
            }
            // Each bookmark holds just these two fields, with nulls kept as nulls.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up one group by exact groupId and returns a fully populated bean, or null when no row
    // matches.
    @Override
    public GroupBean getGroupById(final String groupId) {
        // groupId is the key the delete and update adapters match on, so at most one row is
        // expected; only the first row is read in any case.
        final String _sql = "SELECT * FROM groups where groupId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Passing null binds SQL NULL, which no equality test matches, so this method then always
        // returns null.
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        __db.assertNotSuspendingTransaction();
        // A single read needs no transaction and no cursor copy, so both are skipped here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The same thirteen columns are resolved by name as in the relation queries, because
            // SELECT * does not fix their order in the code.
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
            final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
            final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
            final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "archiving");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
            final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
            final GroupBean _result;
            // moveToFirst returns false on an empty result, which leads to the null branch below
            // instead of an exception.
            if(_cursor.moveToFirst()) {
                _result = new GroupBean();
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _result.setGroupId(_tmpGroupId);
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                _result.setGroupName(_tmpGroupName);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _result.setIndex(_tmpIndex);
                final String _tmpCoverContent;
                if (_cursor.isNull(_cursorIndexOfCoverContent)) {
                    _tmpCoverContent = null;
                } else {
                    _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
                }
                _result.setCoverContent(_tmpCoverContent);
                final int _tmpCoverType;
                _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
                _result.setCoverType(_tmpCoverType);
                final boolean _tmpCoverAdaptive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
                _tmpCoverAdaptive = _tmp != 0;
                _result.setCoverAdaptive(_tmpCoverAdaptive);
                final boolean _tmpArchiving;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfArchiving);
                _tmpArchiving = _tmp_1 != 0;
                _result.setArchiving(_tmpArchiving);
                final int _tmpSize;
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                _result.setSize(_tmpSize);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final String _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                }
                _result.setUpdateTime(_tmpUpdateTime);
                final long _tmpUpdateTimeStamp;
                _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                _result.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                final String _tmpParentGroupId;
                if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
                    _tmpParentGroupId = null;
                } else {
                    _tmpParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                }
                _result.setParentGroupId(_tmpParentGroupId);
                final boolean _tmpExpand;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfExpand);
                _tmpExpand = _tmp_2 != 0;
                _result.setExpand(_tmpExpand);
            } else {
                // Null signals "not found" to the caller, as opposed to an empty bean.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the direct children of a group, meaning rows whose parentGroupId equals the argument.
    // It has no ordering and does not recurse into grandchildren.
    @Override
    public List<GroupBean> getChildGroupListById(final String groupId) {
        // Only one level is matched. For example, with A as the parent of B and B as the parent of
        // C, asking for A returns B but not C.
        final String _sql = "SELECT * FROM groups where parentGroupId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument matches nothing, so top-level groups stored with a null parentGroupId
        // cannot be listed through this method.
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
            final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
            final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
            final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "archiving");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
            final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
            // Sized from the row count; zero matching children gives an empty list.
            final List<GroupBean> _result = new ArrayList<GroupBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GroupBean _item;
                _item = new GroupBean();
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                _item.setGroupName(_tmpGroupName);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _item.setIndex(_tmpIndex);
                final String _tmpCoverContent;
                if (_cursor.isNull(_cursorIndexOfCoverContent)) {
                    _tmpCoverContent = null;
                } else {
                    _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
                }
                _item.setCoverContent(_tmpCoverContent);
                final int _tmpCoverType;
                _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
                _item.setCoverType(_tmpCoverType);
                final boolean _tmpCoverAdaptive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
                _tmpCoverAdaptive = _tmp != 0;
                _item.setCoverAdaptive(_tmpCoverAdaptive);
                final boolean _tmpArchiving;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfArchiving);
                _tmpArchiving = _tmp_1 != 0;
                _item.setArchiving(_tmpArchiving);
                final int _tmpSize;
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                _item.setSize(_tmpSize);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                }
                _item.setUpdateTime(_tmpUpdateTime);
                final long _tmpUpdateTimeStamp;
                _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                _item.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                final String _tmpParentGroupId;
                if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
                    _tmpParentGroupId = null;
                } else {
                    _tmpParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                }
                _item.setParentGroupId(_tmpParentGroupId);
                final boolean _tmpExpand;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfExpand);
                _tmpExpand = _tmp_2 != 0;
                _item.setExpand(_tmpExpand);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Searches groups by name substring and returns at most eight, most recently updated first.
    @Override
    public List<GroupBean> getGroupByKey(final String key) {
        // The bound key is wrapped in % wildcards, so "ab" matches "xaby". SQLite's default LIKE
        // ignores ASCII letter case, and a % or _ inside the key itself also acts as a wildcard.
        // LIMIT 8 caps the result, and ties in updateTimeStamp have no defined order.
        final String _sql = "SELECT * FROM groups where groupName like '%'||?||'%' ORDER BY updateTimeStamp DESC LIMIT 8";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key makes the pattern NULL, because concatenating NULL yields NULL, so LIKE
        // matches no rows and the list comes back empty.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
            final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
            final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
            final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "archiving");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
            final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
            // The result can hold anywhere from 0 to 8 beans, because of the LIMIT.
            final List<GroupBean> _result = new ArrayList<GroupBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GroupBean _item;
                _item = new GroupBean();
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                _item.setGroupName(_tmpGroupName);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _item.setIndex(_tmpIndex);
                final String _tmpCoverContent;
                if (_cursor.isNull(_cursorIndexOfCoverContent)) {
                    _tmpCoverContent = null;
                } else {
                    _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
                }
                _item.setCoverContent(_tmpCoverContent);
                final int _tmpCoverType;
                _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
                _item.setCoverType(_tmpCoverType);
                final boolean _tmpCoverAdaptive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
                _tmpCoverAdaptive = _tmp != 0;
                _item.setCoverAdaptive(_tmpCoverAdaptive);
                final boolean _tmpArchiving;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfArchiving);
                _tmpArchiving = _tmp_1 != 0;
                _item.setArchiving(_tmpArchiving);
                final int _tmpSize;
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                _item.setSize(_tmpSize);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                }
                _item.setUpdateTime(_tmpUpdateTime);
                final long _tmpUpdateTimeStamp;
                _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                _item.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                final String _tmpParentGroupId;
                if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
                    _tmpParentGroupId = null;
                } else {
                    _tmpParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                }
                _item.setParentGroupId(_tmpParentGroupId);
                final boolean _tmpExpand;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfExpand);
                _tmpExpand = _tmp_2 != 0;
                _item.setExpand(_tmpExpand);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Like getAllGroup but with no archiving filter: every group in the table, ordered by index,
    // with its engines, tags and marks attached.
    @Override
    public List<GroupWithSearchEngine> getAllGroupWithSearchEngine() {
        // With no WHERE clause and no placeholders, archived and active groups come back
        // interleaved by their index values.
        final String _sql = "SELECT * FROM groups ORDER BY `index`";
        // No arguments are bound, so the pooled query is acquired with a count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The transaction keeps the group rows and the later engine, tag and mark reads
        // consistent, even though no row is written.
        __db.beginTransaction();
        try {
            // The copy flag is set because the cursor is read twice, before and after the relation
            // queries.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
                final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
                final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
                final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "archiving");
                final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
                final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
                final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
                // Same keyed-list scheme as in getAllGroup. With groups g1 and g2, the map starts
                // as g1 to an empty list and g2 to an empty list.
                final ArrayMap<String, ArrayList<SearchEngineWithExtras>> _collectionEngineList = new ArrayMap<String, ArrayList<SearchEngineWithExtras>>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
                        ArrayList<SearchEngineWithExtras> _tmpAllRelationship;
                        // A groupId seen a second time reuses the existing list rather than
                        // replacing it, which keeps any list already handed out valid.
                        if (!_collectionEngineList.containsKey(_tmpKey)) {
                            _tmpAllRelationship = new ArrayList<SearchEngineWithExtras>();
                            _collectionEngineList.put(_tmpKey, _tmpAllRelationship);
                        }
                    }
                }
                // Resets the cursor position so that the loop below revisits every row from the
                // start.
                _cursor.moveToPosition(-1);
                // After this call, continuing the example, g1's list might hold two engines and
                // g2's none; both lists stay in the map.
                __fetchRelationshipsearchengineAscomCaldedexDataBeanSearchEngineWithExtras(_collectionEngineList);
                final List<GroupWithSearchEngine> _result = new ArrayList<GroupWithSearchEngine>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final GroupWithSearchEngine _item;
                    final GroupBean _tmpGroup;
                    // With all thirteen columns NULL, group becomes null. Any single non-null
                    // column, such as a bare groupId, is enough to build a bean.
                    if (!(_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfCoverContent) && _cursor.isNull(_cursorIndexOfCoverType) && _cursor.isNull(_cursorIndexOfCoverAdaptive) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfExpand))) {
                        _tmpGroup = new GroupBean();
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        _tmpGroup.setGroupId(_tmpGroupId);
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _tmpGroup.setGroupName(_tmpGroupName);
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        _tmpGroup.setIndex(_tmpIndex);
                        final String _tmpCoverContent;
                        if (_cursor.isNull(_cursorIndexOfCoverContent)) {
                            _tmpCoverContent = null;
                        } else {
                            _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
                        }
                        _tmpGroup.setCoverContent(_tmpCoverContent);
                        final int _tmpCoverType;
                        _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
                        _tmpGroup.setCoverType(_tmpCoverType);
                        final boolean _tmpCoverAdaptive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
                        _tmpCoverAdaptive = _tmp != 0;
                        _tmpGroup.setCoverAdaptive(_tmpCoverAdaptive);
                        final boolean _tmpArchiving;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfArchiving);
                        _tmpArchiving = _tmp_1 != 0;
                        _tmpGroup.setArchiving(_tmpArchiving);
                        final int _tmpSize;
                        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                        _tmpGroup.setSize(_tmpSize);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _tmpGroup.setStatus(_tmpStatus);
                        final String _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                        }
                        _tmpGroup.setUpdateTime(_tmpUpdateTime);
                        final long _tmpUpdateTimeStamp;
                        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                        _tmpGroup.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                        final String _tmpParentGroupId;
                        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
                            _tmpParentGroupId = null;
                        } else {
                            _tmpParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                        }
                        _tmpGroup.setParentGroupId(_tmpParentGroupId);
                        final boolean _tmpExpand;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfExpand);
                        _tmpExpand = _tmp_2 != 0;
                        _tmpGroup.setExpand(_tmpExpand);
                    }  else  {
                        // Null group object for the all-NULL row; the entry is still added to the
                        // result.
                        _tmpGroup = null;
                    }
                    ArrayList<SearchEngineWithExtras> _tmpEngineListCollection = null;
                    // Only a non-null groupId can have engines; otherwise the fallback below
                    // supplies an empty list.
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
                        _tmpEngineListCollection = _collectionEngineList.get(_tmpKey_1);
                    }
                    // Guarantees a non-null list: an unmatched or NULL key gets a fresh empty list
                    // that is not stored in the map.
                    if (_tmpEngineListCollection == null) {
                        _tmpEngineListCollection = new ArrayList<SearchEngineWithExtras>();
                    }
                    _item = new GroupWithSearchEngine();
                    _item.group = _tmpGroup;
                    _item.engineList = _tmpEngineListCollection;
                    _result.add(_item);
                }
                // Reached only after every row has been mapped, so an exception in any row leads
                // to a rollback instead.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the groups with the given archiving flag, newest first by updateTimeStamp instead of
    // by index, each with engines, tags and marks attached.
    @Override
    public List<GroupWithSearchEngine> getArchiveGroupWithSearchEngine(final boolean archiving) {
        // The ordering differs from getAllGroup, so the same flag yields the same set of groups in
        // a different order; ties on the timestamp have no defined order.
        final String _sql = "SELECT * FROM groups where archiving = ? ORDER BY updateTimeStamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        _tmp = archiving ? 1 : 0;
        // true binds 1 and false binds 0, matching the stored encoding of the flag.
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The cursor may be copied into memory, for the same two-pass reason as in the other
            // relation queries.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
                final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
                final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
                final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "archiving");
                final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
                final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
                final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
                final ArrayMap<String, ArrayList<SearchEngineWithExtras>> _collectionEngineList = new ArrayMap<String, ArrayList<SearchEngineWithExtras>>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
                        ArrayList<SearchEngineWithExtras> _tmpAllRelationship;
                        if (!_collectionEngineList.containsKey(_tmpKey)) {
                            _tmpAllRelationship = new ArrayList<SearchEngineWithExtras>();
                            _collectionEngineList.put(_tmpKey, _tmpAllRelationship);
                        }
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipsearchengineAscomCaldedexDataBeanSearchEngineWithExtras(_collectionEngineList);
                // One entry per cursor row, so an empty filter result gives an empty list.
                final List<GroupWithSearchEngine> _result = new ArrayList<GroupWithSearchEngine>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final GroupWithSearchEngine _item;
                    final GroupBean _tmpGroup;
                    if (!(_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfCoverContent) && _cursor.isNull(_cursorIndexOfCoverType) && _cursor.isNull(_cursorIndexOfCoverAdaptive) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfExpand))) {
                        _tmpGroup = new GroupBean();
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        _tmpGroup.setGroupId(_tmpGroupId);
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _tmpGroup.setGroupName(_tmpGroupName);
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        _tmpGroup.setIndex(_tmpIndex);
                        final String _tmpCoverContent;
                        if (_cursor.isNull(_cursorIndexOfCoverContent)) {
                            _tmpCoverContent = null;
                        } else {
                            _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
                        }
                        _tmpGroup.setCoverContent(_tmpCoverContent);
                        final int _tmpCoverType;
                        _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
                        _tmpGroup.setCoverType(_tmpCoverType);
                        final boolean _tmpCoverAdaptive;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfCoverAdaptive);
                        _tmpCoverAdaptive = _tmp_1 != 0;
                        _tmpGroup.setCoverAdaptive(_tmpCoverAdaptive);
                        final boolean _tmpArchiving;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfArchiving);
                        _tmpArchiving = _tmp_2 != 0;
                        _tmpGroup.setArchiving(_tmpArchiving);
                        final int _tmpSize;
                        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                        _tmpGroup.setSize(_tmpSize);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _tmpGroup.setStatus(_tmpStatus);
                        final String _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                        }
                        _tmpGroup.setUpdateTime(_tmpUpdateTime);
                        final long _tmpUpdateTimeStamp;
                        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                        _tmpGroup.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                        final String _tmpParentGroupId;
                        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
                            _tmpParentGroupId = null;
                        } else {
                            _tmpParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                        }
                        _tmpGroup.setParentGroupId(_tmpParentGroupId);
                        final boolean _tmpExpand;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfExpand);
                        _tmpExpand = _tmp_3 != 0;
                        _tmpGroup.setExpand(_tmpExpand);
                    }  else  {
                        _tmpGroup = null;
                    }
                    ArrayList<SearchEngineWithExtras> _tmpEngineListCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
                        _tmpEngineListCollection = _collectionEngineList.get(_tmpKey_1);
                    }
                    if (_tmpEngineListCollection == null) {
                        _tmpEngineListCollection = new ArrayList<SearchEngineWithExtras>();
                    }
                    _item = new GroupWithSearchEngine();
                    _item.group = _tmpGroup;
                    _item.engineList = _tmpEngineListCollection;
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Shortcut for the active groups: rows whose archiving column is 0, ordered by index, with
    // relations attached. It gives the same result as getAllGroup(false).
    @Override
    public List<GroupWithSearchEngine> getGroupWithSearchEngine() {
        // The literal 0 is written into the SQL, so nothing is bound and the statement is acquired
        // with zero arguments.
        final String _sql = "SELECT * FROM groups where archiving = 0 ORDER BY `index`";
        // No arguments, so the pooled query needs no bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Same single transaction around the group query and its relation fetches as in the other
        // relation methods.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
                final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
                final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
                final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "archiving");
                final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
                final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
                final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
                final ArrayMap<String, ArrayList<SearchEngineWithExtras>> _collectionEngineList = new ArrayMap<String, ArrayList<SearchEngineWithExtras>>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
                        ArrayList<SearchEngineWithExtras> _tmpAllRelationship;
                        if (!_collectionEngineList.containsKey(_tmpKey)) {
                            _tmpAllRelationship = new ArrayList<SearchEngineWithExtras>();
                            _collectionEngineList.put(_tmpKey, _tmpAllRelationship);
                        }
                    }
                }
                _cursor.moveToPosition(-1);
                // Fills each active group's list with its engines before the second pass reads the
                // lists.
                __fetchRelationshipsearchengineAscomCaldedexDataBeanSearchEngineWithExtras(_collectionEngineList);
                final List<GroupWithSearchEngine> _result = new ArrayList<GroupWithSearchEngine>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final GroupWithSearchEngine _item;
                    final GroupBean _tmpGroup;
                    if (!(_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfCoverContent) && _cursor.isNull(_cursorIndexOfCoverType) && _cursor.isNull(_cursorIndexOfCoverAdaptive) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfExpand))) {
                        _tmpGroup = new GroupBean();
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        _tmpGroup.setGroupId(_tmpGroupId);
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _tmpGroup.setGroupName(_tmpGroupName);
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        _tmpGroup.setIndex(_tmpIndex);
                        final String _tmpCoverContent;
                        if (_cursor.isNull(_cursorIndexOfCoverContent)) {
                            _tmpCoverContent = null;
                        } else {
                            _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
                        }
                        _tmpGroup.setCoverContent(_tmpCoverContent);
                        final int _tmpCoverType;
                        _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
                        _tmpGroup.setCoverType(_tmpCoverType);
                        final boolean _tmpCoverAdaptive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
                        _tmpCoverAdaptive = _tmp != 0;
                        _tmpGroup.setCoverAdaptive(_tmpCoverAdaptive);
                        final boolean _tmpArchiving;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfArchiving);
                        _tmpArchiving = _tmp_1 != 0;
                        _tmpGroup.setArchiving(_tmpArchiving);
                        final int _tmpSize;
                        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                        _tmpGroup.setSize(_tmpSize);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _tmpGroup.setStatus(_tmpStatus);
                        final String _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                        }
                        _tmpGroup.setUpdateTime(_tmpUpdateTime);
                        final long _tmpUpdateTimeStamp;
                        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                        _tmpGroup.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                        final String _tmpParentGroupId;
                        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
                            _tmpParentGroupId = null;
                        } else {
                            _tmpParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                        }
                        _tmpGroup.setParentGroupId(_tmpParentGroupId);
                        final boolean _tmpExpand;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfExpand);
                        _tmpExpand = _tmp_2 != 0;
                        _tmpGroup.setExpand(_tmpExpand);
                    }  else  {
                        _tmpGroup = null;
                    }
                    ArrayList<SearchEngineWithExtras> _tmpEngineListCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
                        _tmpEngineListCollection = _collectionEngineList.get(_tmpKey_1);
                    }
                    if (_tmpEngineListCollection == null) {
                        _tmpEngineListCollection = new ArrayList<SearchEngineWithExtras>();
                    }
                    _item = new GroupWithSearchEngine();
                    _item.group = _tmpGroup;
                    _item.engineList = _tmpEngineListCollection;
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Returns a group's direct children whose archiving column equals the integer argument,
    // ordered by index, with relations attached.
    @Override
    public List<GroupWithSearchEngine> getChildGroupWithSearchEngine(final String groupId,
            final int archiving) {
        // Two placeholders: the first is the parent id and the second is the archiving value.
        final String _sql = "SELECT * FROM groups where parentGroupId = ? AND archiving = ? ORDER BY `index`";
        // The acquire count of 2 matches the two placeholders bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null parent id matches no rows, so the result is then always an empty list.
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        _argIndex = 2;
        // The integer is bound as given. Since flags are stored as 1 or 0, passing 1 selects
        // archived children, 0 selects the rest, and a value such as 2 matches nothing.
        _statement.bindLong(_argIndex, archiving);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The cursor may be copied into memory, because it is walked again after the relation
            // fetch.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
                final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
                final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
                final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "archiving");
                final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
                final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
                final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
                final ArrayMap<String, ArrayList<SearchEngineWithExtras>> _collectionEngineList = new ArrayMap<String, ArrayList<SearchEngineWithExtras>>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
                        ArrayList<SearchEngineWithExtras> _tmpAllRelationship;
                        if (!_collectionEngineList.containsKey(_tmpKey)) {
                            _tmpAllRelationship = new ArrayList<SearchEngineWithExtras>();
                            _collectionEngineList.put(_tmpKey, _tmpAllRelationship);
                        }
                    }
                }
                _cursor.moveToPosition(-1);
                // Loads engines for the child groups found in the first pass only; the parent's
                // own engines are not fetched here.
                __fetchRelationshipsearchengineAscomCaldedexDataBeanSearchEngineWithExtras(_collectionEngineList);
                final List<GroupWithSearchEngine> _result = new ArrayList<GroupWithSearchEngine>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final GroupWithSearchEngine _item;
                    final GroupBean _tmpGroup;
                    if (!(_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfCoverContent) && _cursor.isNull(_cursorIndexOfCoverType) && _cursor.isNull(_cursorIndexOfCoverAdaptive) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfExpand))) {
                        _tmpGroup = new GroupBean();
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        _tmpGroup.setGroupId(_tmpGroupId);
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _tmpGroup.setGroupName(_tmpGroupName);
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        _tmpGroup.setIndex(_tmpIndex);
                        final String _tmpCoverContent;
                        if (_cursor.isNull(_cursorIndexOfCoverContent)) {
                            _tmpCoverContent = null;
                        } else {
                            _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
                        }
                        _tmpGroup.setCoverContent(_tmpCoverContent);
                        final int _tmpCoverType;
                        _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
                        _tmpGroup.setCoverType(_tmpCoverType);
                        final boolean _tmpCoverAdaptive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
                        _tmpCoverAdaptive = _tmp != 0;
                        _tmpGroup.setCoverAdaptive(_tmpCoverAdaptive);
                        final boolean _tmpArchiving;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfArchiving);
                        _tmpArchiving = _tmp_1 != 0;
                        _tmpGroup.setArchiving(_tmpArchiving);
                        final int _tmpSize;
                        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                        _tmpGroup.setSize(_tmpSize);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _tmpGroup.setStatus(_tmpStatus);
                        final String _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                        }
                        _tmpGroup.setUpdateTime(_tmpUpdateTime);
                        final long _tmpUpdateTimeStamp;
                        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                        _tmpGroup.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                        final String _tmpParentGroupId;
                        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
                            _tmpParentGroupId = null;
                        } else {
                            _tmpParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                        }
                        _tmpGroup.setParentGroupId(_tmpParentGroupId);
                        final boolean _tmpExpand;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfExpand);
                        _tmpExpand = _tmp_2 != 0;
                        _tmpGroup.setExpand(_tmpExpand);
                    }  else  {
                        _tmpGroup = null;
                    }
                    ArrayList<SearchEngineWithExtras> _tmpEngineListCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
                        _tmpEngineListCollection = _collectionEngineList.get(_tmpKey_1);
                    }
                    if (_tmpEngineListCollection == null) {
                        _tmpEngineListCollection = new ArrayList<SearchEngineWithExtras>();
                    }
                    _item = new GroupWithSearchEngine();
                    _item.group = _tmpGroup;
                    _item.engineList = _tmpEngineListCollection;
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the largest updateTimeStamp in the groups table, or 0 when the table is empty.
    @Override
    public long getGroupLastTime() {
        // Sorting descending and keeping one row gives the maximum timestamp. For rows with 100,
        // 250 and 180, it returns 250.
        final String _sql = "SELECT updateTimeStamp FROM groups ORDER BY updateTimeStamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // A single-row read with no relations needs neither a transaction nor a cursor copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // Only the one selected column exists, so position 0 is read directly.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // 0 stands for "no groups". A caller comparing timestamps will then treat every
                // later value as newer.
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one group whose name is NULL or the empty string, or null when there is none.
    @Override
    public GroupBean getInboxGroup() {
        // Both NULL and '' are tested because "groupName = ''" alone is false for NULL. With no
        // ORDER BY, if several rows qualify, the one returned is whichever SQLite reads first.
        final String _sql = "SELECT * FROM groups where groupName is null or groupName = '' LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
            final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
            final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
            final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "archiving");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
            final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
            final GroupBean _result;
            // An empty result yields null instead of a bean.
            if(_cursor.moveToFirst()) {
                _result = new GroupBean();
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _result.setGroupId(_tmpGroupId);
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                _result.setGroupName(_tmpGroupName);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _result.setIndex(_tmpIndex);
                final String _tmpCoverContent;
                if (_cursor.isNull(_cursorIndexOfCoverContent)) {
                    _tmpCoverContent = null;
                } else {
                    _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
                }
                _result.setCoverContent(_tmpCoverContent);
                final int _tmpCoverType;
                _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
                _result.setCoverType(_tmpCoverType);
                final boolean _tmpCoverAdaptive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
                _tmpCoverAdaptive = _tmp != 0;
                _result.setCoverAdaptive(_tmpCoverAdaptive);
                final boolean _tmpArchiving;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfArchiving);
                _tmpArchiving = _tmp_1 != 0;
                _result.setArchiving(_tmpArchiving);
                final int _tmpSize;
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                _result.setSize(_tmpSize);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final String _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                }
                _result.setUpdateTime(_tmpUpdateTime);
                final long _tmpUpdateTimeStamp;
                _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                _result.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                final String _tmpParentGroupId;
                if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
                    _tmpParentGroupId = null;
                } else {
                    _tmpParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                }
                _result.setParentGroupId(_tmpParentGroupId);
                final boolean _tmpExpand;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfExpand);
                _tmpExpand = _tmp_2 != 0;
                _result.setExpand(_tmpExpand);
            } else {
                // Null means no group has a missing or empty name.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Room asks for the type converters this DAO uses. The list is empty because every column maps
    // to a String, an int, a long or a boolean stored as an integer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Fills each list in the map with the tags linked to that search engine id through the
    // SearchEngineTagCrossRef table. Lists are filled in place, and nothing is returned.
    private void __fetchRelationshiptagAscomCaldedexDataEntityTag(
            final ArrayMap<String, ArrayList<Tag>> _map) {
        // The key set drives both the IN placeholders and the binding order, so both stay in step.
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys there is nothing to ask for; returning early also avoids building an
        // invalid "IN ()" query.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite limits how many parameters one statement can bind, and Room's limit here is 999.
        // Larger maps are split and processed in chunks by recursive calls.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // split the keys into chunks that fit the bind parameter limit
            ArrayMap<String, ArrayList<Tag>> _tmpInnerMap = new ArrayMap<String, ArrayList<Tag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            // For example, 2100 keys are sent as chunks of 999, 999 and 102, which means three
            // queries.
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // The chunk map holds the same list objects as the outer map, so tags added while
                // processing a chunk appear in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // When a chunk reaches the limit it is fetched at once, and a new map is started
                // for the next keys.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptagAscomCaldedexDataEntityTag(_tmpInnerMap);
                    // A fresh map is used rather than clearing the old one; the lists already
                    // filled stay reachable through the outer map.
                    _tmpInnerMap = new ArrayMap<String, ArrayList<Tag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Fetches the last partial chunk, such as the 102 leftover keys in the example; no
            // call is made when the count divides exactly.
            if (_tmpIndex > 0) {
                __fetchRelationshiptagAscomCaldedexDataEntityTag(_tmpInnerMap);
            }
            // All the work was done by the recursive calls, so the single-query code below is
            // skipped.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The inner join returns one row per tag link. The junction's engine id is appended as the
        // last column, so each row can be routed back to its engine's list.
        _stringBuilder.append("SELECT `tag`.`tagID` AS `tagID`,`tag`.`name` AS `name`,`tag`.`createTime` AS `createTime`,`tag`.`updateTime` AS `updateTime`,`tag`.`createTimeStamp` AS `createTimeStamp`,`tag`.`updateTimeStamp` AS `updateTimeStamp`,`tag`.`status` AS `status`,`tag`.`parentId` AS `parentId`,`tag`.`expand` AS `expand`,`tag`.`rank` AS `rank`,_junction.`userSearchEngineID` FROM `SearchEngineTagCrossRef` AS _junction INNER JOIN `tag` ON (_junction.`tagID` = `tag`.`tagID`) WHERE _junction.`userSearchEngineID` IN (");
        final int _inputSize = __mapKeySet.size();
        // Adds one "?" per key, separated by commas; three keys give "?,?,?".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The IN list holds the only placeholders, so the argument count equals the number of
        // keys.
        final int _argCount = 0 + _inputSize;
        // Acquired from the pool with exactly as many slots as there are placeholders.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in key-set order, starting at position 1 and moving up by one per key.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Read once, so no copy is requested. It runs inside the caller's transaction, because it
        // is called while that transaction is open.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // _junction.userSearchEngineID
            final int _itemKeyIndex = 10;
            // Fixed positions follow the SELECT list above, with tagID first; the routing key at
            // position 10 is the eleventh column. Reordering that list means renumbering these
            // indices.
            final int _cursorIndexOfTagID = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfCreateTime = 2;
            final int _cursorIndexOfUpdateTime = 3;
            final int _cursorIndexOfCreateTimeStamp = 4;
            final int _cursorIndexOfUpdateTimeStamp = 5;
            final int _cursorIndexOfStatus = 6;
            final int _cursorIndexOfParentId = 7;
            final int _cursorIndexOfExpand = 8;
            final int _cursorIndexOfRank = 9;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                // Rows whose engine id is NULL are dropped, since they cannot be routed to any
                // list.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<Tag> _tmpRelation = _map.get(_tmpKey);
                    // Rows whose key is not in the map are ignored; the IN filter normally makes
                    // this check always succeed.
                    if (_tmpRelation != null) {
                        final Tag _item_1;
                        // A new Tag is built for every junction row. A tag linked to two engines
                        // therefore appears as two separate objects, one in each list.
                        _item_1 = new Tag();
                        final String _tmpTagID;
                        if (_cursor.isNull(_cursorIndexOfTagID)) {
                            _tmpTagID = null;
                        } else {
                            _tmpTagID = _cursor.getString(_cursorIndexOfTagID);
                        }
                        _item_1.setTagID(_tmpTagID);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item_1.setName(_tmpName);
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        _item_1.setCreateTime(_tmpCreateTime);
                        final String _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                        }
                        _item_1.setUpdateTime(_tmpUpdateTime);
                        final long _tmpCreateTimeStamp;
                        _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
                        _item_1.setCreateTimeStamp(_tmpCreateTimeStamp);
                        final long _tmpUpdateTimeStamp;
                        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                        _item_1.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _item_1.setStatus(_tmpStatus);
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        _item_1.setParentId(_tmpParentId);
                        final boolean _tmpExpand;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfExpand);
                        _tmpExpand = _tmp != 0;
                        _item_1.setExpand(_tmpExpand);
                        final int _tmpRank;
                        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                        _item_1.setRank(_tmpRank);
                        // Appended in cursor order; SQL gives no ordering here, so the order of
                        // the tag list is not defined.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closes the cursor even when building a row throws.
            _cursor.close();
        }
    }

    // Fills each list in the map with the marks linked to that search engine id through the
    // SearchEngineMarkCrossRef table, using the same chunking and routing as the tag fetch.
    private void __fetchRelationshipmarkAscomCaldedexDataEntityMark(
            final ArrayMap<String, ArrayList<Mark>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map means nothing to ask for, and it avoids an empty IN clause.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Chunks larger maps to fit the bind-parameter limit; chunk maps share list objects with
        // the outer map.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // split the keys into chunks that fit the bind parameter limit
            ArrayMap<String, ArrayList<Mark>> _tmpInnerMap = new ArrayMap<String, ArrayList<Mark>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Copies entries by position in the map, so every key is visited exactly once
                // across all chunks.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipmarkAscomCaldedexDataEntityMark(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<Mark>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipmarkAscomCaldedexDataEntityMark(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects twenty-two mark columns followed by the junction's engine id. That id sits at
        // position 22 and decides which list each mark joins.
        _stringBuilder.append("SELECT `mark`.`markID` AS `markID`,`mark`.`startParentTagName` AS `startParentTagName`,`mark`.`startTextOffset` AS `startTextOffset`,`mark`.`startParentIndex` AS `startParentIndex`,`mark`.`endParentTagName` AS `endParentTagName`,`mark`.`endTextOffset` AS `endTextOffset`,`mark`.`endParentIndex` AS `endParentIndex`,`mark`.`index` AS `index`,`mark`.`text` AS `text`,`mark`.`createTime` AS `createTime`,`mark`.`createTimeStamp` AS `createTimeStamp`,`mark`.`updateTime` AS `updateTime`,`mark`.`updateTimeStamp` AS `updateTimeStamp`,`mark`.`engineID` AS `engineID`,`mark`.`noteText` AS `noteText`,`mark`.`status` AS `status`,`mark`.`links` AS `links`,`mark`.`cover` AS `cover`,`mark`.`url` AS `url`,`mark`.`ratio` AS `ratio`,`mark`.`type` AS `type`,`mark`.`isPrivate` AS `isPrivate`,_junction.`userSearchEngineID` FROM `SearchEngineMarkCrossRef` AS _junction INNER JOIN `mark` ON (_junction.`markID` = `mark`.`markID`) WHERE _junction.`userSearchEngineID` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // _junction.userSearchEngineID
            final int _itemKeyIndex = 22;
            // Positions 0 to 21 follow the SELECT list in order; the routing key at 22 is one past
            // the last mark column.
            final int _cursorIndexOfMarkID = 0;
            final int _cursorIndexOfStartParentTagName = 1;
            final int _cursorIndexOfStartTextOffset = 2;
            final int _cursorIndexOfStartParentIndex = 3;
            final int _cursorIndexOfEndParentTagName = 4;
            final int _cursorIndexOfEndTextOffset = 5;
            final int _cursorIndexOfEndParentIndex = 6;
            final int _cursorIndexOfIndex = 7;
            final int _cursorIndexOfText = 8;
            final int _cursorIndexOfCreateTime = 9;
            final int _cursorIndexOfCreateTimeStamp = 10;
            final int _cursorIndexOfUpdateTime = 11;
            final int _cursorIndexOfUpdateTimeStamp = 12;
            final int _cursorIndexOfEngineID = 13;
            final int _cursorIndexOfNoteText = 14;
            final int _cursorIndexOfStatus = 15;
            final int _cursorIndexOfLinks = 16;
            final int _cursorIndexOfCover = 17;
            final int _cursorIndexOfUrl = 18;
            // ratio is read as a float; the other numeric mark fields are ints or longs, and text
            // fields are null-checked strings.
            final int _cursorIndexOfRatio = 19;
            final int _cursorIndexOfType = 20;
            final int _cursorIndexOfIsPrivate = 21;
            // One pass is enough, because marks have no further relations to load.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Looks up the destination list by engine id; a key that is not in the map
                    // sends the row nowhere.
                    final ArrayList<Mark> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Mark _item_1;
                        _item_1 = new Mark();
                        final String _tmpMarkID;
                        if (_cursor.isNull(_cursorIndexOfMarkID)) {
                            _tmpMarkID = null;
                        } else {
                            _tmpMarkID = _cursor.getString(_cursorIndexOfMarkID);
                        }
                        _item_1.setMarkID(_tmpMarkID);
                        final String _tmpStartParentTagName;
                        if (_cursor.isNull(_cursorIndexOfStartParentTagName)) {
                            _tmpStartParentTagName = null;
                        } else {
                            _tmpStartParentTagName = _cursor.getString(_cursorIndexOfStartParentTagName);
                        }
                        _item_1.setStartParentTagName(_tmpStartParentTagName);
                        final int _tmpStartTextOffset;
                        _tmpStartTextOffset = _cursor.getInt(_cursorIndexOfStartTextOffset);
                        _item_1.setStartTextOffset(_tmpStartTextOffset);
                        final int _tmpStartParentIndex;
                        _tmpStartParentIndex = _cursor.getInt(_cursorIndexOfStartParentIndex);
                        _item_1.setStartParentIndex(_tmpStartParentIndex);
                        final String _tmpEndParentTagName;
                        if (_cursor.isNull(_cursorIndexOfEndParentTagName)) {
                            _tmpEndParentTagName = null;
                        } else {
                            _tmpEndParentTagName = _cursor.getString(_cursorIndexOfEndParentTagName);
                        }
                        _item_1.setEndParentTagName(_tmpEndParentTagName);
                        final int _tmpEndTextOffset;
                        _tmpEndTextOffset = _cursor.getInt(_cursorIndexOfEndTextOffset);
                        _item_1.setEndTextOffset(_tmpEndTextOffset);
                        final int _tmpEndParentIndex;
                        _tmpEndParentIndex = _cursor.getInt(_cursorIndexOfEndParentIndex);
                        _item_1.setEndParentIndex(_tmpEndParentIndex);
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        _item_1.setIndex(_tmpIndex);
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        _item_1.setText(_tmpText);
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        _item_1.setCreateTime(_tmpCreateTime);
                        final long _tmpCreateTimeStamp;
                        _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
                        _item_1.setCreateTimeStamp(_tmpCreateTimeStamp);
                        final String _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                        }
                        _item_1.setUpdateTime(_tmpUpdateTime);
                        final long _tmpUpdateTimeStamp;
                        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                        _item_1.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                        final String _tmpEngineID;
                        if (_cursor.isNull(_cursorIndexOfEngineID)) {
                            _tmpEngineID = null;
                        } else {
                            _tmpEngineID = _cursor.getString(_cursorIndexOfEngineID);
                        }
                        _item_1.setEngineID(_tmpEngineID);
                        final String _tmpNoteText;
                        if (_cursor.isNull(_cursorIndexOfNoteText)) {
                            _tmpNoteText = null;
                        } else {
                            _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
                        }
                        _item_1.setNoteText(_tmpNoteText);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _item_1.setStatus(_tmpStatus);
                        final String _tmpLinks;
                        if (_cursor.isNull(_cursorIndexOfLinks)) {
                            _tmpLinks = null;
                        } else {
                            _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
                        }
                        _item_1.setLinks(_tmpLinks);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        _item_1.setCover(_tmpCover);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _item_1.setUrl(_tmpUrl);
                        final float _tmpRatio;
                        _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
                        _item_1.setRatio(_tmpRatio);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item_1.setType(_tmpType);
                        final boolean _tmpIsPrivate;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
                        _tmpIsPrivate = _tmp != 0;
                        // The stored 0 or 1 is converted back to a boolean before setPrivate is
                        // called.
                        _item_1.setPrivate(_tmpIsPrivate);
                        // Each junction row adds one Mark, so an engine linked to three marks ends
                        // up with three entries.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every path.
            _cursor.close();
        }
    }

    // Fills each group's list with the search engines whose groupId is that key, and attaches each
    // engine's tags and marks. Its own cursor goes through two passes, the same pattern its
    // callers use.
    private void __fetchRelationshipsearchengineAscomCaldedexDataBeanSearchEngineWithExtras(
            final ArrayMap<String, ArrayList<SearchEngineWithExtras>> _map) {
        // Keys are group ids, not engine ids; the tag and mark fetches below are keyed on engine
        // ids instead.
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Maps over Room's bind limit are split into chunks as in the tag fetch; each chunk does
        // its own nested tag and mark fetch.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // split the keys into chunks that fit the bind parameter limit
            ArrayMap<String, ArrayList<SearchEngineWithExtras>> _tmpInnerMap = new ArrayMap<String, ArrayList<SearchEngineWithExtras>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Chunk maps hold the caller's list objects, so engines are added directly into
                // the lists the group queries will read.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // For example, 1500 group ids give one full chunk of 999 here and a remainder of
                // 501 below.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipsearchengineAscomCaldedexDataBeanSearchEngineWithExtras(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<SearchEngineWithExtras>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Fetches the leftover keys when the total is not an exact multiple of the limit.
            if (_tmpIndex > 0) {
                __fetchRelationshipsearchengineAscomCaldedexDataBeanSearchEngineWithExtras(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Reads the engine table directly, with no junction, because each engine row names its
        // group in its own groupId column.
        _stringBuilder.append("SELECT `userSearchEngineID`,`title`,`description`,`targetURL`,`homeURL`,`archiveName`,`content`,`articleName`,`cover`,`articleURL`,`littleIcon`,`archiving`,`starTarget`,`hasMark`,`isRead`,`groupId`,`groupName`,`createTime`,`createTimeStamp`,`updateTime`,`updateTimeStamp`,`status`,`type`,`finished`,`inBlackOrWhiteList`,`articleWordCount`,`byline`,`resourceURL`,`articleReadLine` FROM `searchengine` WHERE `groupId` IN (");
        final int _inputSize = __mapKeySet.size();
        // One placeholder per group id, for example "?,?" for two groups.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds group ids in key-set order, in step with the placeholders.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // true allows a copy into memory, because this cursor is rewound after the tag and mark
        // queries run.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // _relationElement.groupId;
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "groupId");
            // getColumnIndex returns -1 when the column is absent; every list then stays as it
            // was, empty, and the method returns early.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions mirror the twenty-nine names in the SELECT list; groupId is at 15,
            // which is the same column found by the name lookup above.
            final int _cursorIndexOfUserSearchEngineID = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfDescription = 2;
            final int _cursorIndexOfTargetURL = 3;
            final int _cursorIndexOfHomeURL = 4;
            final int _cursorIndexOfArchiveName = 5;
            final int _cursorIndexOfContent = 6;
            final int _cursorIndexOfArticleName = 7;
            final int _cursorIndexOfCover = 8;
            final int _cursorIndexOfArticleURL = 9;
            final int _cursorIndexOfLittleIcon = 10;
            final int _cursorIndexOfArchiving = 11;
            final int _cursorIndexOfStarTarget = 12;
            final int _cursorIndexOfHasMark = 13;
            final int _cursorIndexOfIsRead = 14;
            final int _cursorIndexOfGroupId = 15;
            final int _cursorIndexOfGroupName = 16;
            final int _cursorIndexOfCreateTime = 17;
            final int _cursorIndexOfCreateTimeStamp = 18;
            final int _cursorIndexOfUpdateTime = 19;
            final int _cursorIndexOfUpdateTimeStamp = 20;
            final int _cursorIndexOfStatus = 21;
            final int _cursorIndexOfType = 22;
            final int _cursorIndexOfFinished = 23;
            final int _cursorIndexOfInBlackOrWhiteList = 24;
            final int _cursorIndexOfArticleWordCount = 25;
            final int _cursorIndexOfByline = 26;
            final int _cursorIndexOfResourceURL = 27;
            final int _cursorIndexOfArticleReadLine = 28;
            // Per-engine collectors, keyed by userSearchEngineID, with empty lists that the tag
            // and mark fetches will fill.
            ArrayMap<String, ArrayList<Tag>> _collectiontagList = new ArrayMap<String, ArrayList<Tag>>();
            ArrayMap<String, ArrayList<Mark>> _collectionmarkList = new ArrayMap<String, ArrayList<Mark>>();
            // First pass over the engine rows, used only to collect engine ids.
            while (_cursor.moveToNext()) {
                String _tmpKey;
                // Engines with a NULL id get no tag or mark list, because there is no key to look
                // them up by.
                if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
                    if (_collectiontagList.get(_tmpKey) == null) {
                        _collectiontagList.put(_tmpKey, new ArrayList<Tag>());
                    }
                }
                // The same id is checked again for the mark map, so each engine gets entries in
                // both maps.
                if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
                    if (_collectionmarkList.get(_tmpKey) == null) {
                        _collectionmarkList.put(_tmpKey, new ArrayList<Mark>());
                    }
                }
            }
            // Rewinds so that the second loop sees every engine row again.
            _cursor.moveToPosition(-1);
            // Tags are loaded before the second pass, so every tag list is complete by the time an
            // engine object is built.
            __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectiontagList);
            // Marks are loaded after tags. Both queries finish before any SearchEngineWithExtras
            // is created.
            __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionmarkList);
            // Second pass: builds one SearchEngineWithExtras per engine row and adds it to its
            // group's list.
            while (_cursor.moveToNext()) {
                // Engines with no group id cannot be routed and are skipped entirely.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                // The list belongs to the requested group; the IN filter means this lookup finds a
                // list in normal use.
                final ArrayList<SearchEngineWithExtras> _tmpRelation = _map.get(_tmpKey_1);
                if (_tmpRelation != null) {
                    ArrayList<Tag> _tmpTagListCollection;
                    ArrayList<Mark> _tmpMarkListCollection;
                    final SearchEngine _tmpEngine;
                    // The engine object is null only when all twenty-nine columns are NULL;
                    // otherwise every field is copied, with nulls kept for text columns.
                    if (!(_cursor.isNull(_cursorIndexOfUserSearchEngineID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTargetURL) && _cursor.isNull(_cursorIndexOfHomeURL) && _cursor.isNull(_cursorIndexOfArchiveName) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfArticleName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfArticleURL) && _cursor.isNull(_cursorIndexOfLittleIcon) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfStarTarget) && _cursor.isNull(_cursorIndexOfHasMark) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfInBlackOrWhiteList) && _cursor.isNull(_cursorIndexOfArticleWordCount) && _cursor.isNull(_cursorIndexOfByline) && _cursor.isNull(_cursorIndexOfResourceURL) && _cursor.isNull(_cursorIndexOfArticleReadLine))) {
                        _tmpEngine = new SearchEngine();
                        final String _tmpUserSearchEngineID;
                        if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
                            _tmpUserSearchEngineID = null;
                        } else {
                            _tmpUserSearchEngineID = _cursor.getString(_cursorIndexOfUserSearchEngineID);
                        }
                        _tmpEngine.setUserSearchEngineID(_tmpUserSearchEngineID);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _tmpEngine.setTitle(_tmpTitle);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _tmpEngine.setDescription(_tmpDescription);
                        final String _tmpTargetURL;
                        if (_cursor.isNull(_cursorIndexOfTargetURL)) {
                            _tmpTargetURL = null;
                        } else {
                            _tmpTargetURL = _cursor.getString(_cursorIndexOfTargetURL);
                        }
                        _tmpEngine.setTargetURL(_tmpTargetURL);
                        final String _tmpHomeURL;
                        if (_cursor.isNull(_cursorIndexOfHomeURL)) {
                            _tmpHomeURL = null;
                        } else {
                            _tmpHomeURL = _cursor.getString(_cursorIndexOfHomeURL);
                        }
                        _tmpEngine.setHomeURL(_tmpHomeURL);
                        final String _tmpArchiveName;
                        if (_cursor.isNull(_cursorIndexOfArchiveName)) {
                            _tmpArchiveName = null;
                        } else {
                            _tmpArchiveName = _cursor.getString(_cursorIndexOfArchiveName);
                        }
                        _tmpEngine.setArchiveName(_tmpArchiveName);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        _tmpEngine.setContent(_tmpContent);
                        final String _tmpArticleName;
                        if (_cursor.isNull(_cursorIndexOfArticleName)) {
                            _tmpArticleName = null;
                        } else {
                            _tmpArticleName = _cursor.getString(_cursorIndexOfArticleName);
                        }
                        _tmpEngine.setArticleName(_tmpArticleName);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        _tmpEngine.setCover(_tmpCover);
                        final String _tmpArticleURL;
                        if (_cursor.isNull(_cursorIndexOfArticleURL)) {
                            _tmpArticleURL = null;
                        } else {
                            _tmpArticleURL = _cursor.getString(_cursorIndexOfArticleURL);
                        }
                        _tmpEngine.setArticleURL(_tmpArticleURL);
                        final String _tmpLittleIcon;
                        if (_cursor.isNull(_cursorIndexOfLittleIcon)) {
                            _tmpLittleIcon = null;
                        } else {
                            _tmpLittleIcon = _cursor.getString(_cursorIndexOfLittleIcon);
                        }
                        _tmpEngine.setLittleIcon(_tmpLittleIcon);
                        final boolean _tmpArchiving;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfArchiving);
                        _tmpArchiving = _tmp != 0;
                        _tmpEngine.setArchiving(_tmpArchiving);
                        final boolean _tmpStarTarget;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfStarTarget);
                        _tmpStarTarget = _tmp_1 != 0;
                        _tmpEngine.setStarTarget(_tmpStarTarget);
                        final boolean _tmpHasMark;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHasMark);
                        _tmpHasMark = _tmp_2 != 0;
                        _tmpEngine.setHasMark(_tmpHasMark);
                        final boolean _tmpRead;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpRead = _tmp_3 != 0;
                        _tmpEngine.setRead(_tmpRead);
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        _tmpEngine.setGroupId(_tmpGroupId);
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _tmpEngine.setGroupName(_tmpGroupName);
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        _tmpEngine.setCreateTime(_tmpCreateTime);
                        final long _tmpCreateTimeStamp;
                        _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
                        _tmpEngine.setCreateTimeStamp(_tmpCreateTimeStamp);
                        final String _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                        }
                        _tmpEngine.setUpdateTime(_tmpUpdateTime);
                        final long _tmpUpdateTimeStamp;
                        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                        _tmpEngine.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _tmpEngine.setStatus(_tmpStatus);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _tmpEngine.setType(_tmpType);
                        final boolean _tmpFinished;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
                        _tmpFinished = _tmp_4 != 0;
                        _tmpEngine.setFinished(_tmpFinished);
                        final boolean _tmpInBlackOrWhiteList;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList);
                        _tmpInBlackOrWhiteList = _tmp_5 != 0;
                        _tmpEngine.setInBlackOrWhiteList(_tmpInBlackOrWhiteList);
                        // The word count is a primitive int, so it is read without a null check.
                        final int _tmpArticleWordCount;
                        _tmpArticleWordCount = _cursor.getInt(_cursorIndexOfArticleWordCount);
                        _tmpEngine.setArticleWordCount(_tmpArticleWordCount);
                        final String _tmpByline;
                        if (_cursor.isNull(_cursorIndexOfByline)) {
                            _tmpByline = null;
                        } else {
                            _tmpByline = _cursor.getString(_cursorIndexOfByline);
                        }
                        _tmpEngine.setByline(_tmpByline);
                        final String _tmpResourceURL;
                        if (_cursor.isNull(_cursorIndexOfResourceURL)) {
                            _tmpResourceURL = null;
                        } else {
                            _tmpResourceURL = _cursor.getString(_cursorIndexOfResourceURL);
                        }
                        _tmpEngine.setResourceURL(_tmpResourceURL);
                        final int _tmpArticleReadLine;
                        _tmpArticleReadLine = _cursor.getInt(_cursorIndexOfArticleReadLine);
                        _tmpEngine.setArticleReadLine(_tmpArticleReadLine);
                    }  else  {
                        _tmpEngine = null;
                    }
                    // Picks up the tag list that was filled for this engine's id, if the id is not
                    // NULL.
                    _tmpTagListCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
                        _tmpTagListCollection = _collectiontagList.get(_tmpKey_2);
                    }
                    // A missing or NULL id falls back to a new empty tag list, so tagList is never
                    // null.
                    if (_tmpTagListCollection == null) {
                        _tmpTagListCollection = new ArrayList<Tag>();
                    }
                    // The same lookup for marks, using a separate key variable.
                    _tmpMarkListCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
                        _tmpMarkListCollection = _collectionmarkList.get(_tmpKey_3);
                    }
                    // Guarantees that markList is non-null, just like tagList above.
                    if (_tmpMarkListCollection == null) {
                        _tmpMarkListCollection = new ArrayList<Mark>();
                    }
                    // Bundles the engine with the lists filled earlier, which are the same objects
                    // and not copies.
                    final SearchEngineWithExtras _item;
                    _item = new SearchEngineWithExtras();
                    _item.engine = _tmpEngine;
                    _item.tagList = _tmpTagListCollection;
                    _item.markList = _tmpMarkListCollection;
                    // Engines are appended in cursor order; the SQL has no ORDER BY, so their
                    // order inside each group's list is not defined.
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            // Closes the cursor on every path, including the early return when the groupId column
            // is missing.
            _cursor.close();
        }
    }

  // Returns one slice of the groups table as plain beans with no relations: skip offset rows, then
  // take up to limit rows.
  @Override
  public List<GroupBean> getPage(final int limit, final int offset) {
    // There is no ORDER BY, so the order is whatever SQLite's scan produces. With limit 20 and
    // offset 40, rows 41 to 60 of that order are returned.
    final String _sql = "SELECT * FROM groups LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound as a long; SQLite treats a negative limit as "no limit", which returns every row after
    // the offset.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    // An offset at or beyond the row count gives an empty list.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
        // A single query needs no transaction; the cursor is read once, so no copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
            final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
            final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
            final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "archiving");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
            final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
            // Sized from the slice's row count, which is at most the limit.
            final List<GroupBean> _result = new ArrayList<GroupBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GroupBean _item;
                _item = new GroupBean();
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                _item.setGroupName(_tmpGroupName);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _item.setIndex(_tmpIndex);
                final String _tmpCoverContent;
                if (_cursor.isNull(_cursorIndexOfCoverContent)) {
                    _tmpCoverContent = null;
                } else {
                    _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
                }
                _item.setCoverContent(_tmpCoverContent);
                final int _tmpCoverType;
                _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
                _item.setCoverType(_tmpCoverType);
                final boolean _tmpCoverAdaptive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
                _tmpCoverAdaptive = _tmp != 0;
                _item.setCoverAdaptive(_tmpCoverAdaptive);
                final boolean _tmpArchiving;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfArchiving);
                _tmpArchiving = _tmp_1 != 0;
                _item.setArchiving(_tmpArchiving);
                final int _tmpSize;
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                _item.setSize(_tmpSize);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                }
                _item.setUpdateTime(_tmpUpdateTime);
                final long _tmpUpdateTimeStamp;
                _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                _item.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                final String _tmpParentGroupId;
                if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
                    _tmpParentGroupId = null;
                } else {
                    _tmpParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                }
                _item.setParentGroupId(_tmpParentGroupId);
                final boolean _tmpExpand;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfExpand);
                _tmpExpand = _tmp_2 != 0;
                _item.setExpand(_tmpExpand);
                _result.add(_item);
            }
            // One bean per row, built with the same column mapping as the other plain-bean
            // queries.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  // Deletes every listed group in one transaction; a failure on any element rolls back the
  // deletions already made in this call.
  @Override
  public void delete(final List<GroupBean> list) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list, instead of one per item as separate delete calls would
    // use.
    __db.beginTransaction();
    try {
      // Runs the delete statement once per element, keyed on each groupId; elements with no
      // matching row change nothing.
      __deletionAdapterOfGroupBean.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      // Commits all of the deletions if the list completed, and rolls them back otherwise.
      __db.endTransaction();
    }
  }
}
