/*
 * Implements SearchEngineMarkCrossRefDao over a RoomDatabase. The constructor builds an insertion
 * adapter, a deletion adapter keyed on both columns, and reusable statements for the fixed
 * deletes. Each public write checks that it is not inside a suspending transaction, opens a
 * transaction, runs its statement, marks success and ends the transaction in finally.
 * deleteMarkList alone compiles new SQL on each call, because its IN list length varies.
 */
package pro.caldedex.androidapp.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldedex.data.entity.SearchEngineMarkCrossRef;

import java.util.Collections;
import java.util.List;

public final class SearchEngineMarkCrossRefDao_Impl implements SearchEngineMarkCrossRefDao {
  private final RoomDatabase __db;

  /**
   * Writes both columns with INSERT OR REPLACE, so inserting an existing pair replaces that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<SearchEngineMarkCrossRef> __insertionAdapterOfSearchEngineMarkCrossRef;

  /**
   * Deletes the row whose userSearchEngineID and markID both equal the entity's, which treats the
   * pair as the row's identity.
   */
  private final EntityDeletionOrUpdateAdapter<SearchEngineMarkCrossRef> __deletionAdapterOfSearchEngineMarkCrossRef;

  /**
   * SharedSQLiteStatement compiles its SQL once and hands the same statement out through acquire
   * and release, so callers must release it after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMarkId;

  public SearchEngineMarkCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchEngineMarkCrossRef = new EntityInsertionAdapter<SearchEngineMarkCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchEngineMarkCrossRef` (`userSearchEngineID`,`markID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEngineMarkCrossRef value) {
        // Null fields are bound as SQL NULL rather than skipped, which keeps column positions 1
        // and 2 fixed.
        if (value.userSearchEngineID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userSearchEngineID);
        }
        if (value.markID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.markID);
        }
      }
    };
    this.__deletionAdapterOfSearchEngineMarkCrossRef = new EntityDeletionOrUpdateAdapter<SearchEngineMarkCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SearchEngineMarkCrossRef` WHERE `userSearchEngineID` = ? AND `markID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEngineMarkCrossRef value) {
        if (value.userSearchEngineID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userSearchEngineID);
        }
        if (value.markID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.markID);
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchenginemarkcrossref";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchenginemarkcrossref WHERE userSearchEngineID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMarkId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchenginemarkcrossref WHERE markID = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final SearchEngineMarkCrossRef bean) {
    // Room checks that no suspending transaction is in progress before this blocking write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the inserted row.
      long _result = __insertionAdapterOfSearchEngineMarkCrossRef.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Reaching endTransaction without setTransactionSuccessful, as when insertAndReturnId
      // throws, rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchEngineMarkCrossRef bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchEngineMarkCrossRef.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // another caller cannot take it while it is in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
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
    // Position 1 is the single ? in the WHERE clause. A null id binds NULL, and since = NULL is
    // never true in SQL, the call deletes nothing.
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
  public void deleteByMarkId(final String markId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMarkId.acquire();
    int _argIndex = 1;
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

  @Override
  public void deleteMarkList(final List<String> markIds) {
    __db.assertNotSuspendingTransaction();
    // Builds the SQL on each call because the number of placeholders follows the list size. For a
    // list of two ids the text ends in markID in (?,?), and the ids bind at positions 1 and 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM searchenginemarkcrossref WHERE markID in (");
    // A null list throws NullPointerException here, before any SQL runs.
    final int _inputSize = markIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : markIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that this DAO needs no TypeConverter classes, as every bound value is a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final List<SearchEngineMarkCrossRef> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity; all of them share the surrounding
      // transaction, so a failure undoes the whole list.
      __deletionAdapterOfSearchEngineMarkCrossRef.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<SearchEngineMarkCrossRef> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the order of the input list.
      List<Long> _result = __insertionAdapterOfSearchEngineMarkCrossRef.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
