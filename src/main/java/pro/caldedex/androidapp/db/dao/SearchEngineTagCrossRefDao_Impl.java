/*
 * Implements SearchEngineTagCrossRefDao over a RoomDatabase. The constructor prepares an insertion
 * adapter for three columns, a deletion adapter matching the engine and tag pair, and reusable
 * statements for the fixed deletes. Each write runs inside its own transaction, which rolls back
 * if it throws. getPage is the one read: it binds limit and offset, walks the cursor into new
 * entity objects, and frees the cursor and statement in finally.
 */
package pro.caldedex.androidapp.db.dao;

import java.util.ArrayList;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldedex.data.entity.SearchEngineTagCrossRef;

import java.util.Collections;
import java.util.List;

public final class SearchEngineTagCrossRefDao_Impl implements SearchEngineTagCrossRefDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE writes status as well, so re-inserting an existing engine and tag pair
   * replaces its status instead of adding a row.
   */
  private final EntityInsertionAdapter<SearchEngineTagCrossRef> __insertionAdapterOfSearchEngineTagCrossRef;

  /**
   * Deletion matches only userSearchEngineID and tagID, so rows that differ only in status are not
   * told apart.
   */
  private final EntityDeletionOrUpdateAdapter<SearchEngineTagCrossRef> __deletionAdapterOfSearchEngineTagCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTagId;

  public SearchEngineTagCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchEngineTagCrossRef = new EntityInsertionAdapter<SearchEngineTagCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchEngineTagCrossRef` (`userSearchEngineID`,`tagID`,`status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEngineTagCrossRef value) {
        if (value.userSearchEngineID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userSearchEngineID);
        }
        if (value.tagID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tagID);
        }
        // status is read through getStatus(), while the two ids are read as fields directly.
        final String _status = value.getStatus();
        if (_status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _status);
        }
      }
    };
    this.__deletionAdapterOfSearchEngineTagCrossRef = new EntityDeletionOrUpdateAdapter<SearchEngineTagCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SearchEngineTagCrossRef` WHERE `userSearchEngineID` = ? AND `tagID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEngineTagCrossRef value) {
        if (value.userSearchEngineID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userSearchEngineID);
        }
        if (value.tagID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tagID);
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchenginetagcrossref";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchenginetagcrossref WHERE userSearchEngineID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTagId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchenginetagcrossref WHERE tagID = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final SearchEngineTagCrossRef tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSearchEngineTagCrossRef.insertAndReturnId(tag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchEngineTagCrossRef tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchEngineTagCrossRef.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    // Acquired before the transaction and released after it ends, so the shared statement is never
    // handed to another caller while in use.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, and = NULL matches no row, so the call deletes nothing.
    int _argIndex = 1;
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

  @Override
  public void deleteByTagId(final String tagId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTagId.acquire();
    int _argIndex = 1;
    if (tagId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tagId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTagId.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final List<SearchEngineTagCrossRef> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All per-entity deletes share this transaction, so one failure rolls back the whole list.
      __deletionAdapterOfSearchEngineTagCrossRef.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<SearchEngineTagCrossRef> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input element, in input order.
      List<Long> _result = __insertionAdapterOfSearchEngineTagCrossRef.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads without a transaction, and with no ORDER BY, offset counts rows in whatever order SQLite
   * scans the table. For limit 50 and offset 100, the call returns at most 50 rows, starting after
   * the first 100 scanned.
   */
  @Override
  public List<SearchEngineTagCrossRef> getPage(final int limit, final int offset) {
    final String _sql = "SELECT * FROM SearchEngineTagCrossRef LIMIT ? OFFSET ?";
    // Takes a pooled RoomSQLiteQuery sized for two arguments; it must be released in finally so it
    // goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit binds to the first ? and offset to the second, matching their order in the SQL.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory, and null means no
    // cancellation signal, so the cursor stays open on the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws.
      final int _cursorIndexOfUserSearchEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "userSearchEngineID");
      final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // getCount sizes the list up front; an empty page gives an empty list, never null.
      final List<SearchEngineTagCrossRef> _result = new ArrayList<SearchEngineTagCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchEngineTagCrossRef _item;
        _item = new SearchEngineTagCrossRef();
        // Each column is tested with isNull first, so SQL NULL stays null instead of becoming a
        // string.
        _item.setUserSearchEngineID(_cursor.isNull(_cursorIndexOfUserSearchEngineID) ? null : _cursor.getString(_cursorIndexOfUserSearchEngineID));
        _item.setTagID(_cursor.isNull(_cursorIndexOfTagID) ? null : _cursor.getString(_cursorIndexOfTagID));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
