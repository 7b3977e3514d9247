/*
 * Persists and reads rows of the mark table as Mark objects through Room. Writes go through an
 * insert-or-replace adapter, a delete-by-markID adapter and reusable or per-call DELETE
 * statements, and each write runs in its own transaction. Reads copy cursor columns into Mark
 * fields one at a time. The methods that return MarkWithSearchEngine first gather the markIDs in
 * their result, then load the linked SearchEngine rows through the SearchEngineMarkCrossRef
 * junction table, then pair each row with its engine on a second pass over the same cursor. Every
 * overridden method uses the one RoomDatabase given to the constructor, and each one first asserts
 * that it is not running inside a suspending transaction.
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

import com.caldedex.data.bean.MarkBookmark;
import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked warning silenced here comes from the casts of ArrayMap to Map. Those casts are
 * made when batched relation results are merged back with putAll in the relationship loader at the
 * end of the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkDao_Impl implements MarkDao {
  // Single database handle behind every method. Transactions are begun and ended on it and cursors
  // are opened through it. Every adapter and shared statement below was built against it, so they
  // must all point at the same database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert overloads. It turns each Mark into one
  // INSERT OR REPLACE execution with 24 bound values.
  private final EntityInsertionAdapter<Mark> __insertionAdapterOfMark;

  // Removes one row per Mark by matching only its markID. Every other field of the passed Mark is
  // ignored. A Mark whose content differs from the stored row, but which has the same markID,
  // still removes that row.
  private final EntityDeletionOrUpdateAdapter<Mark> __deletionAdapterOfMark;

  // Reusable statement that empties the whole table. It is acquired and released around each
  // removeAll call instead of being rebuilt on every call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Reusable statement whose single parameter is compared with the engineID column, not markID, so
  // one call can remove many marks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable statement that deletes by markID. Unlike the deletion adapter, it takes a bare id
  // string and needs no Mark object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMarkId;

  // Only gives each helper its SQL text and, for the two adapters, its binding code. No query runs
  // in the constructor.
  public MarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind must agree with each other. The column list in the SQL fixes the order
    // of the 24 placeholders, and bind fills them by position. Adding, removing or reordering a
    // column means changing both together, or values land in the wrong columns.
    this.__insertionAdapterOfMark = new EntityInsertionAdapter<Mark>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE changes what happens when an insert clashes with a stored row under a unique
        // or primary key. The stored row is deleted and this one is inserted, so saving a Mark
        // that clashes overwrites the stored one instead of throwing.
        return "INSERT OR REPLACE INTO `mark` (`markID`,`startParentTagName`,`startTextOffset`,`startParentIndex`,`endParentTagName`,`endTextOffset`,`endParentIndex`,`index`,`text`,`createTime`,`createTimeStamp`,`updateTime`,`updateTimeStamp`,`engineID`,`noteText`,`status`,`links`,`cover`,`url`,`ratio`,`type`,`isPrivate`,`colorType`,`sourceType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mark value) {
        // A null markID binds SQL NULL instead of throwing. Whether the table accepts such a row
        // depends on its schema, not on this code.
        if (value.getMarkID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMarkID());
        }
        if (value.getStartParentTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartParentTagName());
        }
        // Offsets and parent indexes are ints widened to long, which is the only integer bind the
        // statement offers. They come back through getInt when read.
        stmt.bindLong(3, value.getStartTextOffset());
        stmt.bindLong(4, value.getStartParentIndex());
        if (value.getEndParentTagName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndParentTagName());
        }
        stmt.bindLong(6, value.getEndTextOffset());
        stmt.bindLong(7, value.getEndParentIndex());
        // index is the eighth placeholder. Its column name is back-quoted in the SQL above because
        // INDEX is an SQL keyword.
        stmt.bindLong(8, value.getIndex());
        if (value.getText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getText());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateTime());
        }
        // The numeric timestamps are stored beside the string createTime and updateTime. The
        // sorting queries below order by the numeric createTimeStamp or updateTimeStamp, never by
        // the strings.
        stmt.bindLong(11, value.getCreateTimeStamp());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdateTime());
        }
        stmt.bindLong(13, value.getUpdateTimeStamp());
        // engineID is stored on the mark row itself. getMarkList and getMarkListByEngineId filter
        // on it, and deleteById deletes by it.
        if (value.getEngineID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEngineID());
        }
        if (value.getNoteText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNoteText());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        // links, cover and url are stored and returned exactly as given. This class does no
        // parsing or checking of them.
        if (value.getLinks() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLinks());
        }
        if (value.getCover() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCover());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUrl());
        }
        // Ratio is bound as a double but read back with getFloat. A float widened to double
        // narrows back to the same float, so a value saved from this field round-trips unchanged.
        stmt.bindDouble(20, value.getRatio());
        stmt.bindLong(21, value.getType());
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers turn any
        // non-zero value back into true.
        final int _tmp = value.isPrivate() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        // colorType and sourceType are the last two placeholders. The readers look these two up by
        // name on each row, instead of through the cached indexes used for the other columns.
        stmt.bindLong(23, value.getColorType());
        stmt.bindLong(24, value.getSourceType());
      }
    };
    // Adapter shared by both delete overloads. It binds a single value, the entity's markID.
    this.__deletionAdapterOfMark = new EntityDeletionOrUpdateAdapter<Mark>(__db) {
      @Override
      public String createQuery() {
        // This WHERE clause decides what counts as the same mark when deleting. Changing it
        // changes both delete(Mark) and delete(List).
        return "DELETE FROM `mark` WHERE `markID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mark value) {
        // A null markID binds NULL. Because markID = NULL is never true in SQL, such a Mark
        // deletes nothing.
        if (value.getMarkID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMarkID());
        }
      }
    };
    // Removes every mark row in one statement. The row count it produces is not reported by
    // removeAll.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mark";
        return _query;
      }
    };
    // Parameter 1 receives the id given to deleteById and is compared with engineID.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mark WHERE engineID = ?";
        return _query;
      }
    };
    // Parameter 1 receives the markId given to deleteByMarkId.
    this.__preparedStmtOfDeleteByMarkId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mark WHERE markID = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction: either every Mark is written or, if any execution
  // throws, none of them stay. The returned list holds one row id per input Mark, in input order,
  // so an empty input writes nothing and returns an empty list.
  @Override
  public List<Long> insert(final List<Mark> marks) {
    // A blocking DAO call must not run inside a transaction opened by a suspending Room call. This
    // check fails fast instead of letting the two mix.
    __db.assertNotSuspendingTransaction();
    // All inserts of the list run inside this one transaction. endTransaction in finally commits
    // only if setTransactionSuccessful was reached before it.
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn on the adapter's reused statement. With OR
      // REPLACE, the id returned for a Mark that replaced a stored row is the rowid of the newly
      // inserted row.
      List<Long> _result = __insertionAdapterOfMark.insertAndReturnIdsList(marks);
      // Reached only if no element threw. Skipping it makes endTransaction roll back every insert
      // made by this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike, so this call never leaves the transaction open on
      // the connection.
      __db.endTransaction();
    }
  }

  // Single-Mark version of insert, with the same transaction and replace rules. The primitive row
  // id from the adapter is returned boxed as a Long.
  @Override
  public Long insert(final Mark mark) {
    // Same guard as the list insert. A blocking insert started from inside a suspending
    // transaction fails here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMark.insertAndReturnId(mark);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the stored row whose markID matches this Mark, inside a transaction. The affected-row
  // count is discarded, so deleting a Mark that is not stored passes without error.
  @Override
  public void delete(final Mark mark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this Mark's markID and executes once. The count it returns is not used.
      __deletionAdapterOfMark.handle(mark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the mark table inside a transaction, using the shared statement.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends. It therefore goes back to the helper even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but removeAll returns nothing.
      // Callers cannot tell whether the table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the statement away from other callers until this
      // call's transaction has finished.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // Deletes every mark whose engineID equals id. That may be zero, one or many rows, all in one
  // transaction.
  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Each call binds position 1 afresh after acquiring, so any value left from an earlier call is
    // overwritten.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Null binds SQL NULL. Since engineID = NULL never matches, deleteById(null) removes nothing,
    // not even rows whose engineID is NULL.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Deletes the row or rows whose markID equals markId. It uses the shared statement, so no Mark
  // has to be built for the deletion adapter.
  @Override
  public void deleteByMarkId(final String markId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMarkId.acquire();
    int _argIndex = 1;
    // Binding NULL makes the WHERE clause match no row, so a null markId deletes nothing and
    // raises no error.
    if (markId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, markId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMarkId.release(_stmt);
    }
  }

  // Returns a two-column projection of every mark: only markID and updateTime are selected and
  // copied. No transaction is opened, because there is one query and no second read to keep
  // consistent with it.
  @Override
  public List<MarkBookmark> getAllMarkBookmark() {
    final String _sql = "SELECT markID,updateTime FROM mark";
    // Zero bind arguments. The query object comes from Room's shared pool and must be released
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // False turns off the copy option that the relation queries turn on. This cursor is read once,
    // front to back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. An empty table gives an empty list, never null.
      final List<MarkBookmark> _result = new ArrayList<MarkBookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MarkBookmark _item;
        _item = new MarkBookmark();
        final String _tmpMarkID;
        // Fixed positions 0 and 1 are valid only because the SELECT lists exactly markID and then
        // updateTime. Reordering that projection means changing these indexes as well.
        if (_cursor.isNull(0)) {
          _tmpMarkID = null;
        } else {
          _tmpMarkID = _cursor.getString(0);
        }
        _item.setMarkID(_tmpMarkID);
        final String _tmpUpdateTime;
        if (_cursor.isNull(1)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(1);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released, on normal return and on
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one Mark by markID without a transaction. It returns null when no row matches, and a
  // null markId also gives null.
  @Override
  public Mark queryMarkById(final String markId) {
    // Because of SELECT *, the column indexes below are found by name. They therefore stay correct
    // if the table's column order changes.
    final String _sql = "SELECT * FROM mark WHERE markID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (markId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, markId);
    }
    __db.assertNotSuspendingTransaction();
    // No transaction is needed, because this is a single read of one table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per query, not once per row. getColumnIndexOrThrow fails
      // if a named column is absent, so a renamed or missing column fails here instead of giving
      // wrong data.
      final int _cursorIndexOfMarkID = CursorUtil.getColumnIndexOrThrow(_cursor, "markID");
      final int _cursorIndexOfStartParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentTagName");
      final int _cursorIndexOfStartTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startTextOffset");
      final int _cursorIndexOfStartParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentIndex");
      final int _cursorIndexOfEndParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentTagName");
      final int _cursorIndexOfEndTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endTextOffset");
      final int _cursorIndexOfEndParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentIndex");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "engineID");
      final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final Mark _result;
      // Only the first row is read. Any further rows with the same markID are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Mark();
        final String _tmpMarkID;
        if (_cursor.isNull(_cursorIndexOfMarkID)) {
          _tmpMarkID = null;
        } else {
          _tmpMarkID = _cursor.getString(_cursorIndexOfMarkID);
        }
        _result.setMarkID(_tmpMarkID);
        final String _tmpStartParentTagName;
        if (_cursor.isNull(_cursorIndexOfStartParentTagName)) {
          _tmpStartParentTagName = null;
        } else {
          _tmpStartParentTagName = _cursor.getString(_cursorIndexOfStartParentTagName);
        }
        _result.setStartParentTagName(_tmpStartParentTagName);
        final int _tmpStartTextOffset;
        // Integer and long columns are read without a null check. String columns, by contrast, map
        // SQL NULL to a Java null.
        _tmpStartTextOffset = _cursor.getInt(_cursorIndexOfStartTextOffset);
        _result.setStartTextOffset(_tmpStartTextOffset);
        final int _tmpStartParentIndex;
        _tmpStartParentIndex = _cursor.getInt(_cursorIndexOfStartParentIndex);
        _result.setStartParentIndex(_tmpStartParentIndex);
        final String _tmpEndParentTagName;
        if (_cursor.isNull(_cursorIndexOfEndParentTagName)) {
          _tmpEndParentTagName = null;
        } else {
          _tmpEndParentTagName = _cursor.getString(_cursorIndexOfEndParentTagName);
        }
        _result.setEndParentTagName(_tmpEndParentTagName);
        final int _tmpEndTextOffset;
        _tmpEndTextOffset = _cursor.getInt(_cursorIndexOfEndTextOffset);
        _result.setEndTextOffset(_tmpEndTextOffset);
        final int _tmpEndParentIndex;
        _tmpEndParentIndex = _cursor.getInt(_cursorIndexOfEndParentIndex);
        _result.setEndParentIndex(_tmpEndParentIndex);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final long _tmpCreateTimeStamp;
        _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
        _result.setCreateTimeStamp(_tmpCreateTimeStamp);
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
        final String _tmpEngineID;
        if (_cursor.isNull(_cursorIndexOfEngineID)) {
          _tmpEngineID = null;
        } else {
          _tmpEngineID = _cursor.getString(_cursorIndexOfEngineID);
        }
        _result.setEngineID(_tmpEngineID);
        final String _tmpNoteText;
        if (_cursor.isNull(_cursorIndexOfNoteText)) {
          _tmpNoteText = null;
        } else {
          _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
        }
        _result.setNoteText(_tmpNoteText);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpLinks;
        if (_cursor.isNull(_cursorIndexOfLinks)) {
          _tmpLinks = null;
        } else {
          _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
        }
        _result.setLinks(_tmpLinks);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.setCover(_tmpCover);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final float _tmpRatio;
        _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
        _result.setRatio(_tmpRatio);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpIsPrivate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
        // Example: a stored 1 gives true, 0 gives false, and any other non-zero integer also gives
        // true.
        _tmpIsPrivate = _tmp != 0;
        _result.setPrivate(_tmpIsPrivate);
        // These two indexes are not among those cached above, so each one is resolved by name
        // while the row is being copied.
        _result.setColorType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "colorType")));
        _result.setSourceType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType")));
      } else {
        // When no row matches, the method returns null instead of throwing, so callers must check
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the marks whose markID is in markIds, each paired with its linked SearchEngine. It reads
  // the markIDs in one pass, loads the engines in bulk, then maps the rows in a second pass. The
  // result follows the order SQLite returns for the IN query, not the order of markIds.
  @Override
  public List<MarkWithSearchEngine> queryMarkList(final List<String> markIds) {
    __db.assertNotSuspendingTransaction();
    // Both the mark query and the engine query run inside this transaction, so they read the same
    // database state. It is marked successful even though nothing is written: an inner transaction
    // that ends unmarked makes an enclosing caller's transaction roll back.
    __db.beginTransaction();
    try {
      // The SQL is built on every call because the length of the IN list depends on markIds.
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT * FROM mark WHERE markID in (");
      // markIds must not be null, since size() is called on it. Its size sets both the placeholder
      // count and the bind count.
      final int _inputSize = markIds.size();
      // Example: three ids append ?,?,? so the query ends with markID in (?,?,?).
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      // The leading 0 is the number of fixed parameters before the list. There are none.
      final int _argCount = 0 + _inputSize;
      // The pool is asked for a query object with room for exactly one argument per id.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // Ids are bound in list order starting at position 1. A null element binds NULL and so
      // matches no row. A repeated id is bound twice but its row still comes back once, because IN
      // only tests membership.
      for (String _item : markIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
      // True turns on the copy option. This cursor is walked twice: once to gather keys and once
      // to build the results.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indexes are looked up once, before either pass, and reused by both passes.
        final int _cursorIndexOfMarkID = CursorUtil.getColumnIndexOrThrow(_cursor, "markID");
        final int _cursorIndexOfStartParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentTagName");
        final int _cursorIndexOfStartTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startTextOffset");
        final int _cursorIndexOfStartParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentIndex");
        final int _cursorIndexOfEndParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentTagName");
        final int _cursorIndexOfEndTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endTextOffset");
        final int _cursorIndexOfEndParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentIndex");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
        final int _cursorIndexOfEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "engineID");
        final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
        // Keys are the markIDs in the result. Values start as null and are filled in by the
        // relationship loader, and a mark it finds no engine for keeps null.
        final ArrayMap<String, SearchEngine> _collectionEngine = new ArrayMap<String, SearchEngine>();
        // The first pass only collects keys. A NULL markID is skipped because it cannot be looked
        // up in the junction table.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _key;
            _key = _cursor.getString(_cursorIndexOfMarkID);
            // Putting an existing key again only overwrites null with null, so duplicate markIDs
            // collapse into one key and one lookup.
            _collectionEngine.put(_key, null);
          }
        }
        // Rewinds to before the first row, so that the second loop's moveToNext starts at row 0.
        // Without the rewind, the second loop would find the cursor already past the end and
        // return an empty list.
        _cursor.moveToPosition(-1);
        // Must run after the map holds every key and before the second pass reads values from it.
        __fetchRelationshipSearchEngineAscomCaldedexDataEntitySearchEngine(_collectionEngine);
        // Sized with getCount because each cursor row becomes exactly one result item.
        final List<MarkWithSearchEngine> _result = new ArrayList<MarkWithSearchEngine>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MarkWithSearchEngine _item_1;
          final Mark _tmpMark;
          // A Mark is built unless every one of the 22 cached columns is NULL. In that case the
          // item is still added to the result, with a null mark.
          if (! (_cursor.isNull(_cursorIndexOfMarkID) && _cursor.isNull(_cursorIndexOfStartParentTagName) && _cursor.isNull(_cursorIndexOfStartTextOffset) && _cursor.isNull(_cursorIndexOfStartParentIndex) && _cursor.isNull(_cursorIndexOfEndParentTagName) && _cursor.isNull(_cursorIndexOfEndTextOffset) && _cursor.isNull(_cursorIndexOfEndParentIndex) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfEngineID) && _cursor.isNull(_cursorIndexOfNoteText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfRatio) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsPrivate))) {
            _tmpMark = new Mark();
            final String _tmpMarkID;
            if (_cursor.isNull(_cursorIndexOfMarkID)) {
              _tmpMarkID = null;
            } else {
              _tmpMarkID = _cursor.getString(_cursorIndexOfMarkID);
            }
            _tmpMark.setMarkID(_tmpMarkID);
            final String _tmpStartParentTagName;
            if (_cursor.isNull(_cursorIndexOfStartParentTagName)) {
              _tmpStartParentTagName = null;
            } else {
              _tmpStartParentTagName = _cursor.getString(_cursorIndexOfStartParentTagName);
            }
            _tmpMark.setStartParentTagName(_tmpStartParentTagName);
            final int _tmpStartTextOffset;
            _tmpStartTextOffset = _cursor.getInt(_cursorIndexOfStartTextOffset);
            _tmpMark.setStartTextOffset(_tmpStartTextOffset);
            final int _tmpStartParentIndex;
            _tmpStartParentIndex = _cursor.getInt(_cursorIndexOfStartParentIndex);
            _tmpMark.setStartParentIndex(_tmpStartParentIndex);
            final String _tmpEndParentTagName;
            if (_cursor.isNull(_cursorIndexOfEndParentTagName)) {
              _tmpEndParentTagName = null;
            } else {
              _tmpEndParentTagName = _cursor.getString(_cursorIndexOfEndParentTagName);
            }
            _tmpMark.setEndParentTagName(_tmpEndParentTagName);
            final int _tmpEndTextOffset;
            _tmpEndTextOffset = _cursor.getInt(_cursorIndexOfEndTextOffset);
            _tmpMark.setEndTextOffset(_tmpEndTextOffset);
            final int _tmpEndParentIndex;
            _tmpEndParentIndex = _cursor.getInt(_cursorIndexOfEndParentIndex);
            _tmpMark.setEndParentIndex(_tmpEndParentIndex);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _tmpMark.setIndex(_tmpIndex);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _tmpMark.setText(_tmpText);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _tmpMark.setCreateTime(_tmpCreateTime);
            final long _tmpCreateTimeStamp;
            _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
            _tmpMark.setCreateTimeStamp(_tmpCreateTimeStamp);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _tmpMark.setUpdateTime(_tmpUpdateTime);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _tmpMark.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpEngineID;
            if (_cursor.isNull(_cursorIndexOfEngineID)) {
              _tmpEngineID = null;
            } else {
              _tmpEngineID = _cursor.getString(_cursorIndexOfEngineID);
            }
            _tmpMark.setEngineID(_tmpEngineID);
            final String _tmpNoteText;
            if (_cursor.isNull(_cursorIndexOfNoteText)) {
              _tmpNoteText = null;
            } else {
              _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
            }
            _tmpMark.setNoteText(_tmpNoteText);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpMark.setStatus(_tmpStatus);
            final String _tmpLinks;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmpLinks = null;
            } else {
              _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            }
            _tmpMark.setLinks(_tmpLinks);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _tmpMark.setCover(_tmpCover);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpMark.setUrl(_tmpUrl);
            final float _tmpRatio;
            _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            _tmpMark.setRatio(_tmpRatio);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpMark.setType(_tmpType);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp != 0;
            _tmpMark.setPrivate(_tmpIsPrivate);
            _tmpMark.setColorType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "colorType")));
            _tmpMark.setSourceType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType")));
          } else {
            _tmpMark = null;
          }
          final SearchEngine _tmpSearchEngine;
          // The engine is looked up in the filled map by the row's markID. A null markID, or a
          // mark with no junction entry, leaves engine null.
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfMarkID);
            _tmpSearchEngine = _collectionEngine.get(_tmpKey);
          } else {
            _tmpSearchEngine = null;
          }
          // mark and engine are public fields, set directly on a new holder for each row.
          _item_1 = new MarkWithSearchEngine();
          _item_1.mark = _tmpMark;
          _item_1.engine = _tmpSearchEngine;
          _result.add(_item_1);
        }
        // Reached only after every row was mapped, so a failure while mapping ends the transaction
        // unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the pooled query before the outer
        // finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction even if building the SQL or binding threw before any cursor existed.
      __db.endTransaction();
    }
  }

  // Single-id version of queryMarkList with the same two-pass relation loading. It returns only
  // the first row's pair, or null when markId matches nothing.
  @Override
  public MarkWithSearchEngine getMarkWithSearchEngineById(final String markId) {
    final String _sql = "SELECT * FROM mark WHERE markID = ?";
    // Here the statement is acquired and bound before the transaction opens, while queryMarkList
    // builds its query inside the transaction.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null markId binds NULL, which matches no row, so the method returns null.
    if (markId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, markId);
    }
    __db.assertNotSuspendingTransaction();
    // Same transaction scope as queryMarkList: both reads happen inside it, and it is marked
    // successful so that an enclosing transaction is not rolled back.
    __db.beginTransaction();
    try {
      // Copy option on, since this cursor is also traversed twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMarkID = CursorUtil.getColumnIndexOrThrow(_cursor, "markID");
        final int _cursorIndexOfStartParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentTagName");
        final int _cursorIndexOfStartTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startTextOffset");
        final int _cursorIndexOfStartParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentIndex");
        final int _cursorIndexOfEndParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentTagName");
        final int _cursorIndexOfEndTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endTextOffset");
        final int _cursorIndexOfEndParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentIndex");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
        final int _cursorIndexOfEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "engineID");
        final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
        final ArrayMap<String, SearchEngine> _collectionEngine = new ArrayMap<String, SearchEngine>();
        // Keys are gathered from every row, even though only the first row becomes the result.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _key;
            _key = _cursor.getString(_cursorIndexOfMarkID);
            _collectionEngine.put(_key, null);
          }
        }
        _cursor.moveToPosition(-1);
        // Engines for every gathered key are loaded before the first row is mapped.
        __fetchRelationshipSearchEngineAscomCaldedexDataEntitySearchEngine(_collectionEngine);
        final MarkWithSearchEngine _result;
        // After the rewind to -1, moveToFirst positions on row 0. False means the query matched
        // nothing.
        if(_cursor.moveToFirst()) {
          final Mark _tmpMark;
          // Same all-null test as the list queries. When it holds, the returned holder carries a
          // null mark.
          if (! (_cursor.isNull(_cursorIndexOfMarkID) && _cursor.isNull(_cursorIndexOfStartParentTagName) && _cursor.isNull(_cursorIndexOfStartTextOffset) && _cursor.isNull(_cursorIndexOfStartParentIndex) && _cursor.isNull(_cursorIndexOfEndParentTagName) && _cursor.isNull(_cursorIndexOfEndTextOffset) && _cursor.isNull(_cursorIndexOfEndParentIndex) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfEngineID) && _cursor.isNull(_cursorIndexOfNoteText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfRatio) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsPrivate))) {
            _tmpMark = new Mark();
            final String _tmpMarkID;
            if (_cursor.isNull(_cursorIndexOfMarkID)) {
              _tmpMarkID = null;
            } else {
              _tmpMarkID = _cursor.getString(_cursorIndexOfMarkID);
            }
            _tmpMark.setMarkID(_tmpMarkID);
            final String _tmpStartParentTagName;
            if (_cursor.isNull(_cursorIndexOfStartParentTagName)) {
              _tmpStartParentTagName = null;
            } else {
              _tmpStartParentTagName = _cursor.getString(_cursorIndexOfStartParentTagName);
            }
            _tmpMark.setStartParentTagName(_tmpStartParentTagName);
            final int _tmpStartTextOffset;
            _tmpStartTextOffset = _cursor.getInt(_cursorIndexOfStartTextOffset);
            _tmpMark.setStartTextOffset(_tmpStartTextOffset);
            final int _tmpStartParentIndex;
            _tmpStartParentIndex = _cursor.getInt(_cursorIndexOfStartParentIndex);
            _tmpMark.setStartParentIndex(_tmpStartParentIndex);
            final String _tmpEndParentTagName;
            if (_cursor.isNull(_cursorIndexOfEndParentTagName)) {
              _tmpEndParentTagName = null;
            } else {
              _tmpEndParentTagName = _cursor.getString(_cursorIndexOfEndParentTagName);
            }
            _tmpMark.setEndParentTagName(_tmpEndParentTagName);
            final int _tmpEndTextOffset;
            _tmpEndTextOffset = _cursor.getInt(_cursorIndexOfEndTextOffset);
            _tmpMark.setEndTextOffset(_tmpEndTextOffset);
            final int _tmpEndParentIndex;
            _tmpEndParentIndex = _cursor.getInt(_cursorIndexOfEndParentIndex);
            _tmpMark.setEndParentIndex(_tmpEndParentIndex);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _tmpMark.setIndex(_tmpIndex);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _tmpMark.setText(_tmpText);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _tmpMark.setCreateTime(_tmpCreateTime);
            final long _tmpCreateTimeStamp;
            _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
            _tmpMark.setCreateTimeStamp(_tmpCreateTimeStamp);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _tmpMark.setUpdateTime(_tmpUpdateTime);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _tmpMark.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpEngineID;
            if (_cursor.isNull(_cursorIndexOfEngineID)) {
              _tmpEngineID = null;
            } else {
              _tmpEngineID = _cursor.getString(_cursorIndexOfEngineID);
            }
            _tmpMark.setEngineID(_tmpEngineID);
            final String _tmpNoteText;
            if (_cursor.isNull(_cursorIndexOfNoteText)) {
              _tmpNoteText = null;
            } else {
              _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
            }
            _tmpMark.setNoteText(_tmpNoteText);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpMark.setStatus(_tmpStatus);
            final String _tmpLinks;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmpLinks = null;
            } else {
              _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            }
            _tmpMark.setLinks(_tmpLinks);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _tmpMark.setCover(_tmpCover);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpMark.setUrl(_tmpUrl);
            final float _tmpRatio;
            _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            _tmpMark.setRatio(_tmpRatio);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpMark.setType(_tmpType);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp != 0;
            _tmpMark.setPrivate(_tmpIsPrivate);
            _tmpMark.setColorType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "colorType")));
            _tmpMark.setSourceType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType")));
          } else {
            _tmpMark = null;
          }
          final SearchEngine _tmpEngine;
          // The engine is looked up by the row's markID. A mark with no junction row gets a null
          // engine.
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfMarkID);
            _tmpEngine = _collectionEngine.get(_tmpKey_1);
          } else {
            _tmpEngine = null;
          }
          // The holder is created only when a row exists. Otherwise the method returns null, not
          // an empty holder.
          _result = new MarkWithSearchEngine();
          _result.mark = _tmpMark;
          _result.engine = _tmpEngine;
        } else {
          _result = null;
        }
        // Marked successful in both outcomes, whether a row was found or null is returned.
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

  // Returns every mark with its linked SearchEngine, oldest createTimeStamp first, using the same
  // two-pass relation loading as queryMarkList.
  @Override
  public List<MarkWithSearchEngine> getAllMarkList() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ascending sort on the numeric timestamp. Marks with equal timestamps come back in no
      // guaranteed order.
      final String _sql = "SELECT * FROM mark order by createTimeStamp";
      // No parameters, so the whole table is read. The relation map may hold every markID and may
      // need the loader's batching.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Copy option on for the two passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMarkID = CursorUtil.getColumnIndexOrThrow(_cursor, "markID");
        final int _cursorIndexOfStartParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentTagName");
        final int _cursorIndexOfStartTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startTextOffset");
        final int _cursorIndexOfStartParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentIndex");
        final int _cursorIndexOfEndParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentTagName");
        final int _cursorIndexOfEndTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endTextOffset");
        final int _cursorIndexOfEndParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentIndex");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
        final int _cursorIndexOfEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "engineID");
        final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
        final ArrayMap<String, SearchEngine> _collectionEngine = new ArrayMap<String, SearchEngine>();
        // The map grows to the number of rows whose markID is not NULL, counting each distinct
        // markID once.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _key;
            _key = _cursor.getString(_cursorIndexOfMarkID);
            _collectionEngine.put(_key, null);
          }
        }
        _cursor.moveToPosition(-1);
        // When there are more keys than the bind limit, this call splits the work into several
        // junction queries, all inside this method's transaction.
        __fetchRelationshipSearchEngineAscomCaldedexDataEntitySearchEngine(_collectionEngine);
        final List<MarkWithSearchEngine> _result = new ArrayList<MarkWithSearchEngine>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MarkWithSearchEngine _item;
          final Mark _tmpMark;
          if (! (_cursor.isNull(_cursorIndexOfMarkID) && _cursor.isNull(_cursorIndexOfStartParentTagName) && _cursor.isNull(_cursorIndexOfStartTextOffset) && _cursor.isNull(_cursorIndexOfStartParentIndex) && _cursor.isNull(_cursorIndexOfEndParentTagName) && _cursor.isNull(_cursorIndexOfEndTextOffset) && _cursor.isNull(_cursorIndexOfEndParentIndex) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfEngineID) && _cursor.isNull(_cursorIndexOfNoteText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfRatio) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsPrivate))) {
            _tmpMark = new Mark();
            final String _tmpMarkID;
            if (_cursor.isNull(_cursorIndexOfMarkID)) {
              _tmpMarkID = null;
            } else {
              _tmpMarkID = _cursor.getString(_cursorIndexOfMarkID);
            }
            _tmpMark.setMarkID(_tmpMarkID);
            final String _tmpStartParentTagName;
            if (_cursor.isNull(_cursorIndexOfStartParentTagName)) {
              _tmpStartParentTagName = null;
            } else {
              _tmpStartParentTagName = _cursor.getString(_cursorIndexOfStartParentTagName);
            }
            _tmpMark.setStartParentTagName(_tmpStartParentTagName);
            final int _tmpStartTextOffset;
            _tmpStartTextOffset = _cursor.getInt(_cursorIndexOfStartTextOffset);
            _tmpMark.setStartTextOffset(_tmpStartTextOffset);
            final int _tmpStartParentIndex;
            _tmpStartParentIndex = _cursor.getInt(_cursorIndexOfStartParentIndex);
            _tmpMark.setStartParentIndex(_tmpStartParentIndex);
            final String _tmpEndParentTagName;
            if (_cursor.isNull(_cursorIndexOfEndParentTagName)) {
              _tmpEndParentTagName = null;
            } else {
              _tmpEndParentTagName = _cursor.getString(_cursorIndexOfEndParentTagName);
            }
            _tmpMark.setEndParentTagName(_tmpEndParentTagName);
            final int _tmpEndTextOffset;
            _tmpEndTextOffset = _cursor.getInt(_cursorIndexOfEndTextOffset);
            _tmpMark.setEndTextOffset(_tmpEndTextOffset);
            final int _tmpEndParentIndex;
            _tmpEndParentIndex = _cursor.getInt(_cursorIndexOfEndParentIndex);
            _tmpMark.setEndParentIndex(_tmpEndParentIndex);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _tmpMark.setIndex(_tmpIndex);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _tmpMark.setText(_tmpText);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _tmpMark.setCreateTime(_tmpCreateTime);
            final long _tmpCreateTimeStamp;
            _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
            _tmpMark.setCreateTimeStamp(_tmpCreateTimeStamp);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _tmpMark.setUpdateTime(_tmpUpdateTime);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _tmpMark.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpEngineID;
            if (_cursor.isNull(_cursorIndexOfEngineID)) {
              _tmpEngineID = null;
            } else {
              _tmpEngineID = _cursor.getString(_cursorIndexOfEngineID);
            }
            _tmpMark.setEngineID(_tmpEngineID);
            final String _tmpNoteText;
            if (_cursor.isNull(_cursorIndexOfNoteText)) {
              _tmpNoteText = null;
            } else {
              _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
            }
            _tmpMark.setNoteText(_tmpNoteText);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpMark.setStatus(_tmpStatus);
            final String _tmpLinks;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmpLinks = null;
            } else {
              _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            }
            _tmpMark.setLinks(_tmpLinks);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _tmpMark.setCover(_tmpCover);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpMark.setUrl(_tmpUrl);
            final float _tmpRatio;
            _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            _tmpMark.setRatio(_tmpRatio);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpMark.setType(_tmpType);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp != 0;
            _tmpMark.setPrivate(_tmpIsPrivate);
            _tmpMark.setColorType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "colorType")));
            _tmpMark.setSourceType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType")));
          } else {
            _tmpMark = null;
          }
          final SearchEngine _tmpSearchEngine;
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfMarkID);
            _tmpSearchEngine = _collectionEngine.get(_tmpKey_1);
          } else {
            _tmpSearchEngine = null;
          }
          _item = new MarkWithSearchEngine();
          _item.mark = _tmpMark;
          _item.engine = _tmpSearchEngine;
          _result.add(_item);
        }
        // Marked successful only after the full list is built.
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

  // Returns the marks whose engineID column equals engineID, each paired with a SearchEngine found
  // through the junction table. The paired engine comes from SearchEngineMarkCrossRef, not from
  // the engineID column used for filtering, so the two can differ.
  @Override
  public List<MarkWithSearchEngine> getMarkList(final String engineID) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final String _sql = "SELECT * FROM mark WHERE engineID = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null engineID binds NULL and matches nothing, so the result is an empty list.
      if (engineID == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, engineID);
      }
      // Opened inside the transaction after binding. The same cursor serves both passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMarkID = CursorUtil.getColumnIndexOrThrow(_cursor, "markID");
        final int _cursorIndexOfStartParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentTagName");
        final int _cursorIndexOfStartTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startTextOffset");
        final int _cursorIndexOfStartParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentIndex");
        final int _cursorIndexOfEndParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentTagName");
        final int _cursorIndexOfEndTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endTextOffset");
        final int _cursorIndexOfEndParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentIndex");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
        final int _cursorIndexOfEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "engineID");
        final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
        final ArrayMap<String, SearchEngine> _collectionEngine = new ArrayMap<String, SearchEngine>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _key;
            _key = _cursor.getString(_cursorIndexOfMarkID);
            _collectionEngine.put(_key, null);
          }
        }
        // Rewinds before the mapping pass, as the other relation queries do.
        _cursor.moveToPosition(-1);
        __fetchRelationshipSearchEngineAscomCaldedexDataEntitySearchEngine(_collectionEngine);
        final List<MarkWithSearchEngine> _result = new ArrayList<MarkWithSearchEngine>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MarkWithSearchEngine _item;
          final Mark _tmpMark;
          if (! (_cursor.isNull(_cursorIndexOfMarkID) && _cursor.isNull(_cursorIndexOfStartParentTagName) && _cursor.isNull(_cursorIndexOfStartTextOffset) && _cursor.isNull(_cursorIndexOfStartParentIndex) && _cursor.isNull(_cursorIndexOfEndParentTagName) && _cursor.isNull(_cursorIndexOfEndTextOffset) && _cursor.isNull(_cursorIndexOfEndParentIndex) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfEngineID) && _cursor.isNull(_cursorIndexOfNoteText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfRatio) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsPrivate))) {
            _tmpMark = new Mark();
            final String _tmpMarkID;
            if (_cursor.isNull(_cursorIndexOfMarkID)) {
              _tmpMarkID = null;
            } else {
              _tmpMarkID = _cursor.getString(_cursorIndexOfMarkID);
            }
            _tmpMark.setMarkID(_tmpMarkID);
            final String _tmpStartParentTagName;
            if (_cursor.isNull(_cursorIndexOfStartParentTagName)) {
              _tmpStartParentTagName = null;
            } else {
              _tmpStartParentTagName = _cursor.getString(_cursorIndexOfStartParentTagName);
            }
            _tmpMark.setStartParentTagName(_tmpStartParentTagName);
            final int _tmpStartTextOffset;
            _tmpStartTextOffset = _cursor.getInt(_cursorIndexOfStartTextOffset);
            _tmpMark.setStartTextOffset(_tmpStartTextOffset);
            final int _tmpStartParentIndex;
            _tmpStartParentIndex = _cursor.getInt(_cursorIndexOfStartParentIndex);
            _tmpMark.setStartParentIndex(_tmpStartParentIndex);
            final String _tmpEndParentTagName;
            if (_cursor.isNull(_cursorIndexOfEndParentTagName)) {
              _tmpEndParentTagName = null;
            } else {
              _tmpEndParentTagName = _cursor.getString(_cursorIndexOfEndParentTagName);
            }
            _tmpMark.setEndParentTagName(_tmpEndParentTagName);
            final int _tmpEndTextOffset;
            _tmpEndTextOffset = _cursor.getInt(_cursorIndexOfEndTextOffset);
            _tmpMark.setEndTextOffset(_tmpEndTextOffset);
            final int _tmpEndParentIndex;
            _tmpEndParentIndex = _cursor.getInt(_cursorIndexOfEndParentIndex);
            _tmpMark.setEndParentIndex(_tmpEndParentIndex);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _tmpMark.setIndex(_tmpIndex);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _tmpMark.setText(_tmpText);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _tmpMark.setCreateTime(_tmpCreateTime);
            final long _tmpCreateTimeStamp;
            _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
            _tmpMark.setCreateTimeStamp(_tmpCreateTimeStamp);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _tmpMark.setUpdateTime(_tmpUpdateTime);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _tmpMark.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpEngineID;
            if (_cursor.isNull(_cursorIndexOfEngineID)) {
              _tmpEngineID = null;
            } else {
              _tmpEngineID = _cursor.getString(_cursorIndexOfEngineID);
            }
            _tmpMark.setEngineID(_tmpEngineID);
            final String _tmpNoteText;
            if (_cursor.isNull(_cursorIndexOfNoteText)) {
              _tmpNoteText = null;
            } else {
              _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
            }
            _tmpMark.setNoteText(_tmpNoteText);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpMark.setStatus(_tmpStatus);
            final String _tmpLinks;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmpLinks = null;
            } else {
              _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            }
            _tmpMark.setLinks(_tmpLinks);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _tmpMark.setCover(_tmpCover);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpMark.setUrl(_tmpUrl);
            final float _tmpRatio;
            _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            _tmpMark.setRatio(_tmpRatio);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpMark.setType(_tmpType);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp != 0;
            _tmpMark.setPrivate(_tmpIsPrivate);
            _tmpMark.setColorType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "colorType")));
            _tmpMark.setSourceType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType")));
          } else {
            _tmpMark = null;
          }
          final SearchEngine _tmpSearchEngine;
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfMarkID);
            _tmpSearchEngine = _collectionEngine.get(_tmpKey_1);
          } else {
            _tmpSearchEngine = null;
          }
          _item = new MarkWithSearchEngine();
          _item.mark = _tmpMark;
          _item.engine = _tmpSearchEngine;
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

  // Same filter as getMarkList, but returns plain Marks. It loads no relation, opens no
  // transaction, and makes a single pass with the copy option off.
  @Override
  public List<Mark> getMarkListByEngineId(final String engineId) {
    final String _sql = "SELECT * FROM mark WHERE engineID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null engineId binds NULL and yields an empty list.
    if (engineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, engineId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMarkID = CursorUtil.getColumnIndexOrThrow(_cursor, "markID");
      final int _cursorIndexOfStartParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentTagName");
      final int _cursorIndexOfStartTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startTextOffset");
      final int _cursorIndexOfStartParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentIndex");
      final int _cursorIndexOfEndParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentTagName");
      final int _cursorIndexOfEndTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endTextOffset");
      final int _cursorIndexOfEndParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentIndex");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "engineID");
      final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      // One Mark per row, copied field by field. A NULL in a string column becomes null on the
      // Mark.
      final List<Mark> _result = new ArrayList<Mark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mark _item;
        _item = new Mark();
        final String _tmpMarkID;
        if (_cursor.isNull(_cursorIndexOfMarkID)) {
          _tmpMarkID = null;
        } else {
          _tmpMarkID = _cursor.getString(_cursorIndexOfMarkID);
        }
        _item.setMarkID(_tmpMarkID);
        final String _tmpStartParentTagName;
        if (_cursor.isNull(_cursorIndexOfStartParentTagName)) {
          _tmpStartParentTagName = null;
        } else {
          _tmpStartParentTagName = _cursor.getString(_cursorIndexOfStartParentTagName);
        }
        _item.setStartParentTagName(_tmpStartParentTagName);
        final int _tmpStartTextOffset;
        _tmpStartTextOffset = _cursor.getInt(_cursorIndexOfStartTextOffset);
        _item.setStartTextOffset(_tmpStartTextOffset);
        final int _tmpStartParentIndex;
        _tmpStartParentIndex = _cursor.getInt(_cursorIndexOfStartParentIndex);
        _item.setStartParentIndex(_tmpStartParentIndex);
        final String _tmpEndParentTagName;
        if (_cursor.isNull(_cursorIndexOfEndParentTagName)) {
          _tmpEndParentTagName = null;
        } else {
          _tmpEndParentTagName = _cursor.getString(_cursorIndexOfEndParentTagName);
        }
        _item.setEndParentTagName(_tmpEndParentTagName);
        final int _tmpEndTextOffset;
        _tmpEndTextOffset = _cursor.getInt(_cursorIndexOfEndTextOffset);
        _item.setEndTextOffset(_tmpEndTextOffset);
        final int _tmpEndParentIndex;
        _tmpEndParentIndex = _cursor.getInt(_cursorIndexOfEndParentIndex);
        _item.setEndParentIndex(_tmpEndParentIndex);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpCreateTimeStamp;
        _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
        _item.setCreateTimeStamp(_tmpCreateTimeStamp);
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
        final String _tmpEngineID;
        if (_cursor.isNull(_cursorIndexOfEngineID)) {
          _tmpEngineID = null;
        } else {
          _tmpEngineID = _cursor.getString(_cursorIndexOfEngineID);
        }
        _item.setEngineID(_tmpEngineID);
        final String _tmpNoteText;
        if (_cursor.isNull(_cursorIndexOfNoteText)) {
          _tmpNoteText = null;
        } else {
          _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
        }
        _item.setNoteText(_tmpNoteText);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpLinks;
        if (_cursor.isNull(_cursorIndexOfLinks)) {
          _tmpLinks = null;
        } else {
          _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
        }
        _item.setLinks(_tmpLinks);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final float _tmpRatio;
        _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
        _item.setRatio(_tmpRatio);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpIsPrivate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
        _tmpIsPrivate = _tmp != 0;
        _item.setPrivate(_tmpIsPrivate);
        _item.setColorType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "colorType")));
        _item.setSourceType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType")));
        _result.add(_item);
      }
      // The returned list may be empty but is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Searches text and noteText together: a mark is returned when either field contains search.
  // Results are sorted by updateTimeStamp ascending and paired with their engines, as in
  // queryMarkList.
  @Override
  public List<MarkWithSearchEngine> getMarkByAny(final String search) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // '%'||?||'%' wraps the argument in wildcards. Search abc becomes the pattern %abc% and
      // matches xabcx in text or in noteText. SQLite's LIKE ignores ASCII case by default, and a %
      // or _ inside search also acts as a wildcard.
      final String _sql = "SELECT * FROM mark where text like '%'||?||'%' or noteText like '%'||?||'%' ORDER BY updateTimeStamp";
      // Two parameters, because the same search value is needed once for each LIKE.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // A null search binds NULL, and '%'||NULL||'%' is NULL, which matches nothing, so the result
      // is empty. An empty string gives %%, which matches every row whose text or noteText is not
      // NULL.
      if (search == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, search);
      }
      // Position 2 feeds the noteText LIKE. Both positions must carry the same value, or the two
      // halves of the OR would search for different things.
      _argIndex = 2;
      if (search == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, search);
      }
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMarkID = CursorUtil.getColumnIndexOrThrow(_cursor, "markID");
        final int _cursorIndexOfStartParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentTagName");
        final int _cursorIndexOfStartTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startTextOffset");
        final int _cursorIndexOfStartParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentIndex");
        final int _cursorIndexOfEndParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentTagName");
        final int _cursorIndexOfEndTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endTextOffset");
        final int _cursorIndexOfEndParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentIndex");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
        final int _cursorIndexOfEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "engineID");
        final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
        final ArrayMap<String, SearchEngine> _collectionEngine = new ArrayMap<String, SearchEngine>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _key;
            _key = _cursor.getString(_cursorIndexOfMarkID);
            _collectionEngine.put(_key, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipSearchEngineAscomCaldedexDataEntitySearchEngine(_collectionEngine);
        // Result order follows the cursor's row order, so the ORDER BY in the query carries
        // through to the list.
        final List<MarkWithSearchEngine> _result = new ArrayList<MarkWithSearchEngine>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MarkWithSearchEngine _item;
          final Mark _tmpMark;
          if (! (_cursor.isNull(_cursorIndexOfMarkID) && _cursor.isNull(_cursorIndexOfStartParentTagName) && _cursor.isNull(_cursorIndexOfStartTextOffset) && _cursor.isNull(_cursorIndexOfStartParentIndex) && _cursor.isNull(_cursorIndexOfEndParentTagName) && _cursor.isNull(_cursorIndexOfEndTextOffset) && _cursor.isNull(_cursorIndexOfEndParentIndex) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfEngineID) && _cursor.isNull(_cursorIndexOfNoteText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfRatio) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsPrivate))) {
            _tmpMark = new Mark();
            final String _tmpMarkID;
            if (_cursor.isNull(_cursorIndexOfMarkID)) {
              _tmpMarkID = null;
            } else {
              _tmpMarkID = _cursor.getString(_cursorIndexOfMarkID);
            }
            _tmpMark.setMarkID(_tmpMarkID);
            final String _tmpStartParentTagName;
            if (_cursor.isNull(_cursorIndexOfStartParentTagName)) {
              _tmpStartParentTagName = null;
            } else {
              _tmpStartParentTagName = _cursor.getString(_cursorIndexOfStartParentTagName);
            }
            _tmpMark.setStartParentTagName(_tmpStartParentTagName);
            final int _tmpStartTextOffset;
            _tmpStartTextOffset = _cursor.getInt(_cursorIndexOfStartTextOffset);
            _tmpMark.setStartTextOffset(_tmpStartTextOffset);
            final int _tmpStartParentIndex;
            _tmpStartParentIndex = _cursor.getInt(_cursorIndexOfStartParentIndex);
            _tmpMark.setStartParentIndex(_tmpStartParentIndex);
            final String _tmpEndParentTagName;
            if (_cursor.isNull(_cursorIndexOfEndParentTagName)) {
              _tmpEndParentTagName = null;
            } else {
              _tmpEndParentTagName = _cursor.getString(_cursorIndexOfEndParentTagName);
            }
            _tmpMark.setEndParentTagName(_tmpEndParentTagName);
            final int _tmpEndTextOffset;
            _tmpEndTextOffset = _cursor.getInt(_cursorIndexOfEndTextOffset);
            _tmpMark.setEndTextOffset(_tmpEndTextOffset);
            final int _tmpEndParentIndex;
            _tmpEndParentIndex = _cursor.getInt(_cursorIndexOfEndParentIndex);
            _tmpMark.setEndParentIndex(_tmpEndParentIndex);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _tmpMark.setIndex(_tmpIndex);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _tmpMark.setText(_tmpText);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _tmpMark.setCreateTime(_tmpCreateTime);
            final long _tmpCreateTimeStamp;
            _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
            _tmpMark.setCreateTimeStamp(_tmpCreateTimeStamp);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _tmpMark.setUpdateTime(_tmpUpdateTime);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _tmpMark.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpEngineID;
            if (_cursor.isNull(_cursorIndexOfEngineID)) {
              _tmpEngineID = null;
            } else {
              _tmpEngineID = _cursor.getString(_cursorIndexOfEngineID);
            }
            _tmpMark.setEngineID(_tmpEngineID);
            final String _tmpNoteText;
            if (_cursor.isNull(_cursorIndexOfNoteText)) {
              _tmpNoteText = null;
            } else {
              _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
            }
            _tmpMark.setNoteText(_tmpNoteText);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpMark.setStatus(_tmpStatus);
            final String _tmpLinks;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmpLinks = null;
            } else {
              _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            }
            _tmpMark.setLinks(_tmpLinks);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _tmpMark.setCover(_tmpCover);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpMark.setUrl(_tmpUrl);
            final float _tmpRatio;
            _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            _tmpMark.setRatio(_tmpRatio);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpMark.setType(_tmpType);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp != 0;
            _tmpMark.setPrivate(_tmpIsPrivate);
            _tmpMark.setColorType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "colorType")));
            _tmpMark.setSourceType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType")));
          } else {
            _tmpMark = null;
          }
          final SearchEngine _tmpSearchEngine;
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfMarkID);
            _tmpSearchEngine = _collectionEngine.get(_tmpKey);
          } else {
            _tmpSearchEngine = null;
          }
          _item = new MarkWithSearchEngine();
          _item.mark = _tmpMark;
          _item.engine = _tmpSearchEngine;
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

  // Like getMarkByAny, but searches text only. A mark that matches only in noteText is not
  // returned.
  @Override
  public List<MarkWithSearchEngine> getMarkByText(final String search) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One placeholder, with the same wildcard wrapping as getMarkByAny: search ab becomes %ab%.
      final String _sql = "SELECT * FROM mark where text like '%'||?||'%' ORDER BY updateTimeStamp";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null search leaves nothing to match, giving an empty list.
      if (search == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, search);
      }
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMarkID = CursorUtil.getColumnIndexOrThrow(_cursor, "markID");
        final int _cursorIndexOfStartParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentTagName");
        final int _cursorIndexOfStartTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startTextOffset");
        final int _cursorIndexOfStartParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentIndex");
        final int _cursorIndexOfEndParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentTagName");
        final int _cursorIndexOfEndTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endTextOffset");
        final int _cursorIndexOfEndParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentIndex");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
        final int _cursorIndexOfEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "engineID");
        final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
        final ArrayMap<String, SearchEngine> _collectionEngine = new ArrayMap<String, SearchEngine>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _key;
            _key = _cursor.getString(_cursorIndexOfMarkID);
            _collectionEngine.put(_key, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipSearchEngineAscomCaldedexDataEntitySearchEngine(_collectionEngine);
        final List<MarkWithSearchEngine> _result = new ArrayList<MarkWithSearchEngine>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MarkWithSearchEngine _item;
          final Mark _tmpMark;
          if (! (_cursor.isNull(_cursorIndexOfMarkID) && _cursor.isNull(_cursorIndexOfStartParentTagName) && _cursor.isNull(_cursorIndexOfStartTextOffset) && _cursor.isNull(_cursorIndexOfStartParentIndex) && _cursor.isNull(_cursorIndexOfEndParentTagName) && _cursor.isNull(_cursorIndexOfEndTextOffset) && _cursor.isNull(_cursorIndexOfEndParentIndex) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfEngineID) && _cursor.isNull(_cursorIndexOfNoteText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfRatio) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsPrivate))) {
            _tmpMark = new Mark();
            final String _tmpMarkID;
            if (_cursor.isNull(_cursorIndexOfMarkID)) {
              _tmpMarkID = null;
            } else {
              _tmpMarkID = _cursor.getString(_cursorIndexOfMarkID);
            }
            _tmpMark.setMarkID(_tmpMarkID);
            final String _tmpStartParentTagName;
            if (_cursor.isNull(_cursorIndexOfStartParentTagName)) {
              _tmpStartParentTagName = null;
            } else {
              _tmpStartParentTagName = _cursor.getString(_cursorIndexOfStartParentTagName);
            }
            _tmpMark.setStartParentTagName(_tmpStartParentTagName);
            final int _tmpStartTextOffset;
            _tmpStartTextOffset = _cursor.getInt(_cursorIndexOfStartTextOffset);
            _tmpMark.setStartTextOffset(_tmpStartTextOffset);
            final int _tmpStartParentIndex;
            _tmpStartParentIndex = _cursor.getInt(_cursorIndexOfStartParentIndex);
            _tmpMark.setStartParentIndex(_tmpStartParentIndex);
            final String _tmpEndParentTagName;
            if (_cursor.isNull(_cursorIndexOfEndParentTagName)) {
              _tmpEndParentTagName = null;
            } else {
              _tmpEndParentTagName = _cursor.getString(_cursorIndexOfEndParentTagName);
            }
            _tmpMark.setEndParentTagName(_tmpEndParentTagName);
            final int _tmpEndTextOffset;
            _tmpEndTextOffset = _cursor.getInt(_cursorIndexOfEndTextOffset);
            _tmpMark.setEndTextOffset(_tmpEndTextOffset);
            final int _tmpEndParentIndex;
            _tmpEndParentIndex = _cursor.getInt(_cursorIndexOfEndParentIndex);
            _tmpMark.setEndParentIndex(_tmpEndParentIndex);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _tmpMark.setIndex(_tmpIndex);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _tmpMark.setText(_tmpText);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _tmpMark.setCreateTime(_tmpCreateTime);
            final long _tmpCreateTimeStamp;
            _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
            _tmpMark.setCreateTimeStamp(_tmpCreateTimeStamp);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _tmpMark.setUpdateTime(_tmpUpdateTime);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _tmpMark.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpEngineID;
            if (_cursor.isNull(_cursorIndexOfEngineID)) {
              _tmpEngineID = null;
            } else {
              _tmpEngineID = _cursor.getString(_cursorIndexOfEngineID);
            }
            _tmpMark.setEngineID(_tmpEngineID);
            final String _tmpNoteText;
            if (_cursor.isNull(_cursorIndexOfNoteText)) {
              _tmpNoteText = null;
            } else {
              _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
            }
            _tmpMark.setNoteText(_tmpNoteText);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpMark.setStatus(_tmpStatus);
            final String _tmpLinks;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmpLinks = null;
            } else {
              _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            }
            _tmpMark.setLinks(_tmpLinks);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _tmpMark.setCover(_tmpCover);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpMark.setUrl(_tmpUrl);
            final float _tmpRatio;
            _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            _tmpMark.setRatio(_tmpRatio);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpMark.setType(_tmpType);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp != 0;
            _tmpMark.setPrivate(_tmpIsPrivate);
            _tmpMark.setColorType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "colorType")));
            _tmpMark.setSourceType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType")));
          } else {
            _tmpMark = null;
          }
          final SearchEngine _tmpSearchEngine;
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfMarkID);
            _tmpSearchEngine = _collectionEngine.get(_tmpKey);
          } else {
            _tmpSearchEngine = null;
          }
          _item = new MarkWithSearchEngine();
          _item.mark = _tmpMark;
          _item.engine = _tmpSearchEngine;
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

  // Searches noteText only and sorts by updateTimeStamp ascending. A mark whose noteText is NULL
  // never matches, even for an empty search string.
  @Override
  public List<MarkWithSearchEngine> getMarkByNote(final String search) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The pattern applies to noteText alone; text is not consulted.
      final String _sql = "SELECT * FROM mark where noteText like '%'||?||'%' ORDER BY updateTimeStamp";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (search == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, search);
      }
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMarkID = CursorUtil.getColumnIndexOrThrow(_cursor, "markID");
        final int _cursorIndexOfStartParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentTagName");
        final int _cursorIndexOfStartTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startTextOffset");
        final int _cursorIndexOfStartParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentIndex");
        final int _cursorIndexOfEndParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentTagName");
        final int _cursorIndexOfEndTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endTextOffset");
        final int _cursorIndexOfEndParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentIndex");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
        final int _cursorIndexOfEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "engineID");
        final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
        final ArrayMap<String, SearchEngine> _collectionEngine = new ArrayMap<String, SearchEngine>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _key;
            _key = _cursor.getString(_cursorIndexOfMarkID);
            _collectionEngine.put(_key, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipSearchEngineAscomCaldedexDataEntitySearchEngine(_collectionEngine);
        final List<MarkWithSearchEngine> _result = new ArrayList<MarkWithSearchEngine>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MarkWithSearchEngine _item;
          final Mark _tmpMark;
          if (! (_cursor.isNull(_cursorIndexOfMarkID) && _cursor.isNull(_cursorIndexOfStartParentTagName) && _cursor.isNull(_cursorIndexOfStartTextOffset) && _cursor.isNull(_cursorIndexOfStartParentIndex) && _cursor.isNull(_cursorIndexOfEndParentTagName) && _cursor.isNull(_cursorIndexOfEndTextOffset) && _cursor.isNull(_cursorIndexOfEndParentIndex) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfEngineID) && _cursor.isNull(_cursorIndexOfNoteText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfRatio) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsPrivate))) {
            _tmpMark = new Mark();
            final String _tmpMarkID;
            if (_cursor.isNull(_cursorIndexOfMarkID)) {
              _tmpMarkID = null;
            } else {
              _tmpMarkID = _cursor.getString(_cursorIndexOfMarkID);
            }
            _tmpMark.setMarkID(_tmpMarkID);
            final String _tmpStartParentTagName;
            if (_cursor.isNull(_cursorIndexOfStartParentTagName)) {
              _tmpStartParentTagName = null;
            } else {
              _tmpStartParentTagName = _cursor.getString(_cursorIndexOfStartParentTagName);
            }
            _tmpMark.setStartParentTagName(_tmpStartParentTagName);
            final int _tmpStartTextOffset;
            _tmpStartTextOffset = _cursor.getInt(_cursorIndexOfStartTextOffset);
            _tmpMark.setStartTextOffset(_tmpStartTextOffset);
            final int _tmpStartParentIndex;
            _tmpStartParentIndex = _cursor.getInt(_cursorIndexOfStartParentIndex);
            _tmpMark.setStartParentIndex(_tmpStartParentIndex);
            final String _tmpEndParentTagName;
            if (_cursor.isNull(_cursorIndexOfEndParentTagName)) {
              _tmpEndParentTagName = null;
            } else {
              _tmpEndParentTagName = _cursor.getString(_cursorIndexOfEndParentTagName);
            }
            _tmpMark.setEndParentTagName(_tmpEndParentTagName);
            final int _tmpEndTextOffset;
            _tmpEndTextOffset = _cursor.getInt(_cursorIndexOfEndTextOffset);
            _tmpMark.setEndTextOffset(_tmpEndTextOffset);
            final int _tmpEndParentIndex;
            _tmpEndParentIndex = _cursor.getInt(_cursorIndexOfEndParentIndex);
            _tmpMark.setEndParentIndex(_tmpEndParentIndex);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _tmpMark.setIndex(_tmpIndex);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _tmpMark.setText(_tmpText);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _tmpMark.setCreateTime(_tmpCreateTime);
            final long _tmpCreateTimeStamp;
            _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
            _tmpMark.setCreateTimeStamp(_tmpCreateTimeStamp);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _tmpMark.setUpdateTime(_tmpUpdateTime);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _tmpMark.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpEngineID;
            if (_cursor.isNull(_cursorIndexOfEngineID)) {
              _tmpEngineID = null;
            } else {
              _tmpEngineID = _cursor.getString(_cursorIndexOfEngineID);
            }
            _tmpMark.setEngineID(_tmpEngineID);
            final String _tmpNoteText;
            if (_cursor.isNull(_cursorIndexOfNoteText)) {
              _tmpNoteText = null;
            } else {
              _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
            }
            _tmpMark.setNoteText(_tmpNoteText);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpMark.setStatus(_tmpStatus);
            final String _tmpLinks;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmpLinks = null;
            } else {
              _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            }
            _tmpMark.setLinks(_tmpLinks);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _tmpMark.setCover(_tmpCover);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpMark.setUrl(_tmpUrl);
            final float _tmpRatio;
            _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            _tmpMark.setRatio(_tmpRatio);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpMark.setType(_tmpType);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp != 0;
            _tmpMark.setPrivate(_tmpIsPrivate);
            _tmpMark.setColorType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "colorType")));
            _tmpMark.setSourceType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType")));
          } else {
            _tmpMark = null;
          }
          final SearchEngine _tmpSearchEngine;
          if (!_cursor.isNull(_cursorIndexOfMarkID)) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfMarkID);
            _tmpSearchEngine = _collectionEngine.get(_tmpKey);
          } else {
            _tmpSearchEngine = null;
          }
          _item = new MarkWithSearchEngine();
          _item.mark = _tmpMark;
          _item.engine = _tmpSearchEngine;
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

  // Deletes every mark whose markID is in markIds, in one statement and one transaction.
  @Override
  public void deleteMarkList(final List<String> markIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM mark WHERE markID in (");
    // markIds must not be null, since size() is called on it. Its size fixes the number of
    // placeholders in the statement.
    final int _inputSize = markIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call instead of taken from a shared statement, because the number of
    // placeholders changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bound in list order from position 1. A null entry binds NULL and removes nothing for that
    // position.
    for (String _item : markIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction, and only the execution runs inside it. If the
    // execution throws, the whole delete rolls back.
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so ids that match nothing cause no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no type converters: every column here is read and bound as a string, integer, long,
  // float or double without conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills in the values of _map in place. For each markID key it stores the SearchEngine linked to
  // it through the SearchEngineMarkCrossRef junction, and leaves null where no link exists.
  // Callers seed the keys first and read the values afterwards.
  private void __fetchRelationshipSearchEngineAscomCaldedexDataEntitySearchEngine(
      final ArrayMap<String, SearchEngine> _map) {
    // keySet is a view of the map. Its size and iteration order set the placeholders and the
    // binding order below.
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is no query, so an empty result set never touches the database here.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches to stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk gets its own map, so the recursive call below sees at most the limit and takes
      // the single-query path. Example: with a limit of 999 and 2,500 keys, the loop issues three
      // queries, for 999, 999 and 502 keys.
      ArrayMap<String, SearchEngine> _tmpInnerMap = new ArrayMap<String, SearchEngine>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // putAll only writes keys that already exist, so the outer map's size stays equal to _limit
      // and walking it by index stays valid.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the outer map by position. Values are not copied, because the chunk only
        // needs its keys, seeded with null.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once. A fresh map then replaces it rather than clearing it,
        // since putAll has already copied its entries.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSearchEngineAscomCaldedexDataEntitySearchEngine(_tmpInnerMap);
          // Copies the chunk's filled values back into the caller's map under the same keys. Keys
          // with no engine overwrite null with null.
          _map.putAll((Map<String, SearchEngine>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SearchEngine>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the leftover partial chunk, which is smaller than the limit. A count of zero means
      // the key count was an exact multiple of the limit and every chunk has already been fetched.
      if (_tmpIndex > 0) {
        __fetchRelationshipSearchEngineAscomCaldedexDataEntitySearchEngine(_tmpInnerMap);
        _map.putAll((Map<String, SearchEngine>) _tmpInnerMap);
      }
      // Returns here so the full map is never sent to the single-query path below, which would
      // exceed the bind limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all 29 searchengine columns, in the order that cursor positions 0 to 28 expect, plus
    // the junction's markID as position 29. The INNER JOIN drops junction rows whose
    // userSearchEngineID has no matching searchengine row.
    _stringBuilder.append("SELECT `searchengine`.`userSearchEngineID` AS `userSearchEngineID`,`searchengine`.`title` AS `title`,`searchengine`.`description` AS `description`,`searchengine`.`targetURL` AS `targetURL`,`searchengine`.`homeURL` AS `homeURL`,`searchengine`.`archiveName` AS `archiveName`,`searchengine`.`content` AS `content`,`searchengine`.`articleName` AS `articleName`,`searchengine`.`cover` AS `cover`,`searchengine`.`articleURL` AS `articleURL`,`searchengine`.`littleIcon` AS `littleIcon`,`searchengine`.`archiving` AS `archiving`,`searchengine`.`starTarget` AS `starTarget`,`searchengine`.`hasMark` AS `hasMark`,`searchengine`.`isRead` AS `isRead`,`searchengine`.`groupId` AS `groupId`,`searchengine`.`groupName` AS `groupName`,`searchengine`.`createTime` AS `createTime`,`searchengine`.`createTimeStamp` AS `createTimeStamp`,`searchengine`.`updateTime` AS `updateTime`,`searchengine`.`updateTimeStamp` AS `updateTimeStamp`,`searchengine`.`status` AS `status`,`searchengine`.`type` AS `type`,`searchengine`.`finished` AS `finished`,`searchengine`.`inBlackOrWhiteList` AS `inBlackOrWhiteList`,`searchengine`.`articleWordCount` AS `articleWordCount`,`searchengine`.`byline` AS `byline`,`searchengine`.`resourceURL` AS `resourceURL`,`searchengine`.`articleReadLine` AS `articleReadLine`,_junction.`markID` FROM `SearchEngineMarkCrossRef` AS _junction INNER JOIN `searchengine` ON (_junction.`userSearchEngineID` = `searchengine`.`userSearchEngineID`) WHERE _junction.`markID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the key list, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keySet order. Any order works as long as each key appears once, because
    // results are matched back by markID, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single pass with the copy option off. The cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Position 29 is the junction markID. Rows where it is NULL cannot be attached to any key
        // and are skipped.
        if (!_cursor.isNull(29)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(29);
          // Only keys the caller asked for are filled in. In a batch call, _map is the chunk, so
          // writes are limited to that chunk's keys.
          if (_map.containsKey(_tmpKey)) {
            final SearchEngine _tngChoice;
            // A new SearchEngine is built per junction row. Columns are read by fixed position
            // because the SELECT above aliases them in a known order.
            _tngChoice = new SearchEngine();
            final String _tmpUserSearchEngineID;
            // Position 0 is userSearchEngineID. Changing the SELECT order means renumbering every
            // read in this block.
            if (_cursor.isNull(0)) {
              _tmpUserSearchEngineID = null;
            } else {
              _tmpUserSearchEngineID = _cursor.getString(0);
            }
            _tngChoice.setUserSearchEngineID(_tmpUserSearchEngineID);
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            _tngChoice.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            _tngChoice.setDescription(_tmpDescription);
            final String _tmpTargetURL;
            if (_cursor.isNull(3)) {
              _tmpTargetURL = null;
            } else {
              _tmpTargetURL = _cursor.getString(3);
            }
            _tngChoice.setTargetURL(_tmpTargetURL);
            final String _tmpHomeURL;
            if (_cursor.isNull(4)) {
              _tmpHomeURL = null;
            } else {
              _tmpHomeURL = _cursor.getString(4);
            }
            _tngChoice.setHomeURL(_tmpHomeURL);
            final String _tmpArchiveName;
            if (_cursor.isNull(5)) {
              _tmpArchiveName = null;
            } else {
              _tmpArchiveName = _cursor.getString(5);
            }
            _tngChoice.setArchiveName(_tmpArchiveName);
            final String _tmpContent;
            if (_cursor.isNull(6)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(6);
            }
            _tngChoice.setContent(_tmpContent);
            final String _tmpArticleName;
            if (_cursor.isNull(7)) {
              _tmpArticleName = null;
            } else {
              _tmpArticleName = _cursor.getString(7);
            }
            _tngChoice.setArticleName(_tmpArticleName);
            final String _tmpCover;
            if (_cursor.isNull(8)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(8);
            }
            _tngChoice.setCover(_tmpCover);
            final String _tmpArticleURL;
            if (_cursor.isNull(9)) {
              _tmpArticleURL = null;
            } else {
              _tmpArticleURL = _cursor.getString(9);
            }
            _tngChoice.setArticleURL(_tmpArticleURL);
            final String _tmpLittleIcon;
            if (_cursor.isNull(10)) {
              _tmpLittleIcon = null;
            } else {
              _tmpLittleIcon = _cursor.getString(10);
            }
            _tngChoice.setLittleIcon(_tmpLittleIcon);
            final boolean _tmpArchiving;
            final int _tmp;
            // Flags are stored as integers, and any non-zero value reads as true. For example, 1
            // gives true and 0 gives false; the same holds for positions 12, 13, 14, 23 and 24.
            _tmp = _cursor.getInt(11);
            _tmpArchiving = _tmp != 0;
            _tngChoice.setArchiving(_tmpArchiving);
            final boolean _tmpStarTarget;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(12);
            _tmpStarTarget = _tmp_1 != 0;
            _tngChoice.setStarTarget(_tmpStarTarget);
            final boolean _tmpHasMark;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(13);
            _tmpHasMark = _tmp_2 != 0;
            _tngChoice.setHasMark(_tmpHasMark);
            final boolean _tmpRead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(14);
            _tmpRead = _tmp_3 != 0;
            _tngChoice.setRead(_tmpRead);
            final String _tmpGroupId;
            if (_cursor.isNull(15)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(15);
            }
            _tngChoice.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(16)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(16);
            }
            _tngChoice.setGroupName(_tmpGroupName);
            final String _tmpCreateTime;
            if (_cursor.isNull(17)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(17);
            }
            _tngChoice.setCreateTime(_tmpCreateTime);
            final long _tmpCreateTimeStamp;
            // Timestamps at positions 18 and 20 are read as longs without a null check, while the
            // string times beside them map NULL to null.
            _tmpCreateTimeStamp = _cursor.getLong(18);
            _tngChoice.setCreateTimeStamp(_tmpCreateTimeStamp);
            final String _tmpUpdateTime;
            if (_cursor.isNull(19)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(19);
            }
            _tngChoice.setUpdateTime(_tmpUpdateTime);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursor.getLong(20);
            _tngChoice.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpStatus;
            if (_cursor.isNull(21)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(21);
            }
            _tngChoice.setStatus(_tmpStatus);
            final int _tmpType;
            // type at position 22, and later articleWordCount at 25 and articleReadLine at 28, are
            // plain ints read directly.
            _tmpType = _cursor.getInt(22);
            _tngChoice.setType(_tmpType);
            final boolean _tmpFinished;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(23);
            _tmpFinished = _tmp_4 != 0;
            _tngChoice.setFinished(_tmpFinished);
            final boolean _tmpInBlackOrWhiteList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(24);
            _tmpInBlackOrWhiteList = _tmp_5 != 0;
            _tngChoice.setInBlackOrWhiteList(_tmpInBlackOrWhiteList);
            final int _tmpArticleWordCount;
            _tmpArticleWordCount = _cursor.getInt(25);
            _tngChoice.setArticleWordCount(_tmpArticleWordCount);
            final String _tmpByline;
            if (_cursor.isNull(26)) {
              _tmpByline = null;
            } else {
              _tmpByline = _cursor.getString(26);
            }
            _tngChoice.setByline(_tmpByline);
            final String _tmpResourceURL;
            if (_cursor.isNull(27)) {
              _tmpResourceURL = null;
            } else {
              _tmpResourceURL = _cursor.getString(27);
            }
            _tngChoice.setResourceURL(_tmpResourceURL);
            final int _tmpArticleReadLine;
            _tmpArticleReadLine = _cursor.getInt(28);
            _tngChoice.setArticleReadLine(_tmpArticleReadLine);
            // put replaces whatever the key held. If one markID links to several engines, the
            // engine from the last matching row wins and the earlier ones are dropped.
            _map.put(_tmpKey, _tngChoice);
          }
        }
      }
    } finally {
      // Closed on both normal and exceptional exit.
      _cursor.close();
    }
  }

  // Returns up to limit plain Marks after skipping offset rows, with no relation loading and no
  // transaction. Example: limit 20 and offset 40 return rows 41 to 60 of the result, or fewer near
  // the end of the table.
  @Override
  public List<Mark> getPage(final int limit, final int offset) {
    final String _sql = "SELECT * FROM mark LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both values are bound as integers. In SQLite, a negative LIMIT removes the upper bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    // Position 2 is the OFFSET. The two binds must stay in LIMIT, OFFSET order to match the SQL.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // No transaction and no copy: this is one forward pass over at most limit rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMarkID = CursorUtil.getColumnIndexOrThrow(_cursor, "markID");
      final int _cursorIndexOfStartParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentTagName");
      final int _cursorIndexOfStartTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startTextOffset");
      final int _cursorIndexOfStartParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startParentIndex");
      final int _cursorIndexOfEndParentTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentTagName");
      final int _cursorIndexOfEndTextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endTextOffset");
      final int _cursorIndexOfEndParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endParentIndex");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "engineID");
      final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      // The list never holds more than limit entries. An offset past the last row gives an empty
      // list.
      final List<Mark> _result = new ArrayList<Mark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mark _item;
        _item = new Mark();
        final String _tmpMarkID;
        if (_cursor.isNull(_cursorIndexOfMarkID)) {
          _tmpMarkID = null;
        } else {
          _tmpMarkID = _cursor.getString(_cursorIndexOfMarkID);
        }
        _item.setMarkID(_tmpMarkID);
        final String _tmpStartParentTagName;
        if (_cursor.isNull(_cursorIndexOfStartParentTagName)) {
          _tmpStartParentTagName = null;
        } else {
          _tmpStartParentTagName = _cursor.getString(_cursorIndexOfStartParentTagName);
        }
        _item.setStartParentTagName(_tmpStartParentTagName);
        final int _tmpStartTextOffset;
        _tmpStartTextOffset = _cursor.getInt(_cursorIndexOfStartTextOffset);
        _item.setStartTextOffset(_tmpStartTextOffset);
        final int _tmpStartParentIndex;
        _tmpStartParentIndex = _cursor.getInt(_cursorIndexOfStartParentIndex);
        _item.setStartParentIndex(_tmpStartParentIndex);
        final String _tmpEndParentTagName;
        if (_cursor.isNull(_cursorIndexOfEndParentTagName)) {
          _tmpEndParentTagName = null;
        } else {
          _tmpEndParentTagName = _cursor.getString(_cursorIndexOfEndParentTagName);
        }
        _item.setEndParentTagName(_tmpEndParentTagName);
        final int _tmpEndTextOffset;
        _tmpEndTextOffset = _cursor.getInt(_cursorIndexOfEndTextOffset);
        _item.setEndTextOffset(_tmpEndTextOffset);
        final int _tmpEndParentIndex;
        _tmpEndParentIndex = _cursor.getInt(_cursorIndexOfEndParentIndex);
        _item.setEndParentIndex(_tmpEndParentIndex);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpCreateTimeStamp;
        _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
        _item.setCreateTimeStamp(_tmpCreateTimeStamp);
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
        final String _tmpEngineID;
        if (_cursor.isNull(_cursorIndexOfEngineID)) {
          _tmpEngineID = null;
        } else {
          _tmpEngineID = _cursor.getString(_cursorIndexOfEngineID);
        }
        _item.setEngineID(_tmpEngineID);
        final String _tmpNoteText;
        if (_cursor.isNull(_cursorIndexOfNoteText)) {
          _tmpNoteText = null;
        } else {
          _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
        }
        _item.setNoteText(_tmpNoteText);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpLinks;
        if (_cursor.isNull(_cursorIndexOfLinks)) {
          _tmpLinks = null;
        } else {
          _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
        }
        _item.setLinks(_tmpLinks);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final float _tmpRatio;
        _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
        _item.setRatio(_tmpRatio);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpIsPrivate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
        _tmpIsPrivate = _tmp != 0;
        _item.setPrivate(_tmpIsPrivate);
        _item.setColorType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "colorType")));
        _item.setSourceType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes each Mark's row by markID in one transaction. If any delete throws, none of this
  // call's deletions are kept.
  @Override
  public void delete(final List<Mark> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element on the same compiled statement. Marks with
      // no stored row are passed over without error.
      __deletionAdapterOfMark.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
